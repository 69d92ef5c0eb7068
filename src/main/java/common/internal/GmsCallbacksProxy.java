/*
 * Client-side binder proxy that forwards IGmsCallbacks results to a remote object as one-way
 * transactions. Each method writes the status code, then any binder, then a parcelable into a
 * fresh data parcel, and sends it under its own transaction code. The argument order must
 * therefore match what the receiving stub reads.
 */
package common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ParcelCodec;
import binder.RemoteProxy;

import com.google.android.gms.common.internal.zzc;

public final class GmsCallbacksProxy extends RemoteProxy implements GmsCallbacks {
    public GmsCallbacksProxy(IBinder ibinder) {
        super(ibinder, "com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final void onResult(int statusCode, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeInt(statusCode);
        ParcelCodec.writeParcelable(parcel, bundle);
        // Code 2 carries only a status and a bundle. Codes 1 and 3 both carry a binder and differ
        // in whether a Bundle or a zzc follows it.
        transactNoReply(2, parcel);
    }

    @Override
    public final void onInitCompleteWithInfo(int statusCode, IBinder ibinder, zzc info) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeInt(statusCode);
        parcel.writeStrongBinder(ibinder);
        ParcelCodec.writeParcelable(parcel, info);
        transactNoReply(3, parcel);
    }

    @Override
    public final void onInitComplete(int statusCode, IBinder ibinder, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeInt(statusCode);
        parcel.writeStrongBinder(ibinder);
        ParcelCodec.writeParcelable(parcel, bundle);
        transactNoReply(1, parcel);
    }
}
