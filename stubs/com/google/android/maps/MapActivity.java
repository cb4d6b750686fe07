/*
 * Stand-in for the maps library's MapActivity: a plain Activity that asks for isRouteDisplayed.
 */
package com.google.android.maps;

import android.app.Activity;

public abstract class MapActivity extends Activity {
	protected abstract boolean isRouteDisplayed();
}
