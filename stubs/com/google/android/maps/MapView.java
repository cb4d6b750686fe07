/*
 * Stand-in for the maps library's MapView, a renderer: it keeps its overlays and one controller and
 * draws nothing but a plain background.
 */
package com.google.android.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
	private final List overlays = new ArrayList();
	private final MapController controller = new MapController();

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(0xFFB3D4E8);
	}

	public MapController getController() {
		return controller;
	}

	public GeoPoint getMapCenter() {
		return controller.center;
	}

	public List getOverlays() {
		return overlays;
	}

	/**
	 * Empty here; the library shows or hides zoom buttons.
	 */
	public void setBuiltInZoomControls(boolean on) {
	}
}
