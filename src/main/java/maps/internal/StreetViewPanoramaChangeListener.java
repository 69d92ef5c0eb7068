/*
 * Binder callback contract for a Street View panorama. One method receives the changed panorama's
 * delegate, and onPanoramaLoaded takes no arguments.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import maps.delegate.PanoramaDelegate;

public interface StreetViewPanoramaChangeListener extends IInterface {
  void onPanoramaChanged(PanoramaDelegate panorama) throws RemoteException;

  void onPanoramaLoaded() throws RemoteException;
}
