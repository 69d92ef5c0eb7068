/*
 * Server-side base for ground overlay delegates, with asInterface to turn a binder into a
 * GroundOverlayDelegate.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GroundOverlayDelegateStub
        extends RemoteStub
        implements GroundOverlayDelegate {

    public static GroundOverlayDelegate asInterface(IBinder binder) {
        // A null binder maps to a null delegate, not to a proxy.
        if (binder == null) {

            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");

        if ((local instanceof GroundOverlayDelegate)) {

            return (GroundOverlayDelegate) local;
        }

        // Only binders with no local GroundOverlayDelegate under this descriptor reach the proxy,
        // so calls within the same process skip parceling.
        return new GroundOverlayDelegateProxy(binder);

    }

    protected GroundOverlayDelegateStub() {

        // Passes the interface descriptor to RemoteStub.
        super("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
    }
}
