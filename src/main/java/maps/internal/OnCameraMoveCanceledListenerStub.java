/*
 * Turns transaction code 1 into a call to onCameraMoveCanceled and confirms it with a no-exception
 * reply. Other codes return false and stay unhandled.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.delegate.RemoteStub;

public abstract class OnCameraMoveCanceledListenerStub extends RemoteStub implements OnCameraMoveCanceledListener {
    public OnCameraMoveCanceledListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener");
    }

    @Override // maps.delegate.RemoteStub
    public final boolean dispatchTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // Nothing is read from the request. A RemoteException from the listener propagates
                // before the reply header is written.
                onCameraMoveCanceled();
                out.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
