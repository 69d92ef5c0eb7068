/*
 * Empty interface marked with @Keep so shrinking tools retain it.
 */
package app.tiles;

import androidx.annotation.Keep;

@Keep
public interface KeepMarker {
}
