/*
 * Converts a map-ready report from the stub into a GoogleMap built around the reported delegate
 * and passes it to a stored Polygon callback.
 */
package maps.adapter;

import android.os.RemoteException;

import com.google.android.gms.maps.MapView;

import maps.internal.GoogleMapDelegate;
import maps.internal.OnMapReadyCallbackStub;

public final class MapViewReadyAdapter extends OnMapReadyCallbackStub {
    public final Polygon mapReadyCallback;

    public MapViewReadyAdapter(MapView.a_2 owner, Polygon polylineMapReadyCallback) {
        mapReadyCallback = polylineMapReadyCallback;
    }

    @Override
    public final void onMapReady(GoogleMapDelegate googleMapDelegate) throws RemoteException {
        // Nothing is cached; each call builds a fresh GoogleMap.
        mapReadyCallback.onMapReady(new GoogleMap(googleMapDelegate));
    }
}
