/*
 * Wraps each clicked CircleDelegate in a new CircleHandle and hands it to one stored
 * CircleClickListener.
 */
package maps.adapter;

import maps.delegate.CircleDelegate;
import maps.internal.OnCircleClickListenerStub;
import maps.tiles.CircleHandle;

public final class PointCallbackAdapter extends OnCircleClickListenerStub {
    public final GoogleMap.CircleClickListener listener;

    public PointCallbackAdapter(GoogleMap googleMap, GoogleMap.CircleClickListener circleListener) {
        listener = circleListener;
    }

    @Override
    public final void onCircleClick(CircleDelegate circleDelegate) {
        // One handle per event; nothing ties handles from separate clicks together.
        listener.onCircleClick(new CircleHandle(circleDelegate));
    }
}
