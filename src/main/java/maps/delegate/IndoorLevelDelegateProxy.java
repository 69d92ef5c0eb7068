/*
 * Forwards indoor-level calls across a binder: each method builds a request stamped with the
 * IIndoorLevelDelegate descriptor by obtainRequest, sends it under a fixed transaction code
 * through the inherited transact or transactVoid, and reads the typed reply. A getter must read
 * its value before recycling the reply, because transact hands the reply back still open.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class IndoorLevelDelegateProxy extends RemoteProxy implements IndoorLevelDelegate {
  /**
   * @param binder the handle to remote process
   */
  public IndoorLevelDelegateProxy(IBinder binder) {
    super(binder, "com.google.android.gms.maps.model.internal.IIndoorLevelDelegate");
  }

  @Override
  public final String getLevelLabel() throws RemoteException {
    Parcel parcel = transact(2, obtainRequest());
    String string = parcel.readString();
    parcel.recycle();
    return string;
  }

  @Override
  public final boolean isSameLevel(IndoorLevelDelegate indoorLevelDelegate) throws RemoteException {
    Parcel request = obtainRequest();
    // The other level is written into the request after the interface token, via ParcelUtils,
    // before code 4 is sent; the reply is read back as one boolean.
    ParcelUtils.writeStrongInterface(request, indoorLevelDelegate);
    Parcel parcel = transact(4, request);
    boolean result = ParcelUtils.readBoolean(parcel);
    parcel.recycle();
    return result;
  }

  @Override
  public final String getName() throws RemoteException {
    Parcel parcel = transact(1, obtainRequest());
    String string = parcel.readString();
    parcel.recycle();
    return string;
  }

  @Override
  public final int getActiveLevelIndex() throws RemoteException {
    Parcel parcel = transact(5, obtainRequest());
    int integer = parcel.readInt();
    parcel.recycle();
    return integer;
  }

  @Override
  public final void activate() throws RemoteException {
    transactVoid(3, obtainRequest());
  }
}
