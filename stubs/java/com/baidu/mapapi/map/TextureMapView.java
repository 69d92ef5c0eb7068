/*
 * Stand-in for Baidu's map SDK (com.baidu.mapapi), a native renderer these machines lack: the map
 * view drawn on a texture, here the MapView stand-in.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {
    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
