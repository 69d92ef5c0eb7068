package maps.tiles;

import android.os.RemoteException;

import c.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.List;

import common.internal.Preconditions;

import m9.ObjectWrappers;

/**
 * A circle on the earth's surface, backed by a remote delegate.
 */
public final class CircleDelegate {
    /**
     * Named in full because this class has the same simple name.
     */
    public final maps.delegate.CircleDelegate delegate;

    public CircleDelegate(maps.delegate.CircleDelegate delegate) {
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
     * Sets this circle's latitude/longitude coordinates.
     *
     * @param center the new center position in degrees.
     */
    public void setCenter(LatLng center) {
        try {
            delegate.setCenter(center);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns this circle's latitude/longitude coordinates.
     */
    public LatLng getCenter() {
        try {
            return delegate.getCenter();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the radius of this circle in meters.
     */
    public void setRadius(double radius) {
        try {
            // Forwarded to setRadiusValue with the value unchanged.
            delegate.setRadiusValue(radius);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the radius of this circle in meters.
     */
    public double getRadius() {
        try {
            return delegate.getRadius();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the stroke width in screen pixels
     */
    public void setStrokeWidth(float strokeWidth) {
        try {
            delegate.setStrokeWidth(strokeWidth);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the stroke width in screen pixels
     */
    public float getStrokeWidth() {
        try {
            return delegate.getStrokeWidth();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the stroke color in ARGB format.
     */
    public void setStrokeColor(int color) {
        try {
            delegate.setStrokeColor(color);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the stroke color in ARGB format.
     */
    public int getStrokeColor() {
        try {
            return delegate.getStrokeColor();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the stroke dash pattern.
     *
     * @param pattern the stroke pattern to draw
     */
    public void setPattern(@Nullable List<PatternItem> pattern) {
        try {
            // Null is accepted, as the annotation allows, and passed on as is.
            delegate.setStrokePattern(pattern);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Nullable
    public List<PatternItem> getPattern() {
        try {
            // The remote list goes through PatternItem.a before it is returned.
            return PatternItem.a(delegate.getStrokePattern());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the fill color in ARGB format.
     */
    public void setFillColor(int color) {
        try {
            delegate.setFillColor(color);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the fill color in ARGB format.
     */
    public int getFillColor() {
        try {
            return delegate.getFillColor();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets the z-index of the circle.
     */
    public void setZIndex(float zIndex) {
        try {
            delegate.setZIndex(zIndex);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns the z-index of the circle.
     */
    public float getZIndex() {
        try {
            return delegate.getZIndex();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets whether the circle is visible.
     */
    public void setVisible(boolean visible) {
        try {
            delegate.setVisible(visible);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns true if the circle is visible; otherwise, returns false.
     */
    public boolean isVisible() {
        try {
            return delegate.isVisible();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets whether the circle is clickable.
     */
    public void setClickable(boolean clickable) {
        try {
            delegate.setClickable(clickable);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns true if the circle is clickable; otherwise, returns false.
     */
    public boolean isClickable() {
        try {
            return delegate.isClickable();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sets tag data for this circle.
     */
    public void setTag(@Nullable Object tag) {
        try {
            // The tag is wrapped before it crosses to the remote side. Null is accepted, and
            // getTag unwraps the stored value.
            delegate.setTag(ObjectWrappers.wrap(tag));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Returns tag data for this circle, as set with {@link #setTag}.
     */
    @Nullable
    public Object getTag() {
        try {
            // Unwraps the value that setTag stored.
            return ObjectWrappers.unwrap(delegate.getTagValue());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Anything that is not a CircleDelegate, null included, is unequal without a remote call.
        if (!(other instanceof CircleDelegate)) {
            return false;
        }

        try {
            // Equality is decided remotely between the two delegates, so it can throw
            // RuntimeRemoteException.
            return delegate.equalsRemote(((CircleDelegate) other).delegate);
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
