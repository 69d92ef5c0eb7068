/*
 * Client-side proxy that forwards each UI settings call to a remote IUiSettingsDelegate as one
 * binder transaction. Setters put their single boolean into a request from obtainRequest using
 * zzc.writeBoolean and send it with transactVoid. Getters send an empty request through transact,
 * hand the reply to zzc.zza for the returned boolean, and then recycle the reply. Setter codes 1
 * to 7 pair in the same order with getter codes 9 to 15. Codes 16 to 21 alternate between a setter
 * and its getter.
 */
package maps.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzc;
import maps.delegate.RemoteProxy;

public final class UiSettingsDelegateProxy extends RemoteProxy implements UiSettingsDelegate {

  public UiSettingsDelegateProxy(IBinder remote) {
    // The descriptor must match the one the service side uses for IUiSettingsDelegate.
    super(remote, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
  }

  @Override
  public final void setCompassEnabled(boolean enabled) throws RemoteException {
    Parcel request = obtainRequest();
    zzc.writeBoolean(request, enabled);

    // Compass setter is code 2, while its getter isCompassEnabled is code 10.
    transactVoid(2, request);
  }

  @Override
  public final void setMyLocationButtonEnabled(boolean enabled) throws RemoteException {
    Parcel request = obtainRequest();
    zzc.writeBoolean(request, enabled);

    // My-location button setter is code 3, while its getter is code 11.
    transactVoid(3, request);
  }

  @Override
  public final boolean isIndoorLevelPickerEnabled() throws RemoteException {
    Parcel request = obtainRequest();
    Parcel reply = transact(17, request);
    // The answer is taken from the reply before recycle, because a recycled parcel must not be
    // read again.
    boolean result = zzc.zza(reply);
    reply.recycle();

    return result;
  }

  @Override
  public final boolean isCompassEnabled() throws RemoteException {
    Parcel request = obtainRequest();
    Parcel reply = transact(10, request);
    boolean result = zzc.zza(reply);
    reply.recycle();

    return result;
  }

  @Override
  public final boolean isMyLocationButtonEnabled() throws RemoteException {
    Parcel request = obtainRequest();
    Parcel reply = transact(11, request);
    boolean result = zzc.zza(reply);
    reply.recycle();

    return result;
  }

  @Override
  public final boolean isTiltGesturesEnabled() throws RemoteException {
    Parcel request = obtainRequest();
    Parcel reply = transact(14, request);
    boolean result = zzc.zza(reply);
    reply.recycle();

    return result;
  }

  @Override
  public final boolean isRotateGesturesEnabled() throws RemoteException {
    Parcel request = obtainRequest();
    Parcel reply = transact(15, request);
    boolean result = zzc.zza(reply);
    reply.recycle();

    return result;
  }

  @Override
  public final boolean isScrollGesturesEnabled() throws RemoteException {
    Parcel request = obtainRequest();
    Parcel reply = transact(12, request);
    boolean result = zzc.zza(reply);
    reply.recycle();

    return result;
  }

  @Override
  public final boolean isZoomGesturesEnabled() throws RemoteException {
    Parcel request = obtainRequest();
    Parcel reply = transact(13, request);
    boolean result = zzc.zza(reply);
    reply.recycle();

    return result;
  }

  @Override
  public final void setRotateGesturesEnabled(boolean enabled) throws RemoteException {
    Parcel request = obtainRequest();
    zzc.writeBoolean(request, enabled);

    // The rotate setter is code 7 and pairs with isRotateGesturesEnabled at code 15.
    transactVoid(7, request);
  }

  @Override
  public final void setScrollGesturesEnabled(boolean enabled) throws RemoteException {
    Parcel request = obtainRequest();
    zzc.writeBoolean(request, enabled);

    // The plain scroll setter is code 4, paired with getter 12, and is separate from the
    // scroll-during-rotate-or-zoom switch.
    transactVoid(4, request);
  }

  @Override
  public final void setIndoorLevelPickerEnabled(boolean enabled) throws RemoteException {
    Parcel request = obtainRequest();
    zzc.writeBoolean(request, enabled);

    // The indoor level picker setter is code 16 and its getter is code 17.
    transactVoid(16, request);
  }

  @Override
  public final void setTiltGesturesEnabled(boolean enabled) throws RemoteException {
    Parcel request = obtainRequest();
    zzc.writeBoolean(request, enabled);

    // For example, setTiltGesturesEnabled(false) sends false under code 6, and a later
    // isTiltGesturesEnabled asks with code 14.
    transactVoid(6, request);
  }

  @Override
  public final boolean isMapToolbarEnabled() throws RemoteException {
    Parcel request = obtainRequest();
    Parcel reply = transact(19, request);
    boolean result = zzc.zza(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final void setZoomControlsEnabled(boolean enabled) throws RemoteException {
    Parcel request = obtainRequest();
    zzc.writeBoolean(request, enabled);

    // The zoom controls switch is code 1 with getter 9, kept apart from the zoom gestures switch
    // at codes 5 and 13.
    transactVoid(1, request);
  }

  @Override
  public final boolean isScrollGesturesEnabledDuringRotateOrZoom() throws RemoteException {
    Parcel request = obtainRequest();
    Parcel reply = transact(21, request);
    boolean result = zzc.zza(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final void setAllGesturesEnabled(boolean enabled) throws RemoteException {
    Parcel request = obtainRequest();
    zzc.writeBoolean(request, enabled);

    // Code 8 sets all gestures at once; there is no matching getter.
    transactVoid(8, request);
  }

  @Override
  public final void setZoomGesturesEnabled(boolean enabled) throws RemoteException {
    Parcel request = obtainRequest();
    zzc.writeBoolean(request, enabled);

    // The zoom gesture setter is code 5 and pairs with isZoomGesturesEnabled at code 13.
    transactVoid(5, request);
  }

  @Override
  public final void setMapToolbarEnabled(boolean enabled) throws RemoteException {
    Parcel request = obtainRequest();
    zzc.writeBoolean(request, enabled);

    // The map toolbar setter is 18 and its getter is 19; the indoor level picker uses 16 and 17.
    transactVoid(18, request);
  }

  @Override
  public final void setScrollGesturesEnabledDuringRotateOrZoom(boolean enabled) throws RemoteException {
    Parcel request = obtainRequest();
    zzc.writeBoolean(request, enabled);

    // Scroll-during-rotate-or-zoom setter is code 20, and its getter is code 21.
    transactVoid(20, request);
  }

  @Override
  public final boolean isZoomControlsEnabled() throws RemoteException {
    Parcel request = obtainRequest();
    Parcel reply = transact(9, request);
    boolean result = zzc.zza(reply);
    reply.recycle();
    return result;
  }
}
