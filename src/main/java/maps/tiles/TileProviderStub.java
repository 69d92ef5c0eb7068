/*
 * Exposes a local TileProvider through the TileProviderDelegateStub type, so tile requests
 * arriving there are answered by the wrapped provider's getTile with the same x, y and zoom.
 */
package maps.tiles;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import maps.delegate.TileProviderDelegateStub;

public final class TileProviderStub extends TileProviderDelegateStub {
    public final TileProvider provider;

    public TileProviderStub(TileOverlayOptions tileOverlayOptions, TileProvider tileProvider) {
        this.provider = tileProvider;
    }

    @Override
    public final Tile getTile(int x, int y, int zoom) {
        return this.provider.getTile(x, y, zoom);
    }
}
