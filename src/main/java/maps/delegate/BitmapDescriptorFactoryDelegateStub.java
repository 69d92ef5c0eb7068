package maps.delegate;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BitmapDescriptorFactoryDelegateStub
        extends RemoteStub
        implements BitmapDescriptorFactoryDelegate {

    /**
     * Returns null for a null binder, the local object when one is in the same process, and a
     * proxy otherwise.
     */
    public static BitmapDescriptorFactoryDelegate asInterface(IBinder binder) {
        if (binder == null) {

            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");

        if ((local instanceof BitmapDescriptorFactoryDelegate)) {

            return (BitmapDescriptorFactoryDelegate) local;
        }

        return new BitmapDescriptorFactoryDelegateProxy(binder);

    }

    /**
     * Passes the interface descriptor to RemoteStub.
     */
    protected BitmapDescriptorFactoryDelegateStub() {

        super("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }
}
