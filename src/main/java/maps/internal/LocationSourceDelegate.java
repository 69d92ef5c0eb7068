/*
 * Declares a location source that the map activates with a listener and later deactivates, and
 * supplies a Binder Stub that turns incoming transactions into those two calls. For code 1, the
 * Stub reads a listener binder from the request parcel, resolves it to a local or proxy listener,
 * and calls activate. Code 2 calls deactivate.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import maps.delegate.RemoteStub;

public interface LocationSourceDelegate extends IInterface {
    void activate(OnLocationChangeListener onLocationChangeListener) throws RemoteException;

    void deactivate() throws RemoteException;

    /**
     * Subclasses supply activate and deactivate. The constructor passes this interface's name
     * string to RemoteStub.
     */
    abstract class Stub extends RemoteStub implements LocationSourceDelegate {
        public Stub() {
            super("com.google.android.gms.maps.internal.ILocationSourceDelegate");
        }

        @Override // maps.delegate.RemoteStub
        public final boolean dispatchTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    IBinder binder = in.readStrongBinder();
                    OnLocationChangeListener onLocationChangeListener;
                    // A null binder is passed on as a null listener rather than rejected.
                    if (binder == null) {
                        onLocationChangeListener = null;
                    } else {
                        // Use the local implementation when the binder lives in this process, else a remote proxy
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener");
                        onLocationChangeListener = localInterface instanceof OnLocationChangeListener ? (OnLocationChangeListener) localInterface : new OnLocationChangeListenerProxy(binder);
                    }
                    activate(onLocationChangeListener);
                    break;
                case 2:
                    deactivate();
                    break;
                // Unknown codes return false without writing a reply, leaving the transaction
                // unhandled.
                default:
                    return false;
            }
            // Reached only after activate or deactivate returns. If either throws, no success
            // header is written.
            out.writeNoException();
            return true;
        }
    }
}
