package maps.adapter;

import maps.internal.OnCameraIdleListenerStub;

/**
 * Bridges the camera-idle stub to a GoogleMap.CameraIdleListener.
 */
public final class CameraMoveStartedAdapter extends OnCameraIdleListenerStub {
    public final GoogleMap.CameraIdleListener listener;

    /**
     * Only the listener is kept. The googleMap argument is unused.
     */
    public CameraMoveStartedAdapter(GoogleMap googleMap, GoogleMap.CameraIdleListener cameraIdleListener) {
        listener = cameraIdleListener;
    }

    @Override
    public final void onCameraIdle() {
        listener.onCameraIdle();
    }
}
