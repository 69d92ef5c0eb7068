/*
 * Handles transaction code 1 by resolving the marker binder through
 * MarkerDelegateStub.asInterface, calling onMarkerClick, and sending its boolean result back in
 * the reply.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.delegate.MarkerDelegateStub;
import com.google.android.gms.internal.maps.zzc;
import maps.delegate.RemoteStub;

public abstract class OnMarkerClickListenerStub extends RemoteStub implements OnMarkerClickListener {
    public OnMarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override // maps.delegate.RemoteStub
    public final boolean dispatchTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        boolean handled;
        switch (code) {
            case 1:
                handled = onMarkerClick(MarkerDelegateStub.asInterface(in.readStrongBinder()));
                // The no-exception header goes first and the boolean after it, which is the order
                // in which a Binder caller reads a reply.
                out.writeNoException();
                zzc.writeBoolean(out, handled);
                return true;
            default:
                return false;
        }
    }
}
