/*
 * Passes each map-click LatLng from the stub unchanged to one stored LatLngClickListener.
 */
package maps.adapter;

import com.google.android.gms.maps.model.LatLng;

import maps.internal.LatLngClickStub;

public final class LatLngClickAdapter extends LatLngClickStub {
    public final GoogleMap.LatLngClickListener listener;

    public LatLngClickAdapter(GoogleMap googleMap, GoogleMap.LatLngClickListener map) {
        // Stored as given; a null listener fails on the first click.
        listener = map;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        listener.onMapClick(latLng);
    }
}
