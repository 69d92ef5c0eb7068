/*
 * Binder base class shared by the delegate stubs. It registers itself under an interface
 * descriptor and checks that descriptor on each ordinary incoming call. It then hands the call to
 * dispatchTransact, which subclasses override to handle their own codes.
 */
package maps.delegate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzd;

public class RemoteStub
        extends Binder
        implements IInterface {

    public static zzd factory;

    public RemoteStub(String interfaceName) {

        // attachInterface makes queryLocalInterface with the same descriptor return this object,
        // and the stubs' asInterface relies on that to skip the proxy.
        attachInterface(this, interfaceName);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {

        boolean success = true;
        // codes above LAST_CALL_TRANSACTION are left to Binder itself
        if (code > 16777215) {
            success = super.onTransact(code, data, reply, flags);
        } else {
            // enforceInterface reads the descriptor token at the front of the request and throws
            // SecurityException if it differs. Because it moves past the token, dispatchTransact
            // starts reading at the arguments.
            data.enforceInterface(getInterfaceDescriptor());
            success = false;
        }

        // If Binder's own handling returns false for a high code, the call still falls through to
        // dispatchTransact.
        if (success) {
            return true;
        }

        return dispatchTransact(code, data, reply, flags);
    }

    public boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // false marks the code as unhandled. This base handles no codes, so a subclass that does
        // not override dispatchTransact reports every ordinary code as unhandled.
        return false;
    }

    @Override
    public IBinder asBinder() {

        return this;
    }
}
