/*
 * Callback contract for ground-overlay clicks that receives the clicked overlay's delegate and may
 * fail with RemoteException.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import maps.delegate.GroundOverlayDelegate;

public interface OnGroundOverlayClickListener extends IInterface {
  void onGroundOverlayClick(GroundOverlayDelegate groundOverlay) throws RemoteException;
}
