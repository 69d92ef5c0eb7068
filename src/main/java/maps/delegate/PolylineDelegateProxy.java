/*
 * Carries every PolylineDelegate call to a polyline held in another process, one binder
 * transaction per call, tagged with the IPolylineDelegate descriptor. Setters build a request,
 * append their arguments and hand it to transactVoid, which recycles both parcels. Getters call
 * transact and must read the reply before recycling it. Points and pattern items travel as typed
 * lists, caps travel through zzc helpers, and the tag comes back as a binder. The transaction
 * codes must line up with the remote implementation.
 */
package maps.delegate;

import com.google.android.gms.internal.maps.zzc;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class PolylineDelegateProxy extends RemoteProxy implements PolylineDelegate { 
  public PolylineDelegateProxy(IBinder binder) {
    // obtainRequest writes this descriptor at the front of each request, so it must name the
    // interface that the remote polyline implements.
    super(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
  }

  @Override
  public final int getColor() throws RemoteException {
    Parcel parcel = transact(8, obtainRequest());
    int integer = parcel.readInt();
    parcel.recycle();
    return integer;
  }

  @Override
  public final Cap getStartCap() throws RemoteException {
    Parcel parcel = transact(22, obtainRequest());
    // A cap reply is rebuilt with Cap.CREATOR through zzc.zza; the start cap is read under code 22
    // and the end cap under code 20, while their setters use codes 21 and 19.
    Cap parcelable = zzc.zza(parcel, Cap.CREATOR);
    parcel.recycle();
    return parcelable;
  }

  @Override
  public final Cap getEndCap() throws RemoteException {
    Parcel parcel = transact(20, obtainRequest());
    Cap parcelable = zzc.zza(parcel, Cap.CREATOR);
    parcel.recycle();
    return parcelable;
  }

  @Override
  public final void setPoints(List<LatLng> points) throws RemoteException {
    Parcel request = obtainRequest();
    // writeTypedList writes the list size and then each LatLng; a null list is written as a size
    // of -1, which createTypedArrayList on the reading side turns back into null.
    request.writeTypedList(points);
    transactVoid(3, request);
  }

  @Override
  public final boolean equalsRemote(PolylineDelegate polylineDelegate) throws RemoteException {
    Parcel request = obtainRequest();
    // The other polyline is written with zzc.zza, and the remote side decides equality under code
    // 15.
    zzc.zza(request, polylineDelegate);
    Parcel parcel = transact(15, request);
    boolean result = zzc.zza(parcel);
    parcel.recycle();
    return result;
  }

  @Override
  public final void setGeodesic(boolean b) throws RemoteException {
    Parcel request = obtainRequest();
    zzc.writeBoolean(request, b);
    transactVoid(13, request);
  }

  @Override
  public final String getId() throws RemoteException {
    Parcel parcel = transact(2, obtainRequest());
    String string = parcel.readString();
    parcel.recycle();
    return string;
  }

  @Override
  public final float getWidth() throws RemoteException {
    Parcel parcel = transact(6, obtainRequest());
    float floatValue = parcel.readFloat();
    parcel.recycle();
    return floatValue;
  }

  @Override
  public final int hashCodeRemote() throws RemoteException {
    Parcel parcel = transact(16, obtainRequest());
    int integer = parcel.readInt();
    parcel.recycle();
    return integer;
  }

  @Override
  public final List<PatternItem> getPattern() throws RemoteException {
    Parcel parcel = transact(26, obtainRequest());
    // createTypedArrayList builds a new ArrayList using PatternItem.CREATOR; a count of -1 in the
    // reply yields null rather than an empty list.
    ArrayList<PatternItem> typedArrayList = parcel.createTypedArrayList(PatternItem.CREATOR);
    parcel.recycle();
    return typedArrayList;
  }

  @Override
  public final float getZIndex() throws RemoteException {
    Parcel parcel = transact(10, obtainRequest());
    float floatValue = parcel.readFloat();
    parcel.recycle();
    return floatValue;
  }

  @Override
  public final boolean isVisible() throws RemoteException {
    Parcel parcel = transact(12, obtainRequest());
    boolean result = zzc.zza(parcel);
    parcel.recycle();
    return result;
  }

  @Override
  public final IObjectWrapper getTag() throws RemoteException {
    Parcel parcel = transact(28, obtainRequest());
    IObjectWrapper tag = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return tag;
  }

  @Override
  public final void setZIndex(float zIndex) throws RemoteException {
    Parcel request = obtainRequest();
    request.writeFloat(zIndex);
    transactVoid(9, request);
  }

  @Override
  public final int getJointType() throws RemoteException {
    Parcel parcel = transact(24, obtainRequest());
    int integer = parcel.readInt();
    parcel.recycle();
    return integer;
  }

  @Override
  public final List<LatLng> getPoints() throws RemoteException {
    Parcel parcel = transact(4, obtainRequest());
    ArrayList<LatLng> typedArrayList = parcel.createTypedArrayList(LatLng.CREATOR);
    // The reply can be recycled right away because LatLng.CREATOR has already copied every element
    // into new objects.
    parcel.recycle();
    return typedArrayList;
  }

  @Override
  public final void remove() throws RemoteException {
    transactVoid(1, obtainRequest());
  }

  @Override
  public final void setVisible(boolean b) throws RemoteException {
    Parcel request = obtainRequest();
    zzc.writeBoolean(request, b);
    transactVoid(11, request);
  }

  @Override
  public final boolean isGeodesic() throws RemoteException {
    Parcel parcel = transact(14, obtainRequest());
    boolean result = zzc.zza(parcel);
    parcel.recycle();
    return result;
  }

  @Override
  public final void setWidthValue(float width) throws RemoteException {
    Parcel request = obtainRequest();
    request.writeFloat(width);
    transactVoid(5, request);
  }

  @Override
  public final void setPattern(List<PatternItem> pattern) throws RemoteException {
    Parcel request = obtainRequest();
    request.writeTypedList(pattern);
    transactVoid(25, request);
  }

  @Override
  public final boolean isClickable() throws RemoteException {
    Parcel parcel = transact(18, obtainRequest());
    boolean result = zzc.zza(parcel);
    parcel.recycle();
    return result;
  }

  @Override
  public final void setColor(int color) throws RemoteException {
    Parcel request = obtainRequest();
    request.writeInt(color);
    transactVoid(7, request);
  }

  @Override
  public final void setJointType(int jointType) throws RemoteException {
    Parcel request = obtainRequest();
    request.writeInt(jointType);
    transactVoid(23, request);
  }

  @Override
  public final void setClickable(boolean b) throws RemoteException {
    Parcel request = obtainRequest();
    zzc.writeBoolean(request, b);
    transactVoid(17, request);
  }

  @Override
  public final void setStartCap(Cap startCap) throws RemoteException {
    Parcel request = obtainRequest();
    zzc.zza(request, startCap);
    transactVoid(21, request);
  }

  @Override
  public final void setEndCap(Cap endCap) throws RemoteException {
    Parcel request = obtainRequest();
    zzc.zza(request, endCap);
    transactVoid(19, request);
  }

  @Override
  public final void setTag(IObjectWrapper obj) throws RemoteException {
    Parcel request = obtainRequest();
    zzc.zza(request, obj);
    // The tag is sent under code 27, and getTag reads it back as a binder under code 28.
    transactVoid(27, request);
  }
}
