/*
 * Stand-in for Baidu's map SDK (com.baidu.mapapi): what an overlay is made from.
 */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay getOverlay();
}
