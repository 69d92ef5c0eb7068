package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

import maps.dynamic.ObjectWrapper;

/**
 * Converts between screen points and map coordinates. Screen points are passed as opaque
 * ObjectWrappers.
 */
public interface ProjectionDelegate extends IInterface {
    LatLng fromScreenLocation(ObjectWrapper objectWrapper) throws RemoteException;

    VisibleRegion getVisibleRegion() throws RemoteException;

    ObjectWrapper toScreenLocation(LatLng latLng) throws RemoteException;
}
