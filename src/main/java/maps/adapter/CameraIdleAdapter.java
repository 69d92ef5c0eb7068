/*
 * Forwards each camera-move event from the stub to one stored OnCameraMoveListener; the event
 * carries no data.
 */
package maps.adapter;

import com.google.android.gms.maps.GoogleMap;
import maps.internal.OnCameraMoveListenerStub;

public final class CameraIdleAdapter extends OnCameraMoveListenerStub {
    public final GoogleMap.OnCameraMoveListener listener;

    public CameraIdleAdapter(GoogleMap googleMap, GoogleMap.OnCameraMoveListener cameraMoveListener) {
        listener = cameraMoveListener;
    }

    @Override
    public final void onCameraMove() {
        // Called synchronously; nothing is queued or debounced here.
        listener.onCameraMove();
    }
}
