package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import maps.common.ObjectWrapper;

/**
 * Receives location updates as an opaque ObjectWrapper, not as a Location.
 */
public interface OnMyLocationChangeListener extends IInterface {
  void onMyLocationChanged(ObjectWrapper location) throws RemoteException;
}
