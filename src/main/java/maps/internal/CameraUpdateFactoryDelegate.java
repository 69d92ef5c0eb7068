package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import maps.dynamic.ObjectWrapper;

/**
 * Each factory method returns an ObjectWrapper holding an opaque camera update, which is later
 * passed to GoogleMapDelegate.moveCamera or animateCamera.
 */
public interface CameraUpdateFactoryDelegate extends IInterface {
    ObjectWrapper newCameraPosition(CameraPosition cameraPosition) throws RemoteException;

    ObjectWrapper newLatLng(LatLng latLng) throws RemoteException;

    ObjectWrapper newLatLngBoundsWithPadding(LatLngBounds latLngBounds, int i) throws RemoteException;

    /**
     * The three ints follow the bounds in this order, and the implementation must read them in
     * that order.
     */
    ObjectWrapper newLatLngBoundsWithSize(LatLngBounds latLngBounds, int i, int i2, int i3) throws RemoteException;

    ObjectWrapper newLatLngZoom(LatLng latLng, float f) throws RemoteException;

    ObjectWrapper scrollBy(float f, float f2) throws RemoteException;

    /**
     * The two ints after the zoom amount are passed in the same order the caller wrote them.
     */
    ObjectWrapper zoomBy(float f, int i, int i2) throws RemoteException;

    ObjectWrapper zoomByAmount(float f) throws RemoteException;

    ObjectWrapper zoomIn() throws RemoteException;

    ObjectWrapper zoomOut() throws RemoteException;

    ObjectWrapper zoomTo(float f) throws RemoteException;
}
