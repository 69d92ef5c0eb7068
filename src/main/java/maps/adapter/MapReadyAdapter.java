/*
 * When the stub reports a StreetViewPanoramaDelegate, wraps it in a new StreetViewPanorama and
 * hands it to the stored Polyline callback.
 */
package maps.adapter;

import android.os.RemoteException;

import maps.internal.StreetViewPanoramaReadyCallbackStub;
import maps.internal.StreetViewPanoramaDelegate;

public final class MapReadyAdapter extends StreetViewPanoramaReadyCallbackStub {
    public final Polyline streetViewPanoramaReadyCallback;

    public MapReadyAdapter(SupportPanoramaFragment.Owner owner, Polyline polylineStreetViewPanoramaReadyCallback) {
        streetViewPanoramaReadyCallback = polylineStreetViewPanoramaReadyCallback;
    }

    @Override
    public final void onStreetViewPanoramaReady(StreetViewPanoramaDelegate streetViewPanoramaDelegate) throws RemoteException {
        // A new StreetViewPanorama is built on every call, so two ready events give the callback
        // two distinct wrappers around their delegates.
        streetViewPanoramaReadyCallback.onStreetViewPanoramaReady(new StreetViewPanorama(streetViewPanoramaDelegate));
    }
}
