package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface called once the camera stops moving; it carries no data.
 */
public interface OnCameraIdleListener extends IInterface {
    /**
     * Called over binder, so a failed delivery surfaces as RemoteException.
     */
    void onCameraIdle() throws RemoteException;
}
