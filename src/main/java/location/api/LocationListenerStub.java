/*
 * Receiving side of the ILocationListener binder interface. Subclasses implement
 * onLocationChanged, and dispatchTransaction turns incoming transaction code 1 into that call.
 * asInterface gives callers a usable ILocationListener for any binder.
 */
package location.api;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import location.internal.BaseStub;
import location.internal.ParcelHelper;

public abstract class LocationListenerStub extends BaseStub implements ILocationListener {

    public LocationListenerStub() {
        super("com.google.android.gms.location.ILocationListener");
    }

    public static ILocationListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // An object in this process registered under the same descriptor is returned directly,
        // with no parceling. Any other binder gets a LocationListenerProxy.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
        if (localInterface instanceof ILocationListener) {
            return (ILocationListener) localInterface;
        }
        return new LocationListenerProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Returning false reports any other code as unhandled.
        if (code != 1) {
            return false;
        }
        onLocationChanged(ParcelHelper.createParcelable(data, Location.CREATOR));
        return true;
    }
}
