/*
 * Forwards camera-move-started events and their int reason from the stub to one
 * OnCameraMoveStartedListener.
 */
package maps.adapter;

import com.google.android.gms.maps.GoogleMap;
import maps.internal.OnCameraMoveStartedListenerStub;

public final class MapLoadedAdapter extends OnCameraMoveStartedListenerStub {
    public final GoogleMap.OnCameraMoveStartedListener listener;

    public MapLoadedAdapter(GoogleMap googleMap, GoogleMap.OnCameraMoveStartedListener cameraMoveStartedListener) {
        listener = cameraMoveStartedListener;
    }

    @Override
    public final void onCameraMoveStarted(int reason) {
        // The reason is passed through unchecked, so any int the stub sends reaches the listener.
        listener.onCameraMoveStarted(reason);
    }
}
