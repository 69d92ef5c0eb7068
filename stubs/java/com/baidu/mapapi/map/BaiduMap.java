/*
 * Stand-in for Baidu's map SDK (com.baidu.mapapi), a native renderer these machines lack: the map
 * keeps its overlays, its camera and its marker-click listener, and draws nothing.
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public final List<Overlay> overlays = new ArrayList<>();
    public MapStatus mapStatus = new MapStatus.Builder().build();
    public OnMarkerClickListener markerClickListener;

    public final Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.getOverlay();
        overlays.add(overlay);
        return overlay;
    }

    /** Moves the camera at once (there is no drawing to animate). */
    public final void animateMapStatus(MapStatusUpdate update) {
        mapStatus = update.status;
    }

    public final MapStatus getMapStatus() {
        return mapStatus;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
