package maps.adapter;

import maps.internal.OnCameraMoveCanceledListenerStub;

/**
 * Bridges the camera-move-canceled stub to a GoogleMap.CameraMoveCanceledListener.
 */
public final class CameraMoveCanceledAdapter extends OnCameraMoveCanceledListenerStub {
    public final GoogleMap.CameraMoveCanceledListener listener;

    /**
     * The GoogleMap argument is unused.
     */
    public CameraMoveCanceledAdapter(GoogleMap googleMap, GoogleMap.CameraMoveCanceledListener cameraMoveCanceledListener) {
        listener = cameraMoveCanceledListener;
    }

    @Override
    public final void onCameraMoveCanceled() {
        listener.onCameraMoveCanceled();
    }
}
