/*
 * Holds only the click listener and forwards each clicked StreetViewPanoramaOrientation to it
 * unchanged, with no filtering or conversion.
 */
package maps.adapter;

import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import maps.internal.OnStreetViewPanoramaClickListenerStub;

/**
 * Bridges the panorama-click stub to a StreetViewPanorama.OnStreetViewPanoramaClickListener.
 */
public final class StreetViewOrientationAdapter extends OnStreetViewPanoramaClickListenerStub {
    public final StreetViewPanorama.OnStreetViewPanoramaClickListener listener;

    public StreetViewOrientationAdapter(StreetViewPanorama streetViewPanorama, StreetViewPanorama.OnStreetViewPanoramaClickListener streetViewPanoramaClickListener) {
        // A null listener is accepted here and fails only when the first panorama click arrives.
        listener = streetViewPanoramaClickListener;
    }

    @Override
    public final void onStreetViewPanoramaClick(StreetViewPanoramaOrientation streetViewPanoramaOrientation) {
        // Listener exceptions propagate to the stub.
        listener.onStreetViewPanoramaClick(streetViewPanoramaOrientation);
    }
}
