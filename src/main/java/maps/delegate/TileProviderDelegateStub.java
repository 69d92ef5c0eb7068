/*
 * Server-side base for tile providers. A subclass supplies getTile, and dispatchTransact unpacks
 * code 1 requests, calls getTile and writes the resulting Tile into the reply.
 */
package maps.delegate;

import com.google.android.gms.internal.maps.zzc;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public abstract class TileProviderDelegateStub
        extends RemoteStub
        implements TileProviderDelegate {

    public TileProviderDelegateStub() {

        super("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
    }

    public static TileProviderDelegate asInterface(IBinder binder) {
        if (binder == null) {

            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");

        if ((local instanceof TileProviderDelegate)) {

            return (TileProviderDelegate) local;
        }

        return new TileProviderDelegateProxy(binder);

    }

    @Override
    public final boolean dispatchTransact(int code, Parcel source, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case 1:
                // Java evaluates arguments left to right, so the three readInt calls yield x, y
                // and z in the order TileProviderDelegateProxy wrote them. RemoteStub has already
                // consumed the interface token before this point.
                Tile tile = getTile(source.readInt(), source.readInt(), source.readInt());
                // The no-exception marker is written before the tile, so the reply starts with the
                // success header that a binder reply carries.
                reply.writeNoException();
                zzc.zzb(reply, tile);
                return true;
            default:
                break;
        }
        // Unknown codes return false, which RemoteStub.onTransact passes back to Binder as
        // unhandled.
        return false;
    }
}
