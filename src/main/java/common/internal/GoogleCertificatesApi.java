/*
 * Binder interface with a single call that checks a certificate query together with a wrapped
 * object.
 */
package common.internal;

import android.os.IInterface;
import android.os.RemoteException;

import dynamic.ObjectHandle;

import com.google.android.gms.common.zzj;

public interface GoogleCertificatesApi extends IInterface {
    boolean isGoogleCertificate(zzj query, ObjectHandle wrapper) throws RemoteException;
}
