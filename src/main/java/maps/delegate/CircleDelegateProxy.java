/*
 * Client side of the circle interface. Each getter sends an empty request under its own code and
 * reads one typed value from the reply, then recycles the reply. Each setter writes one value and
 * calls transactVoid, reading nothing back. Every setter has an odd code and its getter the next
 * even one, for example setStrokeWidth 7 and getStrokeWidth 8. The numbering must match the
 * implementation behind the same descriptor.
 */
package maps.delegate;

import com.google.android.gms.internal.maps.zzc;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CircleDelegateProxy
        extends RemoteProxy
        implements CircleDelegate {

  public CircleDelegateProxy(IBinder binder) {
    super(binder, "com.google.android.gms.maps.model.internal.ICircleDelegate");
  }

  @Override
  public final float getStrokeWidth()
          throws RemoteException {
    Parcel data = obtainRequest();
    Parcel reply = transact(8, data);
    float prop = reply.readFloat();
    reply.recycle();
    return prop;
  }

  @Override
  public final double getRadius()
          throws RemoteException {
    Parcel data = obtainRequest();
    Parcel reply = transact(6, data);
    // Read as a double to pair with writeDouble in setRadiusValue.
    double prop = reply.readDouble();
    reply.recycle();
    return prop;
  }



  @Override
  public final LatLng getCenter()
          throws RemoteException {
    Parcel data = obtainRequest();
    Parcel reply = transact(4, data);
    // The center is read back through zzc.zza, with LatLng.CREATOR as the creator.
    LatLng prop = zzc.zza(reply, LatLng.CREATOR);
    reply.recycle();
    return prop;
  }

  @Override
  public final void setRadiusValue(double radius)
          throws RemoteException {
    Parcel data = obtainRequest();
    data.writeDouble(radius);
    transactVoid(5, data);
  }

  @Override
  public final void setStrokeColor(int strokeColor)
          throws RemoteException {
    Parcel data = obtainRequest();
    data.writeInt(strokeColor);
    transactVoid(9, data);
  }

  @Override
  public final void setStrokeWidth(float strokeWidth)
          throws RemoteException {
    Parcel data = obtainRequest();
    data.writeFloat(strokeWidth);
    transactVoid(7, data);
  }

  @Override
  public final void setFillColor(int fillColor)
          throws RemoteException {
    Parcel data = obtainRequest();
    data.writeInt(fillColor);
    // Fill colour uses codes 11 and 12, and stroke colour uses 9 and 10. Both carry a single int,
    // so swapping the codes would set the wrong colour without any error.
    transactVoid(11, data);
  }

  @Override
  public final String getId()
          throws RemoteException {
    Parcel data = obtainRequest();
    Parcel reply = transact(2, data);
    // readString returns null when a null string was written, so the id can be null.
    String id = reply.readString();
    reply.recycle();
    return id;
  }

  @Override
  public final int hashCodeRemote()
          throws RemoteException {
    Parcel data = obtainRequest();
    Parcel reply = transact(18, data);
    int hash = reply.readInt();
    reply.recycle();
    return hash;
  }

  @Override
  public final float getZIndex()
          throws RemoteException {
    Parcel data = obtainRequest();
    Parcel reply = transact(14, data);
    float prop = reply.readFloat();
    reply.recycle();
    return prop;
  }

  @Override
  public final boolean isVisible()
          throws RemoteException {
    Parcel data = obtainRequest();
    Parcel reply = transact(16, data);
    boolean prop = zzc.zza(reply);
    reply.recycle();
    return prop;
  }

  @Override
  public final IObjectWrapper getTagValue()
          throws RemoteException {
    Parcel data = obtainRequest();
    Parcel reply = transact(24, data);
    // Code 24 is the read side of setTag's code 23. The tag arrives as a binder, which asInterface
    // wraps.
    IObjectWrapper prop = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return prop;
  }

  @Override
  public final boolean isClickable()
          throws RemoteException {
    Parcel data = obtainRequest();
    Parcel reply = transact(20, data);
    boolean prop = zzc.zza(reply);
    reply.recycle();
    return prop;
  }

  @Override
  public final int getStrokeColor()
          throws RemoteException {
    Parcel data = obtainRequest();
    Parcel reply = transact(10, data);
    int prop = reply.readInt();
    reply.recycle();
    return prop;
  }

  @Override
  public final int getFillColor()
          throws RemoteException {
    Parcel data = obtainRequest();
    Parcel reply = transact(12, data);
    int prop = reply.readInt();
    reply.recycle();
    return prop;
  }

  @Override
  public final void remove()
          throws RemoteException {
    Parcel data = obtainRequest();
    // remove writes no arguments, and code 1 alone selects it.
    transactVoid(1, data);
  }

  @Override
  public final void setVisible(boolean visible)
          throws RemoteException {
    Parcel data = obtainRequest();
    zzc.writeBoolean(data, visible);
    transactVoid(15, data);
  }



  @Override
  public final List<PatternItem> getStrokePattern()
          throws RemoteException {
    Parcel data = obtainRequest();
    Parcel reply = transact(22, data);
    // createTypedArrayList builds a fresh ArrayList of PatternItem from the reply, and it returns
    // null when a null list was written.
    ArrayList prop = reply.createTypedArrayList(PatternItem.CREATOR);
    reply.recycle();
    return prop;
  }

  @Override
  public final void setZIndex(float zIndex)
          throws RemoteException {
    Parcel data = obtainRequest();
    data.writeFloat(zIndex);
    transactVoid(13, data);
  }

  @Override
  public final boolean equalsRemote(CircleDelegate other)
          throws RemoteException {
    Parcel data = obtainRequest();
    // The other delegate goes into the request through zzc.zza, so the comparison happens on the
    // receiving side.
    zzc.zza(data, other);
    Parcel reply = transact(17, data);
    boolean prop = zzc.zza(reply);
    reply.recycle();
    return prop;
  }

  @Override
  public final void setCenter(LatLng center)
          throws RemoteException {
    Parcel data = obtainRequest();
    // The center is passed to zzc.zza with the request before code 3 is sent.
    zzc.zza(data, center);
    transactVoid(3, data);
  }

  @Override
  public final void setTag(IObjectWrapper tag)
          throws RemoteException {
    Parcel data = obtainRequest();
    zzc.zza(data, tag);
    transactVoid(23, data);
  }

  @Override
  public final void setClickable(boolean clickable)
          throws RemoteException {
    Parcel data = obtainRequest();
    zzc.writeBoolean(data, clickable);
    transactVoid(19, data);
  }

  @Override
  public final void setStrokePattern(List<PatternItem> strokePattern)
          throws RemoteException {
    Parcel data = obtainRequest();
    // writeTypedList writes the count and then each item, and a null list is written as a count of
    // -1.
    data.writeTypedList(strokePattern);
    transactVoid(21, data);
  }
}
