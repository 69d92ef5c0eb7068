/*
 * Adapts a provider delegate taken from TileOverlayOptions to the TileProvider interface,
 * forwarding each tile request by x, y and zoom.
 */
package maps.tiles;

import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;
import maps.delegate.TileProviderDelegate;

public final class TileProviderAdapter implements TileProvider {
    public final TileOverlayOptions options;
    public final TileProviderDelegate provider;

    public TileProviderAdapter(TileOverlayOptions tileOverlayOptions) {
        this.options = tileOverlayOptions;
        this.provider = TileOverlayOptions.a(this.options);
    }

    @Override
    public final Tile getTile(int x, int y, int zoom) {
        try {
            return this.provider.getTile(x, y, zoom);
        } catch (RemoteException e) {
            // Unlike the handle classes, a remote failure here yields a null tile instead of an
            // exception.
            return null;
        }
    }
}
