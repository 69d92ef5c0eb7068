package maps.internal;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import maps.dynamic.ObjectWrapper;

/**
 * Snapshot results can arrive in two forms: a Bitmap, or an ObjectWrapper.
 */
public interface SnapshotReadyCallback extends IInterface {
    void onSnapshot(ObjectWrapper objectWrapper) throws RemoteException;

    void onSnapshotReady(Bitmap bitmap) throws RemoteException;
}
