/*
 * Carries one non-null IObjectWrapper, checked at construction so a null delegate fails at once;
 * getDelegate hands back that same reference for remote calls such as setImage.
 */
package maps.tiles;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Holds the wrapped remote object of a bitmap descriptor.
 */
public final class BitmapDescriptorWrapper {
    public final IObjectWrapper delegate;

    public BitmapDescriptorWrapper(IObjectWrapper delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    public final IObjectWrapper getDelegate() {
        return delegate;
    }
}
