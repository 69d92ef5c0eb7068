/*
 * Client-side proxy that sends createSignInButton over a binder and turns the returned binder into
 * an IObjectWrapper.
 */
package common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zzc;
import maps.delegate.RemoteProxy;

import com.google.android.gms.common.internal.SignInButtonConfig;

public final class SignInButtonCreatorProxy extends RemoteProxy implements SignInButtonCreator {
    public SignInButtonCreatorProxy(IBinder ibinder) {
        super(ibinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    @Override
    public final IObjectWrapper createSignInButton(IObjectWrapper wrapper, SignInButtonConfig config) throws RemoteException {
        Parcel parcel = obtainRequest();
        zzc.zza(parcel, wrapper);
        zzc.zza(parcel, config);
        // Uses transaction code 2 and waits for a reply. The wrapper is written before the config,
        // and the reply's binder is converted by IObjectWrapper.Stub.asInterface before the parcel
        // is recycled.
        Parcel reply = transact(2, parcel);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
