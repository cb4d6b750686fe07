/*
 * Handler that takes a location message and passes its integer latitude and longitude, read from
 * the message bundle, to SelezionaLocalita.showLocation.
 */
package it.smh17.worldnote.free;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class LocationHandler extends Handler 
{
	final SelezionaLocalita selezionaLocalita;
	 
	LocationHandler(SelezionaLocalita theSelezionaLocalita)
	{
		selezionaLocalita = theSelezionaLocalita;
	}
	
    @Override
    public void handleMessage(Message msg) 
    {
        Bundle bundle = msg.getData();
        // getInt returns 0 for a missing key, so a message without these values shows the point
        // 0,0.
        int latitude = bundle.getInt("latitude");
        int longitude = bundle.getInt("longitude");
        selezionaLocalita.showLocation(latitude, longitude);
    }
    
}
