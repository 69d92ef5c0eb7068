/*
 * Receives the map-ready transaction and reads the map's binder from the request. It hands
 * onMapReady either the in-process GoogleMapDelegate behind that binder or a GoogleMapProxy
 * wrapping it. A null binder reaches onMapReady as null. After the callback returns, a
 * no-exception reply is written.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import maps.delegate.RemoteStub;

public abstract class OnMapReadyCallbackStub extends RemoteStub implements OnMapReadyCallback {
    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override // maps.delegate.RemoteStub
    public final boolean dispatchTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        switch (code) {
            case 1:
                IBinder binder = in.readStrongBinder();
                GoogleMapDelegate googleMapDelegate;
                // onMapReady receives this null directly, so a subclass must tolerate a null
                // delegate.
                if (binder == null) {
                    googleMapDelegate = null;
                } else {
                    // Use the local implementation when the binder lives in this process, else a remote proxy
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                    googleMapDelegate = localInterface instanceof GoogleMapDelegate ? (GoogleMapDelegate) localInterface : new GoogleMapProxy(binder);
                }
                onMapReady(googleMapDelegate);
                out.writeNoException();
                return true;
            // Only code 1 is handled. Other codes return false and no reply is written.
            default:
                return false;
        }
    }
}
