/*
 * Passes each StreetViewPanoramaLocation reported by the stub straight to one
 * StreetViewPanorama.LocationListener fixed at construction.
 */
package maps.adapter;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

import maps.internal.StreetViewLocationStub;

public final class StreetViewLocationAdapter extends StreetViewLocationStub {
    public final StreetViewPanorama.LocationListener listener;

    public StreetViewLocationAdapter(StreetViewPanorama streetViewPanorama, StreetViewPanorama.LocationListener streetViewLocationListener) {
        // A null listener is accepted and fails on the first location change.
        listener = streetViewLocationListener;
    }

    @Override
    public final void onStreetViewLocationChange(StreetViewPanoramaLocation streetViewPanoramaLocation) {
        listener.onStreetViewLocationChange(streetViewPanoramaLocation);
    }
}
