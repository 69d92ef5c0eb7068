/*
 * Follows the same pattern as the click stub. Code 1 builds a StreetViewPanoramaOrientation from
 * the request parcel via zzc.zza, calls onStreetViewPanoramaLongClick, and writes a no-exception
 * reply.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

import com.google.android.gms.internal.maps.zzc;
import maps.delegate.RemoteStub;

public abstract class OnStreetViewPanoramaLongClickListenerStub extends RemoteStub implements OnStreetViewPanoramaLongClickListener {
    public OnStreetViewPanoramaLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaLongClickListener");
    }

    @Override // maps.delegate.RemoteStub
    public final boolean dispatchTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        switch (code) {
            case 1:
                onStreetViewPanoramaLongClick(zzc.zza(in, StreetViewPanoramaOrientation.CREATOR));
                // Written only once the listener has returned, so an exception thrown by the
                // listener leaves no success header.
                out.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
