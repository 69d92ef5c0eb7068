/*
 * Receives incoming binder calls for ground-overlay clicks and forwards them to the subclass's
 * onGroundOverlayClick, with the binder wrapped as a ground-overlay delegate.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.delegate.GroundOverlayDelegateStub;
import maps.delegate.RemoteStub;

public abstract class OnGroundOverlayClickListenerStub extends RemoteStub
        implements OnGroundOverlayClickListener {

  public OnGroundOverlayClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener");
  }

  @Override public final boolean dispatchTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
    switch (code) {
      case 1: {
        onGroundOverlayClick(GroundOverlayDelegateStub.asInterface(in.readStrongBinder()));
        // The no-exception header is written only after the callback returns, so a callback that
        // throws skips it.
        out.writeNoException();
        return true;
      }
    }
    return false;
  }
}
