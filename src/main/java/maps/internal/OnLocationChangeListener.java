/*
 * Binder callback contract that is handed an Android Location object and may throw
 * RemoteException.
 */
package maps.internal;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface OnLocationChangeListener extends IInterface {
  void onLocationChanged(Location location) throws RemoteException;
}
