package maps.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base proxy that forwards calls to an object behind a binder.
 */

public class RemoteProxy implements IInterface {
  //The remote object's binder
  public final IBinder binder;

  //the remote object's interface descriptor
  public final String descriptor;

  /**
   * The descriptor is written as the interface token on every request, so it must equal the name
   * the remote stub checks against.
   */
  public RemoteProxy(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return this.binder;
  }
  
  // Sends the request and returns the reply; the caller recycles the reply.
  public final Parcel transact(int code, Parcel request) throws RemoteException {
    Parcel parcel = Parcel.obtain();
    try {
      this.binder.transact(code, request, parcel, 0);
      // A failure reported by the remote side is rethrown here before any reply data is read.
      parcel.readException();
    } catch (RuntimeException e) {
      parcel.recycle();
      throw e;
    } finally {
      request.recycle();
    }
    return parcel;
  }

  /**
   * Both parcels are recycled in every case because the caller never sees the reply.
   */
  public final void transactVoid(int code, Parcel request) throws RemoteException {
    Parcel parcel = Parcel.obtain();
    try {
      this.binder.transact(code, request, parcel, 0);
      parcel.readException();
    } finally {
      request.recycle();
      parcel.recycle();
    }
  }

  /**
   * Every request starts with the interface token, so arguments must be written after this call
   * returns.
   */
  public final Parcel obtainRequest() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(this.descriptor);
    return parcel;
  }
}
