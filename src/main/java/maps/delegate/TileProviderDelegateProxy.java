/*
 * Client side of the tile provider interface: getTile sends three ints under code 1 and reads one
 * Tile back through zzc.zza with Tile.CREATOR.
 */
package maps.delegate;

import com.google.android.gms.internal.maps.zzc;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public final class TileProviderDelegateProxy
        extends RemoteProxy
        implements TileProviderDelegate {

  public TileProviderDelegateProxy(IBinder binder) {
    super(binder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate");
  }

  @Override
  public final Tile getTile(int x, int y, int zoom)
          throws RemoteException {

    Parcel data = obtainRequest();
    // x, y and zoom are written in this order because TileProviderDelegateStub reads the three
    // ints back by position in the same order.
    data.writeInt(x);
    data.writeInt(y);
    data.writeInt(zoom);

    Parcel reply = transact(1, data);
    Tile tile = zzc.zza(reply, Tile.CREATOR);
    reply.recycle();
    return tile;
  }
}
