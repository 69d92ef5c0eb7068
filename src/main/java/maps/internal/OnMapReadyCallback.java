/*
 * Callback that receives the GoogleMapDelegate once the map is ready.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnMapReadyCallback extends IInterface {
    void onMapReady(GoogleMapDelegate googleMapDelegate) throws RemoteException;
}
