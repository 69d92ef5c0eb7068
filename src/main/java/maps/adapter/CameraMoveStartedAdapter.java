/*
 * Has no state except the listener, so each idle notification from the stub reaches it once, with
 * nothing buffered.
 */
package maps.adapter;

import com.google.android.gms.maps.GoogleMap;
import maps.internal.OnCameraIdleListenerStub;

/**
 * Bridges the camera-idle stub to a GoogleMap.OnCameraIdleListener.
 */
public final class CameraMoveStartedAdapter extends OnCameraIdleListenerStub {
    public final GoogleMap.OnCameraIdleListener listener;

    public CameraMoveStartedAdapter(GoogleMap googleMap, GoogleMap.OnCameraIdleListener cameraIdleListener) {
        listener = cameraIdleListener;
    }

    @Override
    public final void onCameraIdle() {
        // Any exception from the listener propagates back to the stub caller.
        listener.onCameraIdle();
    }
}
