/*
 * Relays each long press on the panorama, with its StreetViewPanoramaOrientation, from the stub to
 * one stored OnStreetViewPanoramaLongClickListener, unchanged.
 */
package maps.adapter;

import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import maps.internal.OnStreetViewPanoramaLongClickListenerStub;

public final class StreetViewOrientationChangeAdapter extends OnStreetViewPanoramaLongClickListenerStub {
    public final StreetViewPanorama.OnStreetViewPanoramaLongClickListener listener;

    public StreetViewOrientationChangeAdapter(StreetViewPanorama streetViewPanorama, StreetViewPanorama.OnStreetViewPanoramaLongClickListener streetViewPanoramaLongClickListener) {
        listener = streetViewPanoramaLongClickListener;
    }

    @Override
    public final void onStreetViewPanoramaLongClick(StreetViewPanoramaOrientation streetViewPanoramaOrientation) {
        // The orientation reference is handed over as received; the listener runs inside this
        // call, so its exceptions reach the stub.
        listener.onStreetViewPanoramaLongClick(streetViewPanoramaOrientation);
    }
}
