/*
 * Polygon-click callback declared as a MapDelegate; unlike the binder listeners, its method
 * declares no RemoteException.
 */
package maps.internal;

import maps.common.MapDelegate;
import maps.adapter.Polygon;

public interface OnPolygonClickListener extends MapDelegate {
  void onPolygonClick(Polygon polygon);
}
