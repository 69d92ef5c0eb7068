/*
 * Adapts two stub callbacks to one MapEventListener: map events pass straight through, while
 * panorama events arrive with their PanoramaDelegate wrapped in a TileOverlayHandle.
 */
package maps.adapter;

import maps.delegate.PanoramaDelegate;
import maps.internal.MapEventStub;
import maps.tiles.TileOverlayHandle;

public final class MapEventAdapter extends MapEventStub {
    public final GoogleMap.MapEventListener listener;

    public MapEventAdapter(GoogleMap googleMap, GoogleMap.MapEventListener callback) {
        listener = callback;
    }

    @Override
    public final void onMapEvent() {
        listener.onMapEvent();
    }

    @Override
    public final void onPanoramaEvent(PanoramaDelegate panoramaDelegate) {
        // Each event gets its own new wrapper object.
        listener.onPanoramaEvent(new TileOverlayHandle(panoramaDelegate));
    }
}
