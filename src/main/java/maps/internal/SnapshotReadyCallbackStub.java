/*
 * Routes code 1 to onSnapshotReady with a Bitmap built from the request parcel, and code 2 to
 * onSnapshot with an IObjectWrapper resolved from a binder. Both cases then share one no-exception
 * reply.
 */
package maps.internal;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzc;
import maps.delegate.RemoteStub;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class SnapshotReadyCallbackStub extends RemoteStub implements SnapshotReadyCallback {
    public SnapshotReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.ISnapshotReadyCallback");
    }

    @Override // maps.delegate.RemoteStub
    public final boolean dispatchTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        switch (code) {
            case 1:
                onSnapshotReady(zzc.zza(in, Bitmap.CREATOR));
                break;
            case 2:
                onSnapshot(IObjectWrapper.Stub.asInterface(in.readStrongBinder()));
                break;
            // Unknown codes return false before any reply is written.
            default:
                return false;
        }
        out.writeNoException();
        return true;
    }
}
