package common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.ObjectHandle;
import ipc.ParcelWriter;
import ipc.RemoteProxyBase;

import com.google.android.gms.common.internal.zaw;

/**
 * Client-side proxy; code 2 and the write order must match the remote ISignInButtonCreator stub.
 */
public final class SignInButtonCreatorProxy extends RemoteProxyBase implements SignInButtonCreator {
    public SignInButtonCreatorProxy(IBinder ibinder) {
        super(ibinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    @Override
    public final ObjectHandle createSignInButton(ObjectHandle wrapper, zaw config) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelWriter.writeStrongInterface(parcel, wrapper);
        ParcelWriter.writeParcelable(parcel, config);
        // Blocks for the reply, which must be recycled after reading the returned binder.
        Parcel reply = transactWithReply(2, parcel);
        ObjectHandle result = ObjectHandle.Stub.asInterface(reply.readStrongBinder());
        // The reply parcel is recycled after the binder is read, so result does not depend on it.
        reply.recycle();
        return result;
    }
}
