/*
 * Wraps a marker delegate so callers get plain Java methods. Every accessor and mutator forwards
 * straight to the delegate and rethrows any RemoteException as the unchecked
 * RuntimeRemoteException, so no caller has to handle checked remote errors. Tags cross the
 * boundary inside an IObjectWrapper and are unwrapped on the way back. Icons travel as the
 * IObjectWrapper returned by a BitmapDescriptorWrapper's getDelegate. Equality and hashing are
 * also answered by the delegate, so two handles built around different delegate objects can still
 * compare equal.
 */
package maps.tiles;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.common.internal.Preconditions;
import maps.delegate.MarkerDelegate;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class MarkerHandle {

    /**
     * The remote marker that every call goes to; it is fixed at construction and never null,
     * because the constructor rejects null.
     */
    public final MarkerDelegate delegate;

    /**
     * Preconditions.checkNotNull fails fast on a null delegate, so the later methods never need
     * their own null check on it.
     */
    public MarkerHandle(MarkerDelegate markerDelegate) {
        this.delegate = Preconditions.checkNotNull(markerDelegate);
    }

    public final void setPosition(@NonNull LatLng latLng) {
        // Null is rejected here with an IllegalArgumentException before any remote call is made,
        // because the @NonNull annotation alone does not stop a null argument at run time.
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        try {
            MarkerDelegate markerDelegate = this.delegate;
            markerDelegate.setPosition(latLng);
        } catch (RemoteException e) {
            // Wrapping the checked RemoteException keeps the method signature free of throws
            // clauses; the same pattern repeats in every method below.
            throw new RuntimeRemoteException(e);
        }
    }

    public final String getSnippet() {
        try {
            return this.delegate.getSnippet();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final LatLng getPosition() {
        try {
            return this.delegate.getPosition();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);

        }
    }

    public final float getZIndex() {
        try {
            return this.delegate.getZIndex();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final String getId() {
        try {
            return this.delegate.getId();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Any argument that is not a MarkerHandle, null included, returns false without touching the
     * delegate. Otherwise equalsMarker compares the two delegates remotely rather than by
     * reference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MarkerHandle)) {
            return false;
        }
        try {
            return this.delegate.equalsMarker(((MarkerHandle) obj).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The delegate holds the tag inside an IObjectWrapper, so it is unwrapped here to return the
     * wrapped object rather than the wrapper.
     */
    public final @Nullable Object getTag() {
        try {
            return ObjectWrapper.unwrap(this.delegate.getTag());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
    public final String getTitle() {
        try {
            return this.delegate.getTitle();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getRotation() {
        try {
            return this.delegate.getRotation();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Uses the delegate's remote hash so that hashing and equals both rest on the delegate rather
     * than on this handle's identity.
     */
    @Override
    public final int hashCode() {
        try {
            return this.delegate.hashCodeRemote();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void showInfoWindow() {
        try {
            this.delegate.showInfoWindow();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isInfoWindowShown() {
        try {
            return this.delegate.isInfoWindowShown();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isDraggable() {
        try {
            return this.delegate.isDraggable();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isFlat() {
        try {
            return this.delegate.isFlat();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isVisible() {
        try {
            return this.delegate.isVisible();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Forwards removal to the delegate; this handle keeps its delegate reference afterwards, so
     * later calls still reach the delegate.
     */
    public final void remove() {
        try {
            this.delegate.remove();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void hideInfoWindow() {
        try {
            this.delegate.hideInfoWindow();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * No range check is done here; the two floats reach the delegate exactly as given.
     */
    public final void setInfoWindowAnchor(float anchorU, float anchorV) {
        try {
            this.delegate.setInfoWindowAnchor(anchorU, anchorV);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setRotation(float rotation) {
        try {
            this.delegate.setRotation(rotation);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * A null descriptor is forwarded as a null icon. Otherwise only the descriptor's
     * IObjectWrapper is sent, since the delegate's setIcon takes that wrapped form rather than the
     * wrapper class itself.
     */
    public final void setIcon(@Nullable BitmapDescriptorWrapper bitmapDescriptor) {
        try {
            if (bitmapDescriptor == null) {
                this.delegate.setIcon(null);
                return;
            }
            IObjectWrapper wrapper = bitmapDescriptor.getDelegate();
            MarkerDelegate markerDelegate = this.delegate;
            markerDelegate.setIcon(wrapper);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setSnippet(@Nullable String snippet) {
        try {
            MarkerDelegate markerDelegate = this.delegate;
            markerDelegate.setSnippet(snippet);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setVisible(boolean visible) {
        try {
            MarkerDelegate markerDelegate = this.delegate;
            markerDelegate.setVisible(visible);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setFlat(boolean flat) {
        try {
            MarkerDelegate markerDelegate = this.delegate;
            markerDelegate.setFlat(flat);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The anchor values are forwarded without clamping or validation in this handle.
     */
    public final void setAnchor(float anchorU, float anchorV) {
        try {
            MarkerDelegate markerDelegate = this.delegate;
            markerDelegate.setAnchor(anchorU, anchorV);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Alpha is forwarded unchanged, so a value outside any expected range reaches the delegate as
     * given.
     */
    public final void setAlpha(float alpha) {
        try {
            MarkerDelegate markerDelegate = this.delegate;
            markerDelegate.setAlpha(alpha);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setTitle(@Nullable String title) {
        try {
            MarkerDelegate markerDelegate = this.delegate;
            markerDelegate.setTitle(title);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);

        }
    }

    public final void setDraggable(boolean draggable) {
        try {
            MarkerDelegate markerDelegate = this.delegate;
            markerDelegate.setDraggable(draggable);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);

        }
    }

    public final void setZIndex(float zIndex) {
        try {
            MarkerDelegate markerDelegate = this.delegate;
            markerDelegate.setZIndex(zIndex);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getAlpha() {
        try {
            return this.delegate.getAlpha();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The tag is wrapped with ObjectWrapper.wrap before it reaches the delegate, the mirror of the
     * unwrap in getTag.
     */
    public final void setTag(@Nullable Object tag) {
        try {
            MarkerDelegate markerDelegate = this.delegate;
            markerDelegate.setTag(ObjectWrapper.wrap(tag));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
