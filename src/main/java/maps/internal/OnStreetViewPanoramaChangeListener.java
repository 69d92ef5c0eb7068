package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

/**
 * Binder interface called when a Street View panorama moves to another place; each call carries the new location.
 */
public interface OnStreetViewPanoramaChangeListener extends IInterface {
    /**
     * Called over binder; a failed delivery surfaces as RemoteException to the caller.
     */
    void onStreetViewPanoramaChange(StreetViewPanoramaLocation streetViewPanoramaLocation) throws RemoteException;
}
