/*
 * Client side of the bitmap descriptor factory interface. Each method fills a request parcel with
 * its one argument and sends it under a fixed code from 1 to 7. It then reads one strong binder
 * from the reply, which IObjectWrapper.Stub.asInterface turns into a wrapper, and recycles the
 * reply. The codes must stay in step with whatever answers this descriptor on the other side.
 */
package maps.delegate;

import com.google.android.gms.internal.maps.zzc;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class BitmapDescriptorFactoryDelegateProxy
        extends RemoteProxy
        implements BitmapDescriptorFactoryDelegate {

  public BitmapDescriptorFactoryDelegateProxy(IBinder binder) {
    // The descriptor is the same string that BitmapDescriptorFactoryDelegateStub passes to
    // RemoteStub and uses in queryLocalInterface.
    super(binder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
  }

  @Override
  public final IObjectWrapper fromBitmap(Bitmap image)
          throws RemoteException {
    Parcel data = obtainRequest();
    // The bitmap is handed to zzc.zza together with the request parcel, before code 6 is sent.
    zzc.zza(data,image);
    Parcel reply = transact(6, data);
    IObjectWrapper prop = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    // Recycling comes only after readStrongBinder, because a parcel must not be read once it is
    // back in the pool.
    reply.recycle();
    return prop;
  }

  @Override
  public final IObjectWrapper fromAsset(String assetName)
          throws RemoteException {
    Parcel data = obtainRequest();
    data.writeString(assetName);
    Parcel reply = transact(2, data);
    IObjectWrapper prop = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return prop;
  }

  @Override
  public final IObjectWrapper fromFile(String fileName)
          throws RemoteException {
    Parcel data = obtainRequest();
    data.writeString(fileName);
    // Code 3 differs from fromPath's code 7, even though both send a single string.
    Parcel reply = transact(3, data);
    IObjectWrapper prop = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return prop;
  }

  @Override
  public final IObjectWrapper fromPath(String absolutePath)
          throws RemoteException {
    Parcel data = obtainRequest();
    data.writeString(absolutePath);
    Parcel reply = transact(7, data);
    IObjectWrapper prop = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return prop;
  }

  @Override
  public final IObjectWrapper fromResource(int resourceId)
          throws RemoteException {
    Parcel data = obtainRequest();
    // The id goes out as a plain int, and nothing on this side checks that it names a real
    // resource.
    data.writeInt(resourceId);
    Parcel reply = transact(1, data);
    IObjectWrapper prop = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return prop;
  }

  @Override
  public final IObjectWrapper defaultMarkerHue(float hue)
          throws RemoteException {
    Parcel data = obtainRequest();
    // The hue is sent unchanged, and no range is checked before the transaction.
    data.writeFloat(hue);
    Parcel reply = transact(5, data);
    IObjectWrapper prop = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return prop;
  }

  @Override
  public final IObjectWrapper defaultMarker()
          throws RemoteException {
    Parcel data = obtainRequest();
    // Nothing is written beyond what obtainRequest prepared, so code 4 alone selects the plain
    // default marker.
    Parcel reply = transact(4, data);
    IObjectWrapper prop = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return prop;
  }
}
