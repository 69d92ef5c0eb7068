/*
 * Maps three transaction codes onto the drag callbacks: code 1 to onMarkerDragStart, 2 to
 * onMarkerDrag and 3 to onMarkerDragEnd. This differs from the order in which the methods are
 * declared. Each case resolves the marker binder through MarkerDelegateStub.asInterface before the
 * call.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.delegate.MarkerDelegateStub;
import maps.delegate.RemoteStub;

public abstract class OnMarkerDragListenerStub extends RemoteStub implements OnMarkerDragListener {
    public OnMarkerDragListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
    }

    @Override // maps.delegate.RemoteStub
    public final boolean dispatchTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        switch (code) {
            case 1:
                onMarkerDragStart(MarkerDelegateStub.asInterface(in.readStrongBinder()));
                break;
            case 2:
                onMarkerDrag(MarkerDelegateStub.asInterface(in.readStrongBinder()));
                break;
            case 3:
                onMarkerDragEnd(MarkerDelegateStub.asInterface(in.readStrongBinder()));
                break;
            default:
                return false;
        }
        // Shared by all three cases. Unknown codes return false before reaching it.
        out.writeNoException();
        return true;
    }
}
