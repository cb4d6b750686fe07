/*
 * Stand-in for the maps library's ItemizedOverlay: it keeps the items that populate() takes from
 * createItem, measures their extent and hands a tap to the item at or near the tapped point.
 */
package com.google.android.maps;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public abstract class ItemizedOverlay extends Overlay {
	// A tap this close to an item, in microdegrees on each axis, hits it.
	static final int TAP_DISTANCE_E6 = 10000;

	private final ArrayList items = new ArrayList();

	public ItemizedOverlay(Drawable defaultMarker) {
	}

	protected static Drawable boundCenterBottom(Drawable marker) {
		int width = marker.getIntrinsicWidth();
		int height = marker.getIntrinsicHeight();
		marker.setBounds(-width / 2, -height, width - width / 2, 0);
		return marker;
	}

	protected abstract OverlayItem createItem(int i);

	public abstract int size();

	protected final void populate() {
		items.clear();
		for (int i = 0; i < size(); i++)
			items.add(createItem(i));
	}

	public int getLatSpanE6() {
		return span(true);
	}

	public int getLonSpanE6() {
		return span(false);
	}

	private int span(boolean latitude) {
		if (items.isEmpty())
			return 0;
		int min = Integer.MAX_VALUE;
		int max = Integer.MIN_VALUE;
		for (Object item : items) {
			GeoPoint point = ((OverlayItem) item).getPoint();
			int value = latitude ? point.getLatitudeE6() : point.getLongitudeE6();
			min = Math.min(min, value);
			max = Math.max(max, value);
		}
		return max - min;
	}

	protected boolean onTap(int index) {
		return false;
	}

	/**
	 * A hit here is the nearest item within TAP_DISTANCE_E6 microdegrees on both axes, unlike the
	 * library, which tests the tap against each item's marker bounds on screen.
	 */
	public boolean onTap(GeoPoint p, MapView mapView) {
		int nearest = -1;
		long nearestDistance = Long.MAX_VALUE;
		for (int i = 0; i < items.size(); i++) {
			GeoPoint point = ((OverlayItem) items.get(i)).getPoint();
			long dLat = Math.abs((long) point.getLatitudeE6() - p.getLatitudeE6());
			long dLon = Math.abs((long) point.getLongitudeE6() - p.getLongitudeE6());
			if (dLat <= TAP_DISTANCE_E6 && dLon <= TAP_DISTANCE_E6
					&& dLat * dLat + dLon * dLon < nearestDistance) {
				nearest = i;
				nearestDistance = dLat * dLat + dLon * dLon;
			}
		}
		return nearest >= 0 && onTap(nearest);
	}
}
