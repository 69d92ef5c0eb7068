/*
 * Declares the calls on one circle on the map: getters and setters for center, radius, fill and
 * stroke colour, stroke width and pattern, z-index, visibility, clickability and a wrapped tag,
 * plus removal and identity. CircleDelegateProxy carries each call to the other side by
 * transaction code. CircleDelegateStub.asInterface decides whether a caller gets that proxy or a
 * local object.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface CircleDelegate
        extends IInterface {

    /**
     * The answer comes from the implementation: the proxy sends the other delegate in the request
     * and reads back a boolean, rather than comparing Java objects.
     */
    public boolean equalsRemote(CircleDelegate other)
            throws RemoteException;


    public int getFillColor()
            throws RemoteException;

    public float getZIndex()
            throws RemoteException;

    /**
     * Get the tag of the object.
     */
    public IObjectWrapper getTagValue()
            throws RemoteException;

    public String getId()
            throws RemoteException;

    public int getStrokeColor()
            throws RemoteException;

    public double getRadius()
            throws RemoteException;

    /**
     * Meant to pair with equalsRemote, since it returns the implementation's hash and not
     * Object.hashCode of a proxy.
     */
    public int hashCodeRemote()
            throws RemoteException;

    public List<PatternItem> getStrokePattern()
            throws RemoteException;

    public float getStrokeWidth()
            throws RemoteException;

    public boolean isClickable()
            throws RemoteException;

    public boolean isVisible()
            throws RemoteException;

    /**
     * Get the center of the circle, as a {@link com.google.android.gms.maps.model.LatLng}.
     */
    public LatLng getCenter()
            throws RemoteException;

    /**
     * Remove the object from the map.
     */
    public void remove()
            throws RemoteException;

    public void setCenter(LatLng center)
            throws RemoteException;

    public void setClickable(boolean clickable)
            throws RemoteException;

    public void setFillColor(int fillColor)
            throws RemoteException;

    /**
     * The radius is a double in both directions, and the proxy sends it with code 5 and reads it
     * with code 6.
     */
    public void setRadiusValue(double radius)
            throws RemoteException;

    public void setStrokeColor(int strokeColor)
            throws RemoteException;

    /**
     * In the proxy the list goes out with writeTypedList, and getStrokePattern builds a new list
     * from the reply.
     */
    public void setStrokePattern(List<PatternItem> strokePattern)
            throws RemoteException;

    public void setStrokeWidth(float strokeWidth)
            throws RemoteException;

    public void setVisible(boolean visible)
            throws RemoteException;

    public void setZIndex(float zIndex)
            throws RemoteException;

    /**
     * Set the tag of the object.
     */
    public void setTag(IObjectWrapper tag)
            throws RemoteException;
}
