/*
 * Receives the panorama-ready transaction and reads a binder from the request. It passes
 * onStreetViewPanoramaReady either the local StreetViewPanoramaDelegate behind that binder or a
 * StreetViewPanoramaProxy wrapping it. A null binder is delivered as null. A no-exception reply
 * follows once the callback returns.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import maps.delegate.RemoteStub;

public abstract class StreetViewPanoramaReadyCallbackStub extends RemoteStub implements StreetViewPanoramaReadyCallback {
    public StreetViewPanoramaReadyCallbackStub() {
        // The name given to RemoteStub differs from the one queried below. This stub answers for
        // the callback, while the queried name identifies the delegate it receives.
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
    }

    @Override // maps.delegate.RemoteStub
    public final boolean dispatchTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        switch (code) {
            case 1:
                IBinder binder = in.readStrongBinder();
                StreetViewPanoramaDelegate streetViewPanoramaDelegate;
                if (binder == null) {
                    streetViewPanoramaDelegate = null;
                } else {
                    // Use the local implementation when the binder lives in this process, else a remote proxy
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
                    streetViewPanoramaDelegate = localInterface instanceof StreetViewPanoramaDelegate ? (StreetViewPanoramaDelegate) localInterface : new StreetViewPanoramaProxy(binder);
                }
                onStreetViewPanoramaReady(streetViewPanoramaDelegate);
                out.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
