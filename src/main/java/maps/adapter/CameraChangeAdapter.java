/*
 * Receives camera-change events from the stub and hands each CameraPosition, unchanged and
 * uncopied, to one listener fixed at construction.
 */
package maps.adapter;

import com.google.android.gms.maps.model.CameraPosition;

import maps.internal.CameraChangeStub;

public final class CameraChangeAdapter extends CameraChangeStub {
    public final GoogleMap.CameraChangeListener listener;

    public CameraChangeAdapter(GoogleMap googleMap, GoogleMap.CameraChangeListener cameraChangeListener) {
        listener = cameraChangeListener;
    }

    @Override
    public final void onCameraChange(CameraPosition cameraPosition) {
        // Runs synchronously, so an exception from the listener propagates back into the stub.
        listener.onCameraChange(cameraPosition);
    }
}
