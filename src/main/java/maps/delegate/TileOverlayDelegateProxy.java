/*
 * Proxies TileOverlayDelegate calls to an overlay held in another process over a binder, stamping
 * each request with the ITileOverlayDelegate descriptor. Commands such as remove, clearTileCache
 * and the setters go through transactVoid, which recycles both request and reply. Queries go
 * through transact and read one value from the reply before recycling it. Each method has a fixed
 * transaction code that must agree with the remote side.
 */
package maps.delegate;

import com.google.android.gms.internal.maps.zzc;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class TileOverlayDelegateProxy extends RemoteProxy implements TileOverlayDelegate {
  /**
   * @param binder the handle to remote
   */
  public TileOverlayDelegateProxy(IBinder binder) {
    super(binder, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
  }

  @Override
  public final void clearTileCache() throws RemoteException {
    // clearTileCache sends only the interface token, and no reply value is read.
    transactVoid(2, obtainRequest());
  }

  /** 
   * @param zIndex the ZIndex to be set
   */
  @Override
  public final void setZIndex(float zIndex) throws RemoteException {
    Parcel request = obtainRequest();
    request.writeFloat(zIndex);
    transactVoid(4, request);
  }

  /** 
   * @param transparency the transparency to be set
   */
  @Override
  public final void setTransparency(float transparency) throws RemoteException {
    Parcel request = obtainRequest();
    request.writeFloat(transparency);
    // Transparency is set under code 12 and read back under code 13, while getFadeInTransparency
    // uses its own code, 5.
    transactVoid(12, request);
  }

  @Override
  public final String getId() throws RemoteException {
    Parcel parcel = transact(3, obtainRequest());
    String string = parcel.readString();
    parcel.recycle();
    return string;
  }

  @Override
  public final int getTileSize() throws RemoteException {
    Parcel parcel = transact(9, obtainRequest());
    int integer = parcel.readInt();
    parcel.recycle();
    return integer;
  }

  @Override
  public final float getFadeInTransparency() throws RemoteException {
    Parcel parcel = transact(5, obtainRequest());
    float floatValue = parcel.readFloat();
    parcel.recycle();
    return floatValue;
  }

  @Override
  public final boolean isFadeIn() throws RemoteException {
    Parcel parcel = transact(11, obtainRequest());
    boolean result = zzc.zza(parcel);
    parcel.recycle();
    return result;
  }

  @Override
  public final boolean isVisible() throws RemoteException {
    Parcel parcel = transact(7, obtainRequest());
    boolean result = zzc.zza(parcel);
    parcel.recycle();
    return result;
  }

  /** 
   * @param fadeIn the fade-in flag to be set
   */
  @Override
  public final void setFadeIn(boolean fadeIn) throws RemoteException {
    Parcel request = obtainRequest();
    // The flag is encoded with zzc.writeBoolean, and isFadeIn decodes its reply with zzc.zza.
    zzc.writeBoolean(request, fadeIn);
    transactVoid(10, request);
  }

  @Override
  public final void remove() throws RemoteException {
    transactVoid(1, obtainRequest());
  }

  /** 
   * @param visible the visibility to be set
   */
  @Override
  public final void setVisible(boolean visible) throws RemoteException {
    Parcel request = obtainRequest();
    zzc.writeBoolean(request, visible);
    transactVoid(6, request);
  }

  @Override
  public final float getTransparency() throws RemoteException {
    Parcel parcel = transact(13, obtainRequest());
    float floatValue = parcel.readFloat();
    parcel.recycle();
    return floatValue;
  }

  /** 
   * @param tileOverlayDelegate the overlay to compare with
   */
  @Override
  public final boolean equalsTile(TileOverlayDelegate tileOverlayDelegate) throws RemoteException {
    Parcel request = obtainRequest();
    // The other overlay is written with zzc.zza; the remote side decides equality under code 8 and
    // returns it as a boolean.
    zzc.zza(request, tileOverlayDelegate);
    Parcel parcel = transact(8, request);
    boolean result = zzc.zza(parcel);
    parcel.recycle();
    return result;
  }
}
