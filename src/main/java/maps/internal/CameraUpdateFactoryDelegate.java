/*
 * Declares cross-process calls that each build a camera change and hand it back as an
 * IObjectWrapper instead of applying it. The caller gets an opaque handle that it passes on to
 * whatever moves the camera. Every call can throw RemoteException when the other side fails or is
 * gone.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface CameraUpdateFactoryDelegate extends IInterface {
    IObjectWrapper newCameraPosition(CameraPosition cameraPosition) throws RemoteException;

    IObjectWrapper newLatLng(LatLng latLng) throws RemoteException;

    IObjectWrapper newLatLngBoundsWithPadding(LatLngBounds latLngBounds, int i) throws RemoteException;

    IObjectWrapper newLatLngBoundsWithSize(LatLngBounds latLngBounds, int i, int i2, int i3) throws RemoteException;

    IObjectWrapper newLatLngZoom(LatLng latLng, float f) throws RemoteException;

    IObjectWrapper scrollBy(float f, float f2) throws RemoteException;

    /**
     * Unlike zoomByAmount, this variant carries two int values alongside the float. The interface
     * gives them no meaning, so they are passed as written.
     */
    IObjectWrapper zoomBy(float f, int i, int i2) throws RemoteException;

    IObjectWrapper zoomByAmount(float f) throws RemoteException;

    IObjectWrapper zoomIn() throws RemoteException;

    IObjectWrapper zoomOut() throws RemoteException;

    IObjectWrapper zoomTo(float f) throws RemoteException;
}
