/*
 * Wraps each clicked PolylineDelegate in a PolygonHandle and passes it to a stored
 * PolylineListener.
 */
package maps.adapter;

import maps.delegate.PolylineDelegate;
import maps.internal.GroundOverlayCallbackStub;
import maps.tiles.PolygonHandle;

public final class GroundOverlayCallbackAdapter extends GroundOverlayCallbackStub {
    public final GoogleMap.PolylineListener listener;

    public GroundOverlayCallbackAdapter(GoogleMap googleMap, GoogleMap.PolylineListener polylineListener) {
        listener = polylineListener;
    }

    @Override
    public final void onPolylineClick(PolylineDelegate polylineDelegate) {
        // A new handle is built per click, so two clicks on one line give two distinct handle
        // objects.
        listener.onPolylineClick(new PolygonHandle(polylineDelegate));
    }
}
