/*
 * Callback contract for my-location changes in which the location arrives wrapped in an
 * IObjectWrapper rather than as a Location.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface OnMyLocationChangeListener extends IInterface {
  void onMyLocationChanged(IObjectWrapper location) throws RemoteException;
}
