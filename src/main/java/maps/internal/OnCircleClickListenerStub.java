/*
 * Receives incoming binder calls for a circle-click callback and passes them to the subclass's
 * onCircleClick, turning the incoming binder into a circle delegate first.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.delegate.CircleDelegateStub;
import maps.delegate.RemoteStub;

public abstract class OnCircleClickListenerStub extends RemoteStub implements OnCircleClickListener {

  public OnCircleClickListenerStub() {
    super("com.google.android.gms.maps.internal.IOnCircleClickListener");
  }

  @Override public final boolean dispatchTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
    switch (code) {
      case 1: {
        onCircleClick(CircleDelegateStub.asInterface(in.readStrongBinder()));
        out.writeNoException();
        return true;
      }
    }
    // Any transaction code other than 1 is reported as not handled by returning false.
    return false;
  }
}
