/*
 * Stand-in for the maps library's MyLocationOverlay, which draws the device's position: it draws
 * nothing.
 */
package com.google.android.maps;

import android.content.Context;

public class MyLocationOverlay extends Overlay {
	public MyLocationOverlay(Context context, MapView mapView) {
	}

	/**
	 * Empty here; the library starts location updates.
	 */
	public void enableMyLocation() {
	}
}
