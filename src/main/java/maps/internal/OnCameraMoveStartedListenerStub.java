/*
 * Dispatches code 1 to onCameraMoveStarted after reading its single int argument, then writes a
 * no-exception reply.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.delegate.RemoteStub;

public abstract class OnCameraMoveStartedListenerStub extends RemoteStub implements OnCameraMoveStartedListener {
    public OnCameraMoveStartedListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
    }

    @Override // maps.delegate.RemoteStub
    public final boolean dispatchTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // The int is read from the request and passed on unchanged. No range check happens
                // here, so any value the sender writes reaches the listener.
                onCameraMoveStarted(in.readInt());
                out.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
