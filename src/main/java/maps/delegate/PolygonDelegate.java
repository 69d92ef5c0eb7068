/*
 * Declares the operations a client can run on a polygon held in another process, and every method
 * declares RemoteException because each call may cross a binder. Reading and writing of the shape
 * and its style, removal, an id, and remote equality with hashing are all expressed through this
 * one interface.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface PolygonDelegate extends IInterface {
  void setStrokeWidth(float width) throws RemoteException ;

  float getStrokeWidth() throws RemoteException ;

  void setPoints(List<LatLng> points) throws RemoteException ;

  void setTag(IObjectWrapper obj) throws RemoteException ;

  void setFillColor(int color) throws RemoteException;

  void setStrokePattern(List<PatternItem> pattern) throws RemoteException ;

  void setClickable(boolean clickable) throws RemoteException ;

  /**
   * Equality is asked of the delegate rather than taken from Java equals, so the implementation
   * decides it, together with hashCodeRemote.
   */
  boolean equalsPolygon(PolygonDelegate polygonDelegate) throws RemoteException;

  void setZIndex(float zIndex) throws RemoteException ;

  void setGeodesic(boolean geodesic) throws RemoteException ;

  void setStrokeColor(int color) throws RemoteException ;

  /**
   * Holes are passed as a raw List, so nothing here checks the element type; the implementation
   * that writes the list decides what each hole must hold.
   */
  void setHoles(List holes) throws RemoteException ;

  void setStrokeJointType(int jointType) throws RemoteException ;

  String getId() throws RemoteException ;

  List getHoles() throws RemoteException ;

  int hashCodeRemote() throws RemoteException;

  float getZIndex() throws RemoteException ;

  boolean isVisible() throws RemoteException ;

  IObjectWrapper getTag() throws RemoteException ;

  boolean isClickable() throws RemoteException ;

  int getStrokeJointType() throws RemoteException ;

  int getFillColor() throws RemoteException;

  int getStrokeColor() throws RemoteException ;

  List<LatLng> getPoints() throws RemoteException;

  void remove() throws RemoteException;

  void setVisible(boolean visible) throws RemoteException;

  boolean isGeodesic() throws RemoteException;

  List<PatternItem> getStrokePattern() throws RemoteException;
}
