package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * <p>Operation interface for a map marker held by another process.</p>
 */
public interface MarkerDelegate extends IInterface {
	/**
	 * <p>Return the marker's rotation.</p>
	 */
	float getRotation() throws RemoteException;

	/**
	 * <p>Return the marker's Z-index.</p>
	 */
	float getZIndex() throws RemoteException;

	/**
	 * <p>Returns the markers opacity.</p>
	 * */
	float getAlpha() throws RemoteException;

	/**
	 * <p>Return the object stored as this marker's tag.</p>
	 */
	IObjectWrapper getTag() throws RemoteException;

	/**
	 * <p>Gets this marker's identifier.</p>
	 * */
	String getId() throws RemoteException;

	/** 
	 * <p>Returns this {@code Marker}'s geographical position.</p>
	 * */
	LatLng getPosition() throws RemoteException;

	/** 
	 * <p>Returns the snippet of this marker.</p> 
	 * */
	String getSnippet() throws RemoteException;

	/**
	 * <p> Returns the title of this marker.</p>  
	 * */
	String getTitle() throws RemoteException;

	/**
	 * The remote side's hash code, paired with equalsMarker.
	 */
	int hashCodeRemote() throws RemoteException;

	/** 
	 * <p>Returns whether this is a flat marker.</p> 
	 * */
	boolean isFlat() throws RemoteException;

	/**
	 * Returns whether the info window is currently showing.
	 */
	boolean isInfoWindowShown() throws RemoteException;

	/** 
	 * <p>Returns whether this marker is draggable.</p> 
	 * */
	boolean isDraggable() throws RemoteException;

	/** 
	 * <p>Returns whether this marker is visible.</p> 
	 * */
	boolean isVisible() throws RemoteException;

	/**
	 * <p>Remove this marker from the map.</p>
	 * */
	void remove() throws RemoteException;

	/** Sets the alpha (opacity) value for this marker. */
	void setAlpha(float alpha) throws RemoteException;

	/** 
	 * <p>Sets the anchor point.</p> 
	 * */
	void setAnchor(float u, float v) throws RemoteException;

	/**
	 * Sets whether the user can drag this marker.
	 */
	void setDraggable(boolean draggable) throws RemoteException;

	/**
	 * Sets whether this marker is drawn flat on the map.
	 */
	void setFlat(boolean flat) throws RemoteException;

	/**
	 * The tag is passed as a wrapped object handed across by binder.
	 */
	void setTag(IObjectWrapper tag) throws RemoteException;

	/** Sets the relative coordinates of the origin of this marker's info window. */
	void setInfoWindowAnchor(float u, float v) throws RemoteException;

	/**
	 * <p> Sets the marker's icon image to another image.</p>  
	 * */
	void setIcon(IObjectWrapper bitmap) throws RemoteException;

	/**
	 * <p> Sets the position of this marker.</p>  
	 * */
	void setPosition(LatLng position) throws RemoteException;

	/** Sets the rotation of the marker. */
	void setRotation(float rotation) throws RemoteException;

	/**
	 * <p> Sets the snippet of this marker.</p>  
	 * @param snippet the snippet to be set.
	 */
	void setSnippet(String snippet) throws RemoteException;

	/**
	 * <p> Sets the title of this marker.</p>  
	 * */
	void setTitle(String title) throws RemoteException;

	/**
	 * <p> Sets the ZIndex of this marker.</p>  
	 * */
	void setZIndex(float zIndex) throws RemoteException;

	/**
	 * <p> Sets the visibility of this marker.</p>  
	 */
	void setVisible(boolean visible) throws RemoteException;

	/**
	 * Shows this marker's info window.
	 */
	void showInfoWindow() throws RemoteException;

	/**
	 * Hides this marker's info window.
	 */
	void hideInfoWindow() throws RemoteException;

	/**
	 * Compares with another marker on the remote side; the argument is sent as a binder.
	 */
	boolean equalsMarker(MarkerDelegate markerDelegate) throws RemoteException;
}
