/*
 * Passes each clicked PointOfInterest from the stub unchanged to one stored OnPoiClickListener.
 */
package maps.adapter;

import android.os.RemoteException;

import com.google.android.gms.maps.model.PointOfInterest;

import maps.internal.PoiClickStub;

public final class PoiClickAdapter extends PoiClickStub {
    public final GoogleMap.OnPoiClickListener listener;

    public PoiClickAdapter(GoogleMap googleMap, GoogleMap.OnPoiClickListener poiClickListener) {
        listener = poiClickListener;
    }

    @Override
    public final void onPoiClick(PointOfInterest pointOfInterest) throws RemoteException {
        // The forward itself is a plain local call; a listener exception propagates to the stub.
        listener.onPoiClick(pointOfInterest);
    }
}
