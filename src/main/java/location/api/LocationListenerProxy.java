/*
 * Client side of the ILocationListener binder interface. onLocationChanged writes the location
 * into a parcel and sends it to the remote object as transaction code 1, which
 * LocationListenerStub.dispatchTransaction decodes.
 */
package location.api;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import location.internal.BaseProxy;
import location.internal.ParcelHelper;

public final class LocationListenerProxy extends BaseProxy implements ILocationListener {

    public LocationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationListener");
    }

    @Override
    public final void onLocationChanged(Location location) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, location);
        sendTransaction(1, data);
    }
}
