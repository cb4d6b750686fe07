/*
 * Stand-in for the maps library's Overlay: something the MapView keeps over the map.
 */
package com.google.android.maps;

public abstract class Overlay {
}
