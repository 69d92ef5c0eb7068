package maps.delegate;

import com.google.android.gms.internal.maps.zzc;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class MarkerDelegateProxy extends RemoteProxy implements MarkerDelegate {
  /**
   * @param binder the handle to remote process
   */
  public MarkerDelegateProxy(IBinder binder) {
    // obtainRequest writes this descriptor as the interface token at the front of every request,
    // so the remote side can tell which interface a request is meant for.
    super(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
  }

  @Override
  public final void hideInfoWindow() throws RemoteException {
    transactVoid(12, obtainRequest());
  }

  @Override
  public final float getRotation() throws RemoteException {
    Parcel parcel = transact(23, obtainRequest());
    // The float is read before recycle because a recycled Parcel goes back to the pool that
    // Parcel.obtain draws from, and its data can no longer be relied on.
    float floatValue = parcel.readFloat();
    parcel.recycle();
    return floatValue;
  }

  @Override
  public final boolean isInfoWindowShown() throws RemoteException {
    Parcel parcel = transact(13, obtainRequest());
    // Each boolean getter here decodes its reply with zzc.zza on the reply parcel, and each
    // boolean setter encodes its flag with zzc.writeBoolean.
    boolean result = zzc.zza(parcel);
    parcel.recycle();
    return result;
  }

  @Override
  public final float getZIndex() throws RemoteException {
    Parcel parcel = transact(28, obtainRequest());
    float floatValue = parcel.readFloat();
    parcel.recycle();
    return floatValue;
  }

  @Override
  public final String getSnippet() throws RemoteException {
    Parcel parcel = transact(8, obtainRequest());
    String string = parcel.readString();
    parcel.recycle();
    return string;
  }

  @Override
  public final void setPosition(LatLng position) throws RemoteException {
    Parcel request = obtainRequest();
    // The position is written with zzc.zza after the token and sent under code 3, while
    // getPosition reads it back under code 4.
    zzc.zza(request, position);
    transactVoid(3, request);
  }

  @Override
  public final void setInfoWindowAnchor(float u0, float v1) throws RemoteException {
    Parcel request = obtainRequest();
    // The remote side reads the two floats in the order they are written, u and then v, so
    // swapping these writes would swap the two coordinates.
    request.writeFloat(u0);
    request.writeFloat(v1);
    transactVoid(24, request);
  }

  @Override
  public final String getId() throws RemoteException {
    Parcel parcel = transact(2, obtainRequest());
    String string = parcel.readString();
    parcel.recycle();
    return string;
  }

  @Override
  public final void setSnippet(String snippet) throws RemoteException {
    Parcel request = obtainRequest();
    request.writeString(snippet);
    transactVoid(7, request);
  }

  @Override
  public final LatLng getPosition() throws RemoteException {
    Parcel parcel = transact(4, obtainRequest());
    // The LatLng is rebuilt from the reply with LatLng.CREATOR through zzc.zza before the reply is
    // recycled.
    LatLng parcelable = zzc.zza(parcel, LatLng.CREATOR);
    parcel.recycle();
    return parcelable;
  }

  @Override
  public final String getTitle() throws RemoteException {
    Parcel parcel = transact(6, obtainRequest());
    String string = parcel.readString();
    parcel.recycle();
    return string;
  }

  @Override
  public final void setTitle(String title) throws RemoteException {
    Parcel request = obtainRequest();
    request.writeString(title);
    transactVoid(5, request);
  }

  @Override
  public final void setAlpha(float alpha) throws RemoteException {
    Parcel request = obtainRequest();
    request.writeFloat(alpha);
    transactVoid(25, request);
  }

  @Override
  public final boolean isVisible() throws RemoteException {
    Parcel parcel = transact(15, obtainRequest());
    boolean result = zzc.zza(parcel);
    parcel.recycle();
    return result;
  }

  @Override
  public final void setZIndex(float zIndex) throws RemoteException {
    Parcel request = obtainRequest();
    request.writeFloat(zIndex);
    transactVoid(27, request);
  }

  @Override
  public final void showInfoWindow() throws RemoteException {
    transactVoid(11, obtainRequest());
  }

  @Override
  public final boolean isDraggable() throws RemoteException {
    Parcel parcel = transact(10, obtainRequest());
    boolean result = zzc.zza(parcel);
    parcel.recycle();
    return result;
  }

  @Override
  public final void remove() throws RemoteException {
    transactVoid(1, obtainRequest());
  }

  @Override
  public final void setVisible(boolean visible) throws RemoteException {
    Parcel request = obtainRequest();
    zzc.writeBoolean(request, visible);
    transactVoid(14, request);
  }

  @Override
  public final boolean isFlat() throws RemoteException {
    Parcel parcel = transact(21, obtainRequest());
    boolean result = zzc.zza(parcel);
    parcel.recycle();
    return result;
  }

  @Override
  public final void setAnchor(float u0, float v1) throws RemoteException {
    Parcel request = obtainRequest();
    request.writeFloat(u0);
    request.writeFloat(v1);
    transactVoid(19, request);
  }

  @Override
  public final int hashCodeRemote() throws RemoteException {
    Parcel parcel = transact(17, obtainRequest());
    int integer = parcel.readInt();
    parcel.recycle();
    return integer;
  }

  @Override
  public final float getAlpha() throws RemoteException {
    Parcel parcel = transact(26, obtainRequest());
    float floatValue = parcel.readFloat();
    parcel.recycle();
    return floatValue;
  }

  @Override
  public final IObjectWrapper getTag() throws RemoteException {
    Parcel parcel = transact(30, obtainRequest());
    // The tag comes back as a strong binder, not a value, and IObjectWrapper.Stub.asInterface
    // wraps that binder as an IObjectWrapper for the caller.
    IObjectWrapper tag = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return tag;
  }

  @Override
  public final void setDraggable(boolean draggable) throws RemoteException {
    Parcel request = obtainRequest();
    zzc.writeBoolean(request, draggable);
    transactVoid(9, request);
  }

  @Override
  public final void setRotation(float rotation) throws RemoteException {
    Parcel request = obtainRequest();
    request.writeFloat(rotation);
    transactVoid(22, request);
  }

  @Override
  public final boolean equalsMarker(MarkerDelegate markerDelegate) throws RemoteException {
    Parcel request = obtainRequest();
    // The remote side makes the comparison under code 16; this proxy only writes the other marker
    // with zzc.zza and reads back the boolean.
    zzc.zza(request, markerDelegate);
    Parcel parcel = transact(16, request);
    boolean result = zzc.zza(parcel);
    parcel.recycle();
    return result;
  }

  @Override
  public final void setFlat(boolean flat) throws RemoteException {
    Parcel request = obtainRequest();
    zzc.writeBoolean(request, flat);
    transactVoid(20, request);
  }

  @Override
  public final void setTag(IObjectWrapper obj) throws RemoteException {
    Parcel request = obtainRequest();
    zzc.zza(request, obj);
    transactVoid(29, request);
  }

  @Override
  public final void setIcon(IObjectWrapper objectWrapper) throws RemoteException {
    Parcel request = obtainRequest();
    // The icon is sent as a binder, under a different code from setTag.
    zzc.zza(request, objectWrapper);
    transactVoid(18, request);
  }
}
