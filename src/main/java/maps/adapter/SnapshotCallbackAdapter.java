/*
 * Delivers a finished snapshot Bitmap to one stored SnapshotReadyCallback by either of two routes:
 * directly as a Bitmap, or inside an IObjectWrapper that is unwrapped first.
 */
package maps.adapter;

import com.google.android.gms.maps.GoogleMap;
import android.graphics.Bitmap;
import android.os.RemoteException;

import maps.internal.SnapshotReadyCallbackStub;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class SnapshotCallbackAdapter extends SnapshotReadyCallbackStub {
    public final GoogleMap.SnapshotReadyCallback listener;

    public SnapshotCallbackAdapter(GoogleMap googleMap, GoogleMap.SnapshotReadyCallback bitmapSnapshotCallback) {
        listener = bitmapSnapshotCallback;
    }

    @Override
    public final void onSnapshot(IObjectWrapper objectWrapper) throws RemoteException {
        // unwrap returns the wrapped object, and the cast throws ClassCastException if it is not a
        // Bitmap; a null result passes through as null.
        listener.onSnapshotReady((Bitmap) ObjectWrapper.unwrap(objectWrapper));
    }

    @Override
    public final void onSnapshotReady(Bitmap bitmap) throws RemoteException {
        listener.onSnapshotReady(bitmap);
    }
}
