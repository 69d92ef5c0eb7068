/*
 * Stand-in for Baidu's map SDK (com.baidu.mapapi): makes a change of the camera.
 */
package com.baidu.mapapi.map;

public final class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
