/*
 * Contract for reading and changing a map's UI controls and gesture switches. Every call can fail
 * with RemoteException because the implementation may sit across a binder. Every setter except
 * setAllGesturesEnabled has a matching is-getter.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface UiSettingsDelegate extends IInterface {
  void setRotateGesturesEnabled(boolean enabled) throws RemoteException;

  void setScrollGesturesEnabled(boolean enabled) throws RemoteException;

  boolean isCompassEnabled() throws RemoteException;

  void setIndoorLevelPickerEnabled(boolean enabled) throws RemoteException;

  void setTiltGesturesEnabled(boolean enabled) throws RemoteException;

  boolean isMapToolbarEnabled() throws RemoteException;

  void setZoomControlsEnabled(boolean enabled) throws RemoteException;

  /**
   * A separate switch from isScrollGesturesEnabled, set through
   * setScrollGesturesEnabledDuringRotateOrZoom.
   */
  boolean isScrollGesturesEnabledDuringRotateOrZoom() throws RemoteException;

  /**
   * The declaration order here does not follow the transaction codes; the code for each call is
   * set in UiSettingsDelegateProxy.
   */
  void setAllGesturesEnabled(boolean enabled) throws RemoteException;

  void setZoomGesturesEnabled(boolean enabled) throws RemoteException;

  void setCompassEnabled(boolean enabled) throws RemoteException;

  void setMyLocationButtonEnabled(boolean enabled) throws RemoteException;

  boolean isIndoorLevelPickerEnabled() throws RemoteException;

  boolean isMyLocationButtonEnabled() throws RemoteException;

  boolean isTiltGesturesEnabled() throws RemoteException;

  boolean isRotateGesturesEnabled() throws RemoteException;

  boolean isScrollGesturesEnabled() throws RemoteException;

  boolean isZoomGesturesEnabled() throws RemoteException;

  void setMapToolbarEnabled(boolean enabled) throws RemoteException;

  void setScrollGesturesEnabledDuringRotateOrZoom(boolean enabled) throws RemoteException;

  boolean isZoomControlsEnabled() throws RemoteException;
}
