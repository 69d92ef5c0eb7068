/*
 * Sends isGoogleCertificate calls across a binder and reads back the boolean answer.
 */
package common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ParcelCodec;
import binder.RemoteProxy;
import dynamic.ObjectHandle;

import com.google.android.gms.common.zzj;

public final class GoogleCertificatesApiProxy extends RemoteProxy implements GoogleCertificatesApi {
    public GoogleCertificatesApiProxy(IBinder ibinder) {
        super(ibinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final boolean isGoogleCertificate(zzj query, ObjectHandle wrapper) throws RemoteException {
        Parcel parcel = obtainData();
        // The query parcelable is written before the wrapper's binder, so the receiving side must
        // read them in that order.
        ParcelCodec.writeParcelable(parcel, query);
        ParcelCodec.writeStrongInterface(parcel, wrapper);
        // Unlike a one-way call, this waits for a reply parcel, which is recycled once the boolean
        // has been read.
        Parcel reply = transactWithReply(5, parcel);
        boolean z = ParcelCodec.readBoolean(reply);
        reply.recycle();
        return z;
    }
}
