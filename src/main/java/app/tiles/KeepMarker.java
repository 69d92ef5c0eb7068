package app.tiles;

import l8.Keep;

/**
 * Has no members; it exists only to carry the Keep annotation.
 */
@Keep
public interface KeepMarker {
}
