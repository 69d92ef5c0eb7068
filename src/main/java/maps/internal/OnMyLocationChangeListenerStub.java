/*
 * Receives binder calls for my-location changes and hands the subclass an IObjectWrapper rebuilt
 * from the incoming binder. The reply carries only the no-exception header.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import maps.delegate.RemoteStub;

public abstract class OnMyLocationChangeListenerStub extends RemoteStub
        implements OnMyLocationChangeListener {

  public OnMyLocationChangeListenerStub() {
    super("com.google.android.gms.maps.internal.IOnMyLocationChangeListener");
  }

  @Override public final boolean dispatchTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
    switch (code) {
      case 1: {
        // The argument is read as a strong binder, so the sender must have written a binder at
        // this position.
        onMyLocationChanged(IObjectWrapper.Stub.asInterface(in.readStrongBinder()));
        out.writeNoException();
        return true;
      }
    }
    return false;
  }
}
