/*
 * Declares the single call that asks a tile provider for the tile at x, y and z.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public interface TileProviderDelegate
        extends IInterface {
    public Tile getTile(int x, int y, int z)
            throws RemoteException;
}
