package maps.adapter;

import android.graphics.Bitmap;
import android.os.RemoteException;

import maps.internal.SnapshotReadyCallbackStub;
import maps.wrapper.ObjectWrapper;
import maps.wrapper.ObjectWrappers;

/**
 * Accepts a snapshot either as a wrapped object or as a raw Bitmap, and sends both to the same
 * listener.
 */
public final class SnapshotCallbackAdapter extends SnapshotReadyCallbackStub {
    public final GoogleMap.SnapshotListener listener;

    public SnapshotCallbackAdapter(GoogleMap googleMap, GoogleMap.SnapshotListener bitmapSnapshotCallback) {
        listener = bitmapSnapshotCallback;
    }

    @Override
    public final void onSnapshot(ObjectWrapper objectWrapper) throws RemoteException {
        // Throws ClassCastException if the unwrapped object is not a Bitmap.
        listener.onSnapshotReady((Bitmap) ObjectWrappers.unwrap(objectWrapper));
    }

    @Override
    public final void onSnapshotReady(Bitmap bitmap) throws RemoteException {
        // The bitmap is passed through unchanged, which may include null.
        listener.onSnapshotReady(bitmap);
    }
}
