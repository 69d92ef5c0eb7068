package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

/**
 * Binder interface for taps on a Street View panorama; each call carries the tapped orientation.
 */
public interface OnStreetViewPanoramaClickListener extends IInterface {
    /**
     * Called over binder; a failed delivery surfaces as RemoteException to the caller.
     */
    void onStreetViewPanoramaClick(StreetViewPanoramaOrientation streetViewPanoramaOrientation) throws RemoteException;
}
