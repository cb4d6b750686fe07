/*
 * Starts NuovaNota for the chosen place. It copies the coordinates and place names that
 * SelezionaLocalita keeps in static fields into intent extras. GeocodeTask is one writer of those
 * fields, so the extras reflect the last successful lookup.
 */
package it.smh17.worldnote.free;

import android.content.Intent;
import android.view.View;

class SelezionaLocalitaConfirmListener implements View.OnClickListener
{

	final SelezionaLocalita selezionaLocalita;
	
	SelezionaLocalitaConfirmListener(SelezionaLocalita theSelezionaLocalita)
	{
		selezionaLocalita = theSelezionaLocalita;
	}
	
	public void onClick(View v)
	{
		Intent nuovaNotaAvviaIntenzione = new Intent(selezionaLocalita, NuovaNota.class);
		
		// Latitude and longitude travel as microdegree ints, the same units GeocodeTask stores;
		// for example, 45.4642035 degrees is stored as 45464203.
		nuovaNotaAvviaIntenzione.putExtra("latitudine", SelezionaLocalita.latE6);
		nuovaNotaAvviaIntenzione.putExtra("longitudine", SelezionaLocalita.lonE6);
		nuovaNotaAvviaIntenzione.putExtra("altitudine", SelezionaLocalita.altitude);
		nuovaNotaAvviaIntenzione.putExtra("indirizzoLocalita", SelezionaLocalita.placeName);
		nuovaNotaAvviaIntenzione.putExtra("nomeLocalita", SelezionaLocalita.region);
		nuovaNotaAvviaIntenzione.putExtra("nomeNazione", SelezionaLocalita.country);
		
		// Title and text extras start as empty strings because no note exists yet for this place.
		nuovaNotaAvviaIntenzione.putExtra("titolo", "");
		nuovaNotaAvviaIntenzione.putExtra("testo", "");
		
		selezionaLocalita.startActivity(nuovaNotaAvviaIntenzione);
	}
	
}
