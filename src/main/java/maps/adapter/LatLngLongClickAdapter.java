/*
 * Forwards each long-press position from the stub, unchanged, to the OnMapLongClickListener given
 * at construction; no other state is kept.
 */
package maps.adapter;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import maps.internal.OnMapLongClickListenerStub;

public final class LatLngLongClickAdapter extends OnMapLongClickListenerStub {
    public final GoogleMap.OnMapLongClickListener listener;

    public LatLngLongClickAdapter(GoogleMap googleMap, GoogleMap.OnMapLongClickListener latLngLongClickListener) {
        listener = latLngLongClickListener;
    }

    @Override
    public final void onMapLongClick(LatLng latLng) {
        // The listener runs inside this call, so its exceptions reach the stub.
        listener.onMapLongClick(latLng);
    }
}
