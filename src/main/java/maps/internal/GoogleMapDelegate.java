/*
 * Declares the remote surface of a single map: adding shapes and overlays, moving the camera,
 * reading and changing display settings, forwarding host lifecycle events, and installing event
 * listeners. Each add method returns a delegate for the created object, so later edits to that
 * object go through the handle rather than through the map. Results that arrive later come through
 * the callback and listener interfaces in this package; for example, getMapAsync takes an
 * OnMapReadyCallback that later receives a GoogleMapDelegate. Every method can throw
 * RemoteException, which leaves the caller without a result and must be handled at each call site.
 */
package maps.internal;

import android.location.Location;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;

import maps.delegate.CircleDelegate;
import maps.delegate.GroundOverlayDelegate;
import maps.delegate.MarkerDelegate;
import maps.delegate.PanoramaDelegate;
import maps.delegate.PolygonDelegate;
import maps.delegate.PolylineDelegate;
import maps.delegate.TileOverlayDelegate;
import maps.dynamic.ObjectWrapper;

public interface GoogleMapDelegate extends IInterface {
    /**
     * Returns a MarkerDelegate for the new marker. OnMarkerClickListener and OnMarkerDragListener
     * callbacks later receive the same kind of handle.
     */
    MarkerDelegate addMarker(MarkerOptions markerOptions) throws RemoteException;

    PolygonDelegate addPolygon(PolygonOptions polygonOptions) throws RemoteException;

    PolylineDelegate addPolyline(PolylineOptions polylineOptions) throws RemoteException;

    /**
     * The camera change comes in as maps.dynamic.ObjectWrapper. The animateCameraWithDuration
     * variant adds an int between the change and the callback. Both report through a
     * CancelableCallback.
     */
    void animateCamera(ObjectWrapper objectWrapper, CancelableCallback cancelableCallback) throws RemoteException;

    void animateCameraWithDuration(ObjectWrapper objectWrapper, int i, CancelableCallback cancelableCallback) throws RemoteException;

    void clear() throws RemoteException;

    /**
     * getMaxZoomLevel and getMinZoomLevel read zoom limits as floats, while setMaxZoomPreference
     * and setMinZoomPreference set preferences. This interface does not tie the two pairs
     * together.
     */
    float getMaxZoomLevel() throws RemoteException;

    float getMinZoomLevel() throws RemoteException;

    Location getMyLocation() throws RemoteException;

    PanoramaDelegate getUiSettings() throws RemoteException;

    boolean isIndoorEnabled() throws RemoteException;

    boolean isMyLocationEnabled() throws RemoteException;

    boolean isCompassEnabled() throws RemoteException;

    boolean isRotateGesturesEnabled() throws RemoteException;

    boolean isTrafficEnabled() throws RemoteException;

    void moveCamera(ObjectWrapper objectWrapper) throws RemoteException;

