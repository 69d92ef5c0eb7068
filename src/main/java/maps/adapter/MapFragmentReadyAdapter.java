/*
 * When the stub reports a GoogleMapDelegate, builds a new GoogleMap around it and hands that to
 * the stored Polygon callback.
 */
package maps.adapter;

import android.os.RemoteException;

import com.google.android.gms.maps.MapFragment;

import maps.internal.GoogleMapDelegate;
import maps.internal.OnMapReadyCallbackStub;

public final class MapFragmentReadyAdapter extends OnMapReadyCallbackStub {
    public final Polygon mapReadyCallback;

    public MapFragmentReadyAdapter(MapFragment.a_2 owner, Polygon polylineMapReadyCallback) {
        mapReadyCallback = polylineMapReadyCallback;
    }

    @Override
    public final void onMapReady(GoogleMapDelegate googleMapDelegate) throws RemoteException {
        // Repeated ready events yield separate GoogleMap objects.
        mapReadyCallback.onMapReady(new GoogleMap(googleMapDelegate));
    }
}
