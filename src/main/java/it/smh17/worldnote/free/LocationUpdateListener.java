/*
 * Location listener for SelezionaLocalita. Each new fix animates the map to that position.
 * Provider enable, disable and status changes are only shown as short toasts naming the provider.
 */
package it.smh17.worldnote.free;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.maps.GeoPoint;

class LocationUpdateListener implements LocationListener
{
	
	final SelezionaLocalita selezionaLocalita;
	
	LocationUpdateListener(SelezionaLocalita theSelezionaLocalita)
	{
		selezionaLocalita = theSelezionaLocalita;
	}
	
	public void onLocationChanged(Location location) 
	{
		selezionaLocalita.mapView.invalidate();
	    // GeoPoint takes integer microdegrees, so degrees are scaled by 1E6 and truncated by
	    // intValue: 12.4963655 becomes 12496365.
	    Double geoLat = location.getLatitude()*1E6;
	    Double geoLng = location.getLongitude()*1E6;
	    GeoPoint point = new GeoPoint(geoLat.intValue(), geoLng.intValue());
	    selezionaLocalita.mapController.animateTo(point);
	}
	
	public void onProviderDisabled(String provider) 
	{
	    // The toast text is built from the raw callback name and provider, with no string
	    // resource.
	    Toast.makeText(selezionaLocalita, "onProviderDisabled " + provider, Toast.LENGTH_SHORT).show();
	}
	
	public void onProviderEnabled(String provider) 
	{
	    Toast.makeText(selezionaLocalita, "onProviderEnabled " + provider, Toast.LENGTH_SHORT).show();
	}
	
	public void onStatusChanged(String provider, int status, Bundle extras) 
	{
	    Toast.makeText(selezionaLocalita, "onStatusChanged " + provider + " status: " + status, Toast.LENGTH_SHORT).show();
	}
	
}
