/*
 * Dispatches transaction code 1 to onCameraMove and writes a no-exception reply after it returns.
 * Any other code returns false, so the transaction is reported as unhandled.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.delegate.RemoteStub;

public abstract class OnCameraMoveListenerStub extends RemoteStub implements OnCameraMoveListener {
    public OnCameraMoveListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
    }

    @Override // maps.delegate.RemoteStub
    public final boolean dispatchTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // No arguments are read from the request parcel.
                onCameraMove();
                out.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
