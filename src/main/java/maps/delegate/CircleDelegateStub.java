/*
 * Server-side base for circle delegates, plus asInterface, which returns a circle from the same
 * process directly and wraps any other binder in CircleDelegateProxy.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CircleDelegateStub
        extends RemoteStub
        implements CircleDelegate {

    public static CircleDelegate asInterface(IBinder binder) {
        if (binder == null) {

            return null;
        }
        // The lookup succeeds only for a binder on which RemoteStub attached this exact
        // descriptor.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");

        if ((local instanceof CircleDelegate)) {

            return (CircleDelegate) local;
        }

        return new CircleDelegateProxy(binder);

    }

    protected CircleDelegateStub() {

        // Passes the circle interface descriptor to RemoteStub.
        super("com.google.android.gms.maps.model.internal.ICircleDelegate");
    }
}
