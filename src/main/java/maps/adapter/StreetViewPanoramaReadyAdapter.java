/*
 * Finishes the panorama-ready handshake: the stub reports a StreetViewPanoramaDelegate, which is
 * wrapped in a new StreetViewPanorama and given to the stored Polyline callback.
 */
package maps.adapter;

import android.os.RemoteException;

import com.google.android.gms.maps.StreetViewPanoramaView;

import maps.internal.StreetViewPanoramaReadyCallbackStub;
import maps.internal.StreetViewPanoramaDelegate;

public final class StreetViewPanoramaReadyAdapter extends StreetViewPanoramaReadyCallbackStub {
    public final Polyline streetViewPanoramaReadyCallback;

    public StreetViewPanoramaReadyAdapter(StreetViewPanoramaView.a_2 owner, Polyline polylineStreetViewPanoramaReadyCallback) {
        streetViewPanoramaReadyCallback = polylineStreetViewPanoramaReadyCallback;
    }

    @Override
    public final void onStreetViewPanoramaReady(StreetViewPanoramaDelegate streetViewPanoramaDelegate) throws RemoteException {
        // Every ready event builds its own wrapper; no panorama is cached on this adapter.
        streetViewPanoramaReadyCallback.onStreetViewPanoramaReady(new StreetViewPanorama(streetViewPanoramaDelegate));
    }
}
