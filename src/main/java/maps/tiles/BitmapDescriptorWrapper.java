package maps.tiles;

import m9.ObjectWrapper;

import common.internal.Preconditions;

/**
 * Holds the wrapped remote object of a bitmap descriptor.
 */
public final class BitmapDescriptorWrapper {
    public final ObjectWrapper delegate;

    public BitmapDescriptorWrapper(ObjectWrapper delegate) {
        // A null delegate is checked once at construction, not at each use.
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    public final ObjectWrapper getDelegate() {
        return delegate;
    }
}
