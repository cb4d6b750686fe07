/*
 * Reverse-geocodes a latitude and longitude off the UI thread and shows the result in
 * SelezionaLocalita. doInBackground asks Geocoder for one address. It writes that address's line,
 * locality, country and microdegree coordinates into SelezionaLocalita's static fields and returns
 * a comma-joined label. onPostExecute then puts the label into placeLabel on the UI thread. If the
 * lookup fails or finds nothing, the label becomes an empty string and the static fields keep
 * their earlier values.
 */
package it.smh17.worldnote.free;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.List;

class GeocodeTask extends AsyncTask<Double, Void, String> 
{
	
	final SelezionaLocalita selezionaLocalita;
	Context context;
	
	public GeocodeTask(SelezionaLocalita theSelezionaLocalita, Context context)
	{
		selezionaLocalita = theSelezionaLocalita;
		this.context = context;
	}
	
	@Override
	protected String doInBackground(Double... latAndLon) 
	{
   	 	Geocoder geocoder = new Geocoder(context);
   	    // Callers must pass latitude first and longitude second, in degrees; passing fewer than
   	    // two values throws here.
   	    double latitude = latAndLon[0];
   	    double longitude = latAndLon[1];

   	    List<Address> addresses = null;
   	    String result = "";
   	    try 
   	    {
   	    	addresses = geocoder.getFromLocation(latitude, longitude, 1);
   	    } 
   	    catch (IOException e) 
   	    {
   	    	// An IOException is only printed, so addresses stays null and the empty result is
   	    	// returned.
   	    	e.printStackTrace();
   	    }
   	    if (addresses != null && addresses.size() > 0) 
   	    {
            Address address = addresses.get(0);
            // Without an address line the label shows ", city, country".
            result = String.format("%s, %s, %s",
	        address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "",
	        address.getLocality(),
	        address.getCountryName());
            
            SelezionaLocalita.placeName = address.getAddressLine(0);
            SelezionaLocalita.region = address.getLocality();
            SelezionaLocalita.country = address.getCountryName();
            
            // Stores the address's own coordinates, which can differ from the queried point, in
            // microdegrees truncated toward zero: 45.4642035 becomes 45464203.
            SelezionaLocalita.latE6 = (int) (address.getLatitude()*1e6);
            SelezionaLocalita.lonE6 = (int) (address.getLongitude()*1e6);
        }
   	    return result;
	}

    @Override
    protected void onPostExecute(String result) 
    {
    	selezionaLocalita.placeLabel.setText(result);
    	System.out.println("LOCALITA': " + SelezionaLocalita.region);
    	System.out.println("STATO': " + SelezionaLocalita.country);
    }
	
}
