/*
 * Server-side base for IGoogleCertificatesApi; asInterface turns a binder into a callable
 * GoogleCertificatesApi.
 */
package common.internal;

import android.os.IBinder;
import android.os.IInterface;

import binder.RemoteStub;

public abstract class GoogleCertificatesApiStub extends RemoteStub implements GoogleCertificatesApi {
    protected GoogleCertificatesApiStub() {
        // The interface descriptor is passed to the base stub here.
        super("com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    public static GoogleCertificatesApi asInterface(IBinder ibinder) {
        if(ibinder == null)
            return null;
        // Returns the local object directly when the binder lives in this process and implements
        // the interface; otherwise it wraps the binder in a proxy that makes transactions. A null
        // binder gives null.
        IInterface local = ibinder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        return local instanceof GoogleCertificatesApi ? ((GoogleCertificatesApi)local) : new GoogleCertificatesApiProxy(ibinder);
    }
}
