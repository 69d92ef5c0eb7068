/*
 * Receives the panorama click transaction, builds a StreetViewPanoramaOrientation from the request
 * parcel, passes it to onStreetViewPanoramaClick, and replies with no exception.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import com.google.android.gms.internal.maps.zzc;
import maps.delegate.RemoteStub;

public abstract class OnStreetViewPanoramaClickListenerStub extends RemoteStub implements OnStreetViewPanoramaClickListener {
    public OnStreetViewPanoramaClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaClickListener");
    }

    @Override // maps.delegate.RemoteStub
    public final boolean dispatchTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // The orientation comes from zzc.zza with the request and
                // StreetViewPanoramaOrientation.CREATOR, and is passed on without checks.
                onStreetViewPanoramaClick(zzc.zza(in, StreetViewPanoramaOrientation.CREATOR));
                out.writeNoException();
                return true;
            default:
                // Unknown codes return false with no reply.
                return false;
        }
    }
}
