/*
 * Callback invoked with the CircleDelegate handle of the clicked circle.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import maps.delegate.CircleDelegate;

public interface OnCircleClickListener extends IInterface {
    void onCircleClick(CircleDelegate circleDelegate) throws RemoteException;
}
