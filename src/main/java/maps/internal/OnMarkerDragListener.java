/*
 * Callback for a marker drag, with separate methods for the start, the progress and the end, each
 * receiving the marker's delegate.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import maps.delegate.MarkerDelegate;

public interface OnMarkerDragListener extends IInterface {
    void onMarkerDrag(MarkerDelegate markerDelegate) throws RemoteException;

    void onMarkerDragEnd(MarkerDelegate markerDelegate) throws RemoteException;

    void onMarkerDragStart(MarkerDelegate markerDelegate) throws RemoteException;
}
