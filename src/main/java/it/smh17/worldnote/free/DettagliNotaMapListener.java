/*
 * Click handler that starts the MappaNote map activity from DettagliNota with an explicit intent,
 * leaving DettagliNota open beneath it.
 */
package it.smh17.worldnote.free;

import android.content.Intent;
import android.view.View;

class DettagliNotaMapListener implements View.OnClickListener
{

	final DettagliNota dettagliNota;
	
	DettagliNotaMapListener(DettagliNota theDettagliNota)
	{
		dettagliNota = theDettagliNota;
	}

	public void onClick(final View v)
	{
		Intent mappaAvviaIntenzione = new Intent(dettagliNota, MappaNote.class);
		dettagliNota.startActivity(mappaAvviaIntenzione);	
	}

}
