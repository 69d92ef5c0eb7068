package maps.tiles;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * An image that is mapped to a rectangular map area, backed by a remote delegate.
 */
public final class GroundOverlayDelegate {

    /**
     * Named in full because this class has the same simple name.
     */
    public final maps.delegate.GroundOverlayDelegate delegate;

    public GroundOverlayDelegate(
            maps.delegate.GroundOverlayDelegate delegate) {
        // Checked at construction, so no method needs its own null test.
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    /**
     * Every method here calls the remote delegate and rethrows RemoteException as the unchecked
     * RuntimeRemoteException. Callers therefore need no checked handling.
     */
    public void remove() {
        try {
            delegate.remove();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public String getId() {
        try {
            return delegate.getId();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the image to be used for this ground overlay.
     * <p/>
     * The image must not be null.
     *
     * @param image to be used for the ground overlay.
     */
    public void setImage(@NonNull BitmapDescriptorWrapper image) {
        // Checked here, so a null image fails with this message before any remote call.
        Preconditions.checkNotNull(image, "imageDescriptor must not be null");
        try {
            // The wrapper's delegate crosses to the remote side, not the wrapper itself.
            IObjectWrapper wrapper = image.getDelegate();
            delegate.setImage(wrapper);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the base position of the ground overlay.
     */
    public void setPosition(LatLng position) {
        try {
            delegate.setPosition(position);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the base position of the ground overlay.
     */
    public LatLng getPosition() {
        try {
            return delegate.getPosition();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the width of the ground overlay in meters.
     */
    public void setWidth(float width) {
        try {
            delegate.setDimensions(width);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the bearing of the ground overlay.
     */
    public void setBearing(float bearing) {
        try {
            delegate.setBearing(bearing);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the bearing of the ground overlay.
     */
    public float getBearing() {
        try {
            return delegate.getBearing();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the height of the ground overlay in meters.
     */
    public float getHeight() {
        try {
            return delegate.getHeight();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the width of the ground overlay in meters.
     */
    public float getWidth() {
        try {
            return delegate.getWidth();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the LatLngBounds that defines the ground overlay area.
     */
    public LatLngBounds getBounds() {
        try {
            return delegate.getBounds();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the width and height of the ground overlay in meters.
     */
    public void setDimensions(float width, float height) {
        try {
            // Sets width and height together in one remote call.
            delegate.setDimensionsAndSize(width, height);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the LatLngBounds that defines the ground overlay area.
     */
    public void setBounds(LatLngBounds bounds) {
        try {
            // Forwarded to setBoundsValue with the bounds unchanged.
            delegate.setBoundsValue(bounds);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the transparency of the ground overlay.
     *
     * @param transparency the desired transparency value
     */
    public void setTransparency(float transparency) {
        try {
            delegate.setTransparency(transparency);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the transparency of the ground overlay.
     */
    public float getTransparency() {
        try {
            return delegate.getTransparency();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the z-index of the ground overlay.
     */
    public void setZIndex(float zIndex) {
        try {
            delegate.setZIndex(zIndex);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the z-index of the ground overlay.
     */
    public float getZIndex() {
        try {
            // Read through getZIndexValue, while setZIndex writes through setZIndex.
            return delegate.getZIndexValue();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the visibility of the ground overlay.
     */
    public void setVisible(boolean visible) {
        try {
            delegate.setVisible(visible);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the visibility of the ground overlay.
     */
    public boolean isVisible() {
        try {
            return delegate.isVisible();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets whether this ground overlay is clickable.
     */
    public void setClickable(boolean clickable) {
        try {
            delegate.setClickable(clickable);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns whether this ground overlay is clickable.
     */
    public boolean isClickable() {
        try {
            return delegate.isClickable();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets tag data for this ground overlay.
     */
    public void setTag(@Nullable Object tag) {
        try {
            // The tag is wrapped before it crosses to the remote side. Null is accepted, and
            // getTag unwraps the stored value.
            delegate.setTag(ObjectWrapper.wrap(tag));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the tag data for this ground overlay, as set with {@link #setTag}.
     */
    @Nullable
    public Object getTag() {
        try {
            // Unwraps the value that setTag stored.
            return ObjectWrapper.unwrap(delegate.getTagValue());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Anything that is not a GroundOverlayDelegate, null included, is unequal without a remote
        // call.
        if (!(other instanceof GroundOverlayDelegate)) {
            return false;
        }

        try {
            // Equality is decided remotely between the two delegates, so it can throw
            // RuntimeRemoteException.
            return delegate.equalsRemote(((GroundOverlayDelegate) other).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public int hashCode() {
        try {
            // The hash is taken from the remote side, like equality, and can also throw
            // RuntimeRemoteException.
            return delegate.hashCodeRemote();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
