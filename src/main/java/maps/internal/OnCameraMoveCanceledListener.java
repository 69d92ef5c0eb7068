/*
 * Callback invoked, with no arguments, when a camera move is canceled.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnCameraMoveCanceledListener extends IInterface {
    void onCameraMoveCanceled() throws RemoteException;
}
