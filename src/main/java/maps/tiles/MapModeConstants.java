/*
 * Defines three fixed integer mode codes, zero, one and two, for shared use.
 */
package maps.tiles;

public final class MapModeConstants {
    public static final int MODE_NONE = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
}
