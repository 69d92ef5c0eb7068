/*
 * Polyline-click callback built as a MapDelegate that takes the clicked Polyline adapter and
 * declares no RemoteException.
 */
package maps.internal;

import maps.common.MapDelegate;
import maps.adapter.Polyline;

public interface OnPolylineClickListener extends MapDelegate {
  void onPolylineClick(Polyline polyline);
}
