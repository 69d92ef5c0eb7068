/*
 * On a ready report from the stub, builds a GoogleMap around the given GoogleMapDelegate and
 * passes it to the stored Polygon callback.
 */
package maps.adapter;

import android.os.RemoteException;

import com.google.android.gms.maps.SupportMapFragment;

import maps.internal.GoogleMapDelegate;
import maps.internal.OnMapReadyCallbackStub;

public final class SupportMapFragmentReadyAdapter extends OnMapReadyCallbackStub {
    public final Polygon mapReadyCallback;

    public SupportMapFragmentReadyAdapter(SupportMapFragment.a_2 owner, Polygon polylineMapReadyCallback) {
        mapReadyCallback = polylineMapReadyCallback;
    }

    @Override
    public final void onMapReady(GoogleMapDelegate googleMapDelegate) throws RemoteException {
        // Each call creates a new GoogleMap; none is kept here.
        mapReadyCallback.onMapReady(new GoogleMap(googleMapDelegate));
    }
}
