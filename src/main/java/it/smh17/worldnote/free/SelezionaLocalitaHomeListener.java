/*
 * Click handler that starts the Home activity from SelezionaLocalita with an explicit intent;
 * SelezionaLocalita stays open below it.
 */
package it.smh17.worldnote.free;

import android.content.Intent;
import android.view.View;

class SelezionaLocalitaHomeListener implements View.OnClickListener
{

	final SelezionaLocalita selezionaLocalita;
	
	SelezionaLocalitaHomeListener(SelezionaLocalita theSelezionaLocalita)
	{
		selezionaLocalita = theSelezionaLocalita;
	}
	
	public void onClick(View v) 
	{
		Intent homeAvviaIntenzione = new Intent(selezionaLocalita, Home.class);
		selezionaLocalita.startActivity(homeAvviaIntenzione);
	}
	
}
