/*
 * Receives camera-idle notifications as Binder transactions and forwards them to onCameraIdle,
 * which subclasses implement.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.delegate.RemoteStub;

public abstract class OnCameraIdleListenerStub extends RemoteStub implements OnCameraIdleListener {
    public OnCameraIdleListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override // maps.delegate.RemoteStub
    public final boolean dispatchTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 1:
                onCameraIdle();
                // Written only after onCameraIdle returns normally. The request carries no
                // arguments to read.
                parcel2.writeNoException();
                return true;
            // Any code other than 1 returns false and writes nothing.
            default:
                return false;
        }
    }
}
