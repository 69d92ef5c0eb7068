package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

/**
 * Binder interface called when a Street View panorama's camera changes; each call carries the new camera.
 */
public interface OnStreetViewPanoramaCameraChangeListener extends IInterface {
    /**
     * Called over binder; a failed delivery surfaces as RemoteException to the caller.
     */
    void onStreetViewPanoramaCameraChange(StreetViewPanoramaCamera streetViewPanoramaCamera) throws RemoteException;
}
