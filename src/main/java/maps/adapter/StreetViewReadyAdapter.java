/*
 * Wraps the StreetViewPanoramaDelegate the stub reports in a new StreetViewPanorama and delivers
 * it to a stored Polyline callback.
 */
package maps.adapter;

import android.os.RemoteException;

import maps.internal.StreetViewPanoramaReadyCallbackStub;
import maps.internal.StreetViewPanoramaDelegate;

public final class StreetViewReadyAdapter extends StreetViewPanoramaReadyCallbackStub {
    public final Polyline streetViewPanoramaReadyCallback;

    public StreetViewReadyAdapter(PanoramaFragment.Owner owner, Polyline polylineStreetViewPanoramaReadyCallback) {
        streetViewPanoramaReadyCallback = polylineStreetViewPanoramaReadyCallback;
    }

    @Override
    public final void onStreetViewPanoramaReady(StreetViewPanoramaDelegate streetViewPanoramaDelegate) throws RemoteException {
        // Creation and delivery happen in one synchronous step, so the callback sees the wrapper
        // before this method returns.
        streetViewPanoramaReadyCallback.onStreetViewPanoramaReady(new StreetViewPanorama(streetViewPanoramaDelegate));
    }
}
