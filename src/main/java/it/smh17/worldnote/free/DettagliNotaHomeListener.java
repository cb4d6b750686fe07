/*
 * Click handler that starts the Home activity from DettagliNota with an explicit intent;
 * DettagliNota itself is not finished here.
 */
package it.smh17.worldnote.free;

import android.content.Intent;
import android.view.View;

class DettagliNotaHomeListener implements View.OnClickListener
{
	
	final DettagliNota dettagliNota;
	
	DettagliNotaHomeListener(DettagliNota theDettagliNota)
	{
		dettagliNota = theDettagliNota;
	}
	
	public void onClick(View v)
	{
		Intent homeAvviaIntenzione = new Intent(dettagliNota, Home.class);
		dettagliNota.startActivity(homeAvviaIntenzione);
	}
	
}
