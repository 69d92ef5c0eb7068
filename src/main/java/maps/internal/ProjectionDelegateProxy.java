/*
 * Client side of ProjectionDelegate. Each method fills a request parcel, sends it through
 * RemoteProxy with a fixed transaction code, reads the answer from the reply parcel and then
 * recycles the reply. The codes are 1 for fromScreenLocation, 2 for toScreenLocation and 3 for
 * getVisibleRegion, and they must match the receiving side's dispatch.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

import com.google.android.gms.internal.maps.zzc;
import maps.delegate.RemoteProxy;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class ProjectionDelegateProxy extends RemoteProxy implements ProjectionDelegate {
    public ProjectionDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }

    @Override // maps.internal.ProjectionDelegate
    public final IObjectWrapper toScreenLocation(LatLng latLng) throws RemoteException {
        Parcel parcelObtainRequest = obtainRequest();
        zzc.zza(parcelObtainRequest, latLng);
        Parcel parcelTransact = transact(2, parcelObtainRequest);
        // The reply holds a binder, which is turned into an IObjectWrapper before the parcel is
        // recycled.
        IObjectWrapper objectWrapper = IObjectWrapper.Stub.asInterface(parcelTransact.readStrongBinder());
        // Recycle only after the last read from the reply.
        parcelTransact.recycle();
        return objectWrapper;
    }

    @Override // maps.internal.ProjectionDelegate
    public final VisibleRegion getVisibleRegion() throws RemoteException {
        // No arguments are written; the request holds only what obtainRequest put there.
        Parcel parcelTransact = transact(3, obtainRequest());
        VisibleRegion visibleRegion = zzc.zza(parcelTransact, VisibleRegion.CREATOR);
        parcelTransact.recycle();
        return visibleRegion;
    }

    @Override // maps.internal.ProjectionDelegate
    public final LatLng fromScreenLocation(IObjectWrapper objectWrapper) throws RemoteException {
        Parcel parcelObtainRequest = obtainRequest();
        zzc.zza(parcelObtainRequest, objectWrapper);
        // Uses code 1 even though this method is declared last. The code, not the declaration
        // order, selects the remote method.
        Parcel parcelTransact = transact(1, parcelObtainRequest);
        LatLng latLng = zzc.zza(parcelTransact, LatLng.CREATOR);
        parcelTransact.recycle();
        return latLng;
    }
}
