/*
 * Callback that receives the clicked marker's delegate and returns a boolean result to the caller.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import maps.delegate.MarkerDelegate;

public interface OnMarkerClickListener extends IInterface {
    boolean onMarkerClick(MarkerDelegate markerDelegate) throws RemoteException;
}
