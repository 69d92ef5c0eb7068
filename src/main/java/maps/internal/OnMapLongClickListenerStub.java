/*
 * Converts transaction code 1 into a call to onMapLongClick with a LatLng taken from the request
 * parcel, then writes a no-exception reply.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.internal.maps.zzc;
import maps.delegate.RemoteStub;

public abstract class OnMapLongClickListenerStub extends RemoteStub implements OnMapLongClickListener {
    public OnMapLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener");
    }

    @Override // maps.delegate.RemoteStub
    public final boolean dispatchTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // The LatLng comes from zzc.zza applied to the request parcel with LatLng.CREATOR.
                // Whatever that call yields is passed to the listener without further checks.
                onMapLongClick(zzc.zza(in, LatLng.CREATOR));
                out.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
