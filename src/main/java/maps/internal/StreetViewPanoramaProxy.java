/*
 * Client-side proxy that turns each Street View panorama delegate call into one binder transaction
 * on the remote object given to the constructor. Each method takes a request parcel from
 * obtainRequest, writes its arguments in a fixed order and sends it under its own code. Getters
 * read their result from the reply returned by transact and then recycle that reply. Setters go
 * through transactVoid and read nothing back. The write order in each method must match what the
 * remote side reads for that code.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;

import maps.delegate.ParcelUtils;
import maps.delegate.RemoteProxy;

public final class StreetViewPanoramaProxy extends RemoteProxy implements StreetViewPanoramaDelegate {

  public StreetViewPanoramaProxy(IBinder remote) {
    // The descriptor handed to the base class identifies the remote interface and has to match the
    // one the service side declares for IStreetViewPanoramaDelegate.
    super(remote, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
  }

  @Override
  public final StreetViewPanoramaCamera getStreetViewPanoramaCamera() throws RemoteException {
    Parcel request = obtainRequest();
    Parcel reply = transact(10, request);

    // The camera is rebuilt from the reply through its CREATOR before the reply is recycled,
    // because a recycled parcel must not be read again.
    StreetViewPanoramaCamera result = ParcelUtils.readParcelable(reply, StreetViewPanoramaCamera.CREATOR);
    reply.recycle();
    return result;
  }

  @Override
  public final boolean isPanningGesturesEnabled() throws RemoteException {
    Parcel request = obtainRequest();

    Parcel resuparceParcelable = transact(7, request);
    boolean result = ParcelUtils.readBoolean(resuparceParcelable);
    resuparceParcelable.recycle();
    return result;
  }

  @Override
  public final boolean isUserNavigationEnabled() throws RemoteException {
    Parcel request = obtainRequest();

    Parcel reply = transact(8, request);
    boolean result = ParcelUtils.readBoolean(reply);
    reply.recycle();

    return result;
  }

  @Override
  public final boolean isZoomGesturesEnabled() throws RemoteException {
    Parcel request = obtainRequest();

    // The gesture getters use codes 5 to 8 and the setters use 1 to 4: user navigation is 1 and 8,
    // panning 2 and 7, street names 3 and 5, zoom 4 and 6.
    Parcel reply = transact(6, request);
    boolean result = ParcelUtils.readBoolean(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final void animateTo(StreetViewPanoramaCamera camera, long duration) throws RemoteException {
    Parcel request = obtainRequest();
    ParcelUtils.writeParcelable(request, camera);
    // The duration goes after the camera as a 64-bit long. For example, animateTo(camera, 500)
    // sends the camera parcelable followed by 500L under code 9.
    request.writeLong(duration);

    transactVoid(9, request);
  }

  @Override
  public final StreetViewPanoramaLocation getStreetViewPanoramaLocation() throws RemoteException {
    Parcel request = obtainRequest();
    // The location getter uses code 14 and is read through the location's CREATOR in the same way
    // as the camera getter.
    Parcel reply = transact(14, request);
    StreetViewPanoramaLocation result = ParcelUtils.readParcelable(reply, StreetViewPanoramaLocation.CREATOR);
    reply.recycle();
    return result;
  }

  @Override
  public final IObjectWrapper orientationToPoint(StreetViewPanoramaOrientation orientation) throws RemoteException {
    Parcel request = obtainRequest();
    ParcelUtils.writeParcelable(request, orientation);

    Parcel reply = transact(19, request);
    // The reply carries a binder, not a parcelable, so it is unwrapped through the IObjectWrapper
    // stub.
    IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();

    return result;
  }

  @Override
  public final void setPanoramaId(String panoramaId) throws RemoteException {
    Parcel request = obtainRequest();
    // Parcel.writeString accepts null, so a null id is sent as a null string and how it is handled
    // is up to the remote side.
    request.writeString(panoramaId);

    transactVoid(11, request);
  }

  @Override
  public final StreetViewPanoramaOrientation pointToOrientation(IObjectWrapper point) throws RemoteException {
    Parcel request = obtainRequest();
    // The point travels as a strong interface binder, which mirrors orientationToPoint: that
    // method returns a point wrapped the same way under code 19, the inverse of this code 18.
    ParcelUtils.writeStrongInterface(request, point);

    Parcel reply = transact(18, request);
    StreetViewPanoramaOrientation result = ParcelUtils.readParcelable(reply, StreetViewPanoramaOrientation.CREATOR);
    reply.recycle();

    return result;
  }

  @Override
  public final void setPanningGesturesEnabled(boolean enabled) throws RemoteException {
    Parcel request = obtainRequest();
    ParcelUtils.writeBoolean(request, enabled);

    transactVoid(2, request);
  }

  @Override
  public final void setUserNavigationEnabled(boolean enabled) throws RemoteException {
    Parcel request = obtainRequest();
    ParcelUtils.writeBoolean(request, enabled);

    transactVoid(1, request);
  }

  @Override
  public final boolean isStreetNamesEnabled() throws RemoteException {
    Parcel request = obtainRequest();

    Parcel resuparceParcelable = transact(5, request);
    boolean result = ParcelUtils.readBoolean(resuparceParcelable);
    resuparceParcelable.recycle();
    return result;
  }

  @Override
  public final void setZoomGesturesEnabled(boolean enabled) throws RemoteException {
    Parcel request = obtainRequest();
    ParcelUtils.writeBoolean(request, enabled);

    transactVoid(4, request);
  }

  @Override
  public final void setStreetNamesEnabled(boolean enabled) throws RemoteException {
    Parcel request = obtainRequest();
    ParcelUtils.writeBoolean(request, enabled);

    transactVoid(3, request);
  }

  @Override
  public final void setPosition(LatLng position) throws RemoteException {
    Parcel request = obtainRequest();
    // The plain position setter is code 12; the radius and source variants use 13, 21 and 22.
    ParcelUtils.writeParcelable(request, position);

    transactVoid(12, request);
  }

  @Override
  public final void setPositionWithRadius(LatLng position, int radius) throws RemoteException {
    Parcel request = obtainRequest();
    ParcelUtils.writeParcelable(request, position);
    // The radius follows the position as an int. For example, setPositionWithRadius(pos, 50) sends
    // pos and then 50 under code 13.
    request.writeInt(radius);

    transactVoid(13, request);
  }

  @Override
  public final void setOnStreetViewPanoramaChangeListener(OnStreetViewPanoramaChangeListener listener) throws RemoteException {
    Parcel request = obtainRequest();
    // Each listener goes across as a strong interface binder: change listeners use code 15, camera
    // change 16, click 17 and long click 20.
    ParcelUtils.writeStrongInterface(request, listener);

    transactVoid(15, request);
  }

  @Override
  public final void setOnStreetViewPanoramaCameraChangeListener(OnStreetViewPanoramaCameraChangeListener listener) throws RemoteException {
    Parcel request = obtainRequest();
    ParcelUtils.writeStrongInterface(request, listener);

    transactVoid(16, request);
  }

  @Override
  public final void setOnStreetViewPanoramaClickListener(OnStreetViewPanoramaClickListener listener) throws RemoteException {
    Parcel request = obtainRequest();
    ParcelUtils.writeStrongInterface(request, listener);

    transactVoid(17, request);
  }

  @Override
  public final void setOnStreetViewPanoramaLongClickListener(OnStreetViewPanoramaLongClickListener listener) throws RemoteException {
    Parcel request = obtainRequest();
    ParcelUtils.writeStrongInterface(request, listener);

    transactVoid(20, request);
  }

  @Override
  public final void setPositionWithSource(LatLng position, StreetViewSource source) throws RemoteException {
    Parcel request = obtainRequest();
    ParcelUtils.writeParcelable(request, position);
    // The source is written after the position under code 21, so the remote reads the LatLng
    // first.
    ParcelUtils.writeParcelable(request, source);

    transactVoid(21, request);
  }

  @Override
  public final void setPositionWithRadiusAndSource(LatLng position, int radius, StreetViewSource source) throws RemoteException {
    Parcel request = obtainRequest();
    ParcelUtils.writeParcelable(request, position);
    // Position, radius and source must stay in this order; swapping radius and source would make
    // the remote read the int from the wrong offset.
    request.writeInt(radius);
    ParcelUtils.writeParcelable(request, source);

    transactVoid(22, request);
  }
}
