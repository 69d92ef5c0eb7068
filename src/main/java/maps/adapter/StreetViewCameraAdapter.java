/*
 * Forwards each street-view camera change from the stub, unchanged, to a single stored
 * StreetViewPanorama.CameraListener.
 */
package maps.adapter;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

import maps.internal.StreetViewCameraStub;

public final class StreetViewCameraAdapter extends StreetViewCameraStub {
    public final StreetViewPanorama.CameraListener listener;

    public StreetViewCameraAdapter(StreetViewPanorama streetViewPanorama, StreetViewPanorama.CameraListener streetViewCameraListener) {
        listener = streetViewCameraListener;
    }

    @Override
    public final void onStreetViewCameraChange(StreetViewPanoramaCamera streetViewPanoramaCamera) {
        // Runs synchronously in the stub's call; exceptions from the listener propagate to it.
        listener.onStreetViewCameraChange(streetViewPanoramaCamera);
    }
}
