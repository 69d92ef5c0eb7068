/*
 * Wraps each clicked PolygonDelegate in a new PolylineHandle and passes it to the stored
 * PolygonListener.
 */
package maps.adapter;

import maps.delegate.PolygonDelegate;
import maps.internal.MarkerCallbackStub;
import maps.tiles.PolylineHandle;

public final class MarkerCallbackAdapter extends MarkerCallbackStub {
    public final GoogleMap.PolygonListener listener;

    public MarkerCallbackAdapter(GoogleMap googleMap, GoogleMap.PolygonListener polygonListener) {
        listener = polygonListener;
    }

    @Override
    public final void onPolygonClick(PolygonDelegate polygonDelegate) {
        // Returns nothing, so the listener cannot report whether it consumed the click.
        listener.onPolygonClick(new PolylineHandle(polygonDelegate));
    }
}
