/*
 * Relays camera-move-canceled events from the stub to one OnCameraMoveCanceledListener held in a
 * final field.
 */
package maps.adapter;

import com.google.android.gms.maps.GoogleMap;
import maps.internal.OnCameraMoveCanceledListenerStub;

public final class CameraMoveCanceledAdapter extends OnCameraMoveCanceledListenerStub {
    public final GoogleMap.OnCameraMoveCanceledListener listener;

    public CameraMoveCanceledAdapter(GoogleMap googleMap, GoogleMap.OnCameraMoveCanceledListener cameraMoveCanceledListener) {
        // A null listener is accepted here and fails only when the first event arrives.
        listener = cameraMoveCanceledListener;
    }

    @Override
    public final void onCameraMoveCanceled() {
        listener.onCameraMoveCanceled();
    }
}
