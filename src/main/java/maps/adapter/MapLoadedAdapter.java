package maps.adapter;

import maps.internal.OnCameraMoveStartedListenerStub;

/**
 * Bridges the camera-move-started stub to GoogleMap.CameraMoveStartedListener.
 */
public final class MapLoadedAdapter extends OnCameraMoveStartedListenerStub {
    public final GoogleMap.CameraMoveStartedListener listener;

    public MapLoadedAdapter(GoogleMap googleMap, GoogleMap.CameraMoveStartedListener cameraMoveStartedListener) {
        listener = cameraMoveStartedListener;
    }

    @Override
    public final void onCameraMoveStarted(int reason) {
        // The reason int is passed through unchecked, with no range validation here.
        listener.onCameraMoveStarted(reason);
    }
}
