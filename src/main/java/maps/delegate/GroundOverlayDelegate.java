/*
 * Declares the calls on one ground overlay: position, bounds, bearing, width and height, image,
 * transparency, z-index, visibility, clickability and tag, plus removal, remote equality and
 * hashing. GroundOverlayDelegateStub.asInterface returns an implementation from the same process
 * directly, and wraps other binders in a GroundOverlayDelegateProxy.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface GroundOverlayDelegate
        extends IInterface {

    /**
     * Equality is asked of the implementation rather than taken from Object.equals on the wrapper.
     */
    public boolean equalsRemote(GroundOverlayDelegate other)
            throws RemoteException;

    public float getBearing()
            throws RemoteException;

    /**
     * Get the bounds of the GroundOverlay, as a {@link com.google.android.gms.maps.model.LatLngBounds}.
     */
    public LatLngBounds getBounds()
            throws RemoteException;

    public float getHeight()
            throws RemoteException;

    public LatLng getPosition()
            throws RemoteException;

    public float getWidth()
            throws RemoteException;

    /**
     * Get the z-index of the object.
     */
    public float getZIndexValue()
            throws RemoteException;

    public boolean isClickable()
            throws RemoteException;

    public boolean isVisible()
            throws RemoteException;

    /**
     * getTransparency and setTransparency exchange a bare float, and this interface fixes no range
     * for it.
     */
    public float getTransparency()
            throws RemoteException;

    /**
     * Get the tag of the object.
     */
    public IObjectWrapper getTagValue()
            throws RemoteException;

    public String getId()
            throws RemoteException;

    /**
     * Pairs with equalsRemote as the implementation's hash, separate from Object.hashCode.
     */
    public int hashCodeRemote()
            throws RemoteException;

    public void setBearing(float bearing)
            throws RemoteException;

    /**
     * Takes the same LatLngBounds type that getBounds returns.
     */
    public void setBoundsValue(LatLngBounds bounds)
            throws RemoteException;

    /**
     * Takes a single float, while setDimensionsAndSize below is the form with two values.
     */
    public void setDimensions(float size)
            throws RemoteException;

    public void setDimensionsAndSize(float dimension1, float dimension2)
            throws RemoteException;

    /**
     * The image is an IObjectWrapper, the same type that every BitmapDescriptorFactoryDelegate
     * method returns.
     */
    public void setImage(IObjectWrapper image)
            throws RemoteException;

    public void setPosition(LatLng location)
            throws RemoteException;


    public void remove()
            throws RemoteException;

    public void setClickable(boolean clickable)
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

    public void setTransparency(float transparency)
            throws RemoteException;
}
