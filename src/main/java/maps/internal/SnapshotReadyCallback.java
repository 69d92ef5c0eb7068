/*
 * Snapshot callback with two delivery forms: the image as a Bitmap, or as an IObjectWrapper
 * handle.
 */
package maps.internal;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface SnapshotReadyCallback extends IInterface {
    void onSnapshot(IObjectWrapper objectWrapper) throws RemoteException;

    void onSnapshotReady(Bitmap bitmap) throws RemoteException;
}
