/*
 * Receives binder calls for a my-location button click, runs the subclass's
 * onMyLocationButtonClick and sends its boolean answer back in the reply.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzc;
import maps.delegate.RemoteStub;

public abstract class OnMyLocationButtonClickListenerStub extends RemoteStub
        implements OnMyLocationButtonClickListener {

  public OnMyLocationButtonClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener");
  }

  @Override public final boolean dispatchTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
    switch (code) {
      case 1: {
        boolean result = onMyLocationButtonClick();
        out.writeNoException();
        // The result goes after the no-exception header, matching the order a caller reads the
        // reply in: status first, then the value.
        zzc.writeBoolean(out, result);
        return true;
      }
    }
    return false;
  }
}