    /**
     * Host lifecycle events are forwarded one call each, from onCreate through onStop, plus
     * onSaveInstanceState and onRestoreInstanceState carrying a Bundle. Nothing here enforces a
     * call order.
     */
    void onCreate(Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onPause() throws RemoteException;

    void onReset() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void setBuildingsEnabled(boolean z) throws RemoteException;

    void setIndoorEnabled(boolean z) throws RemoteException;

    void setLatLngBoundsForCameraTarget(LatLngBounds latLngBounds) throws RemoteException;

    /**
     * The LocationSourceDelegate passed here is activated with an OnLocationChangeListener and
     * later deactivated, as its Stub dispatch shows.
     */
    void setLocationSource(LocationSourceDelegate locationSourceDelegate) throws RemoteException;

    /**
     * The map type travels as a plain int and is read back through getMapType. This interface does
     * not check which values are valid.
     */
    void setMapType(int i) throws RemoteException;

    void setMaxZoomPreference(float f) throws RemoteException;

    void setMinZoomPreference(float f) throws RemoteException;

    void setMyLocationEnabled(boolean z) throws RemoteException;

    void setPadding(int i, int i2, int i3, int i4) throws RemoteException;

    void setTrafficEnabled(boolean z) throws RemoteException;

    void stopAnimation() throws RemoteException;

    void onRecycle() throws RemoteException;

    GroundOverlayDelegate addGroundOverlay(GroundOverlayOptions groundOverlayOptions) throws RemoteException;

    TileOverlayDelegate addTileOverlay(TileOverlayOptions tileOverlayOptions) throws RemoteException;

    CircleDelegate addCircle(CircleOptions circleOptions) throws RemoteException;

    /**
     * Returns a ProjectionDelegate whose methods convert between LatLng values and screen
     * locations wrapped in IObjectWrapper, and report the visible region.
     */
    ProjectionDelegate getProjection() throws RemoteException;

    int getMapType() throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    /**
     * Unlike the other setters, this one and setMapStyle return a boolean to the caller.
     */
    boolean setMyLocationButtonEnabled(boolean z) throws RemoteException;

    void setLocationIcon(ObjectWrapper objectWrapper) throws RemoteException;

    void setMapId(String str) throws RemoteException;

    boolean setMapStyle(MapStyleOptions mapStyleOptions) throws RemoteException;

    UiSettingsDelegate getViewDelegate() throws RemoteException;

    void onRestoreInstanceState(Bundle bundle) throws RemoteException;

    /**
     * Each listener setter takes a single listener interface. Listeners that have a Stub class in
     * this package receive events as Binder transactions and unpack the parcel data before the
     * listener method runs.
     */
    void setOnCameraMoveStartedListener(OnCameraMoveStartedListener onCameraMoveStartedListener) throws RemoteException;

    void setOnCameraMoveListener(OnCameraMoveListener onCameraMoveListener) throws RemoteException;

    void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener onCameraMoveCanceledListener) throws RemoteException;

    void setOnCameraIdleListener(OnCameraIdleListener onCameraIdleListener) throws RemoteException;

    void setOnMapClickListener(OnMapClickListener onMapClickListener) throws RemoteException;

    void setOnMapLongClickListener(OnMapLongClickListener onMapLongClickListener) throws RemoteException;

    void setOnMarkerClickListener(OnMarkerClickListener onMarkerClickListener) throws RemoteException;

    void setOnMarkerDragListener(OnMarkerDragListener onMarkerDragListener) throws RemoteException;

    void setOnInfoWindowClickListener(OnInfoWindowClickListener onInfoWindowClickListener) throws RemoteException;

    void setInfoWindowAdapter(InfoWindowAdapter infoWindowAdapter) throws RemoteException;

    void setOnMyLocationChangeListener(OnMyLocationChangeListener onMyLocationChangeListener) throws RemoteException;

    void setOnMapLoadedCallback(OnMapLoadedCallback onMapLoadedCallback) throws RemoteException;

    void setOnCameraChangeListener(OnCameraChangeListener listener) throws RemoteException;

    void setOnMapTouchListener(OnMapTouchListener listener) throws RemoteException;

    /**
     * The callback's onMapReady receives a GoogleMapDelegate. Depending on where the binder lives,
     * that is a local object, a GoogleMapProxy, or null.
     */
    void getMapAsync(OnMapReadyCallback onMapReadyCallback) throws RemoteException;

    void setOnMapPanListener(OnMapPanListener onMapPanListener) throws RemoteException;

    void setOnSnapshotReadyListener(SnapshotReadyCallback snapshotReadyCallback) throws RemoteException;

    /**
     * The SnapshotReadyCallback may be called back with either a Bitmap or an IObjectWrapper,
     * matching its two transaction codes.
     */
    void snapshot(SnapshotReadyCallback snapshotReadyCallback, ObjectWrapper objectWrapper) throws RemoteException;

    void setOnPoiClickListener(OnPoiClickListener onPoiClickListener) throws RemoteException;

    void setOnCircleClickListener(OnCircleClickListener onCircleClickListener) throws RemoteException;

    void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener onInfoWindowLongClickListener) throws RemoteException;

    void setOnInfoWindowCloseListener(OnInfoWindowCloseListener onInfoWindowCloseListener) throws RemoteException;

    void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener onMyLocationButtonClickListener) throws RemoteException;

    void setOnIndoorStateChangeListener(OnIndoorStateChangeListener onIndoorStateChangeListener) throws RemoteException;

    void setOnGroundOverlayClickListener(OnGroundOverlayClickListener onGroundOverlayClickListener) throws RemoteException;

    void setOnPanoramaChangeListener(StreetViewPanoramaChangeListener streetViewPanoramaChangeListener) throws RemoteException;
}
