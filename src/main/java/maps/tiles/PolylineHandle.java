/*
 * Wraps a shape delegate and forwards each call to it. The delegate's methods cover outline
 * points, holes, colours, width, joint type, pattern, geodesic and clickable flags, visibility,
 * z-index and tag. Every method catches RemoteException and rethrows it as RuntimeRemoteException,
 * so callers only ever see unchecked failures. Tags are wrapped with ObjectWrapperUtil on the way
 * in and unwrapped on the way out. Both equals and hashCode are answered by the delegate rather
 * than by object identity.
 */
package maps.tiles;

import android.os.RemoteException;

import annotation.Nullable;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import common.internal.Preconditions;
import maps.delegate.PolygonDelegate;
import maps.dynamic.ObjectWrapperUtil;

import java.util.List;

public final class PolylineHandle {

    /**
     * The PolygonDelegate that every call goes to; it is set once and is non-null, because the
     * constructor checks it.
     */
    public final PolygonDelegate delegate;

    public PolylineHandle(PolygonDelegate polygonDelegate) {
        this.delegate = Preconditions.checkNotNull(polygonDelegate);
    }

    /**
     * The nested list is passed to the delegate as given; this handle neither copies nor checks
     * it, so later changes the caller makes to the list are not guarded against here.
     */
    public final void setHoles(List<? extends List<LatLng>> list) {
        try {
            PolygonDelegate polygonDelegate = this.delegate;
            polygonDelegate.setHoles(list);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The point list goes to the delegate as given, with no copy or check made in this handle.
     */
    public final void setPoints(List<LatLng> list) {
        try {
            PolygonDelegate polygonDelegate = this.delegate;
            polygonDelegate.setPoints(list);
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
     * Returns whatever list the delegate hands back; this handle makes no defensive copy.
     */
    public final List<LatLng> getPoints() {
        try {
            return this.delegate.getPoints();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final int getColor() {
        try {
            return this.delegate.getColor();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Any argument that is not a PolylineHandle, null included, gives false with no remote call;
     * otherwise isEqualTo on the two delegates decides.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PolylineHandle)) {
            return false;
        }
        try {
            return this.delegate.isEqualTo(((PolylineHandle) obj).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final int getStrokeWidth() {
        try {
            return this.delegate.getStrokeWidth();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);

        }
    }

    @Nullable
    public final List<PatternItem> getPattern() {
        try {
            return PatternItem.a(this.delegate.getPattern());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final float getWidth() {
        try {
            return this.delegate.getWidth();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);

        }
    }

    /**
     * The hash comes from the delegate, so it rests on the same remote comparison that equals
     * uses.
     */
    @Override
    public final int hashCode() {
        try {
            return this.delegate.hashCodeRemote();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Unwraps the IObjectWrapper the delegate holds, reversing the wrap done in setTag.
     */
    @Nullable
    public final Object getTag() {
        try {
            return ObjectWrapperUtil.unwrap(this.delegate.getTag());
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

    public final boolean isGeodesic() {
        try {
            return this.delegate.isGeodesic();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isClickable() {
        try {
            return this.delegate.isClickable();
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
     * Forwards removal; the handle keeps its delegate reference afterwards, so later calls still
     * reach the delegate.
     */
    public final void remove() {
        try {
            this.delegate.remove();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setZIndex(float zIndex) {
        try {
            this.delegate.setZIndex(zIndex);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);

        }
    }

    /**
     * Returns the delegate's nested list directly, with no copy made here.
     */
    public final List<List<LatLng>> getHoles() {
        try {
            return this.delegate.getHoles();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);

        }
    }

    /**
     * The colour int is forwarded unchanged; this handle makes no format check.
     */
    public final void setColor(int color) {
        try {
            this.delegate.setColor(color);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);

        }
    }

    /**
     * The joint type code is forwarded as given; this handle does not check it against any set of
     * allowed values.
     */
    public final void setJointType(int jointType) {
        try {
            this.delegate.setJointType(jointType);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);

        }
    }


    /**
     * The stroke colour is forwarded unchanged, separately from the colour set by setColor.
     */
    public final void setStrokeColor(int color) {
        try {
            this.delegate.setStrokeColor(color);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);

        }
    }

    public final void setPattern(@Nullable List<PatternItem> list) {
        try {
            this.delegate.setPattern(list);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final int getJointType() {
        try {
            return this.delegate.getJointType();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);

        }
    }


    /**
     * Width is forwarded without any range check.
     */
    public final void setWidth(float width) {
        try {
            this.delegate.setWidth(width);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);

        }
    }

    public final void setVisible(boolean visible) {
        try {
            this.delegate.setVisible(visible);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);

        }
    }

    public final void setGeodesic(boolean geodesic) {
        try {
            this.delegate.setGeodesic(geodesic);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);

        }
    }

    public final void setClickable(boolean clickable) {
        try {
            this.delegate.setClickable(clickable);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);

        }
    }

    /**
     * The tag is wrapped with ObjectWrapperUtil.wrap before it crosses to the delegate, the
     * counterpart of the unwrap in getTag.
     */
    public final void setTag(@Nullable Object tag) {
        try {
            this.delegate.setTag(ObjectWrapperUtil.wrap(tag));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
