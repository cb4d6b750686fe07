/*
 * Stand-in for the maps library's MapController: it keeps the centre it is moved to; zoom is not
 * rendered.
 */
package com.google.android.maps;

public class MapController {
	GeoPoint center;

	public void animateTo(GeoPoint point) {
		center = point;
	}

	public void setCenter(GeoPoint point) {
		center = point;
	}

	/**
	 * Empty here; the library's controller changes the map's zoom.
	 */
	public void setZoom(int zoomLevel) {
	}

	public void zoomToSpan(int latSpanE6, int lonSpanE6) {
	}
}
