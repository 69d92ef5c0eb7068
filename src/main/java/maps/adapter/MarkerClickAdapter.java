/*
 * Wraps each clicked MarkerDelegate in a new MarkerHandle for the stored MarkerClickListener and
 * returns the listener's boolean to the stub.
 */
package maps.adapter;

import maps.delegate.MarkerDelegate;
import maps.internal.OnMarkerClickListenerStub;
import maps.tiles.MarkerHandle;

public final class MarkerClickAdapter extends OnMarkerClickListenerStub {
    public final GoogleMap.MarkerClickListener listener;

    public MarkerClickAdapter(GoogleMap googleMap, GoogleMap.MarkerClickListener markerClickListener) {
        listener = markerClickListener;
    }

    @Override
    public final boolean onMarkerClick(MarkerDelegate markerDelegate) {
        // The result is returned unchanged; this class adds no default.
        return listener.onMarkerClick(new MarkerHandle(markerDelegate));
    }
}
