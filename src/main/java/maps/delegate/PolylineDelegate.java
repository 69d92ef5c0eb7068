package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder interface for one polyline on the map. Every call may cross a process boundary, so each
 * can throw RemoteException.
 */
public interface PolylineDelegate
        extends IInterface {
    /**
     * Compare this to another PolylineDelegate for equality.
     * @param other The other Polyline to compare this to
     */
    public boolean equalsRemote(PolylineDelegate other)
            throws RemoteException;

    /**
     * Colour as a packed int.
     */
    public int getColor()
            throws RemoteException;

    /**
     * Dash pattern of the stroke, as a list of pattern items.
     */
    public List<PatternItem> getPattern()
            throws RemoteException;

    /**
     * Get the list of points on the polyline, as a list of {@link com.google.android.gms.maps.model.LatLng}.
     */
    public List<LatLng> getPoints()
            throws RemoteException;

    /**
     * Cap drawn at the last point of the line.
     */
    public Cap getEndCap()
            throws RemoteException;


    /**
     * Joint style as an int code; this interface gives no meaning to the values.
     */
    public int getJointType()
            throws RemoteException;

    /**
     * Get the stroke width of the polyline.
     */
    public float getWidth()
            throws RemoteException;

    /**
     * Get the z-index of the object.
     */
    public float getZIndex()
            throws RemoteException;

    /**
     * Cap drawn at the first point of the line.
     */
    public Cap getStartCap()
            throws RemoteException;

    /**
     * Get the tag of the object.
     */
    public IObjectWrapper getTag()
            throws RemoteException;

    /**
     * Identifier string for this polyline on the remote side.
     */
    public String getId()
            throws RemoteException;

    /**
     * Hash computed remotely, paired with equalsRemote.
     */
    public int hashCodeRemote()
            throws RemoteException;

    /**
     * Remove the object from the map.
     */
    public void remove()
            throws RemoteException;

    public boolean isVisible()
            throws RemoteException;

    public boolean isClickable()
            throws RemoteException;

    public boolean isGeodesic()
            throws RemoteException;

    /**
     * Colour as a packed int, as returned by getColor.
     */
    public void setColor(int color)
            throws RemoteException;

    public void setClickable(boolean clickable)
            throws RemoteException;

    /**
     * Stroke width; it pairs with getWidth.
     */
    public void setWidthValue(float width)
            throws RemoteException;

    public void setGeodesic(boolean geodesic)
            throws RemoteException;

    public void setPattern(List<PatternItem> patterns)
            throws RemoteException;

    /**
     * Replaces the whole point list rather than appending to it.
     */
    public void setPoints(List<LatLng> points)
            throws RemoteException;

    public void setEndCap(Cap endCap)
            throws RemoteException;

    public void setJointType(int jointType)
            throws RemoteException;

    public void setStartCap(Cap startCap)
            throws RemoteException;

    public void setZIndex(float zIndex)
            throws RemoteException;

    /**
     * Set the tag of the object.
     */
    public void setTag(IObjectWrapper tag)
            throws RemoteException;

    public void setVisible(boolean visible)
            throws RemoteException;
}
