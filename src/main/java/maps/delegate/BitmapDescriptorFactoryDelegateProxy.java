package maps.delegate;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

/**
 * Client-side marshaller for the bitmap descriptor factory. The transaction codes must match the
 * remote implementation.
 */
public final class BitmapDescriptorFactoryDelegateProxy
        extends RemoteProxy
        implements BitmapDescriptorFactoryDelegate {

  public BitmapDescriptorFactoryDelegateProxy(IBinder binder) {
    super(binder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
  }

  @Override
  public final ObjectWrapper fromBitmap(Bitmap image)
          throws RemoteException {
    // The bitmap is written as a parcelable, so its pixel data travels in the request.
    Parcel data = obtainRequest();
    ParcelUtils.writeParcelable(data,image);
    Parcel reply = transact(6, data);
    // The result comes back as a binder and is wrapped again as an ObjectWrapper.
    ObjectWrapper prop = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return prop;
  }

  @Override
  public final ObjectWrapper fromAsset(String assetName)
          throws RemoteException {
    Parcel data = obtainRequest();
    data.writeString(assetName);
    Parcel reply = transact(3, data);
    ObjectWrapper prop = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return prop;
  }

  @Override
  public final ObjectWrapper fromFile(String fileName)
          throws RemoteException {
    Parcel data = obtainRequest();
    data.writeString(fileName);
    // Code 2 differs from fromPath's code 7, even though both send a single string.
    Parcel reply = transact(2, data);
    ObjectWrapper prop = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return prop;
  }

  @Override
  public final ObjectWrapper fromPath(String absolutePath)
          throws RemoteException {
    Parcel data = obtainRequest();
    data.writeString(absolutePath);
    Parcel reply = transact(7, data);
    ObjectWrapper prop = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return prop;
  }

  @Override
  public final ObjectWrapper fromResource(int resourceId)
          throws RemoteException {
    Parcel data = obtainRequest();
    data.writeInt(resourceId);
    // fromResource uses code 1 and defaultMarker uses code 4, so the codes do not follow
    // declaration order.
    Parcel reply = transact(1, data);
    ObjectWrapper prop = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return prop;
  }

  @Override
  public final ObjectWrapper defaultMarkerHue(float hue)
          throws RemoteException {
    Parcel data = obtainRequest();
    // The hue is sent as a float.
    data.writeFloat(hue);
    Parcel reply = transact(5, data);
    ObjectWrapper prop = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return prop;
  }

  @Override
  public final ObjectWrapper defaultMarker()
          throws RemoteException {
    // No arguments are sent; the request carries only its header.
    Parcel data = obtainRequest();
    Parcel reply = transact(4, data);
    ObjectWrapper prop = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return prop;
  }
}
