/*
 * Click handler that starts the Home activity from ImmaginiNota with an explicit intent;
 * ImmaginiNota is not finished here.
 */
package it.smh17.worldnote.free;

import android.content.Intent;
import android.view.View;

class ImmaginiNotaHomeListener implements View.OnClickListener
{
	
	final ImmaginiNota immaginiNota;
	
	ImmaginiNotaHomeListener(ImmaginiNota theImmaginiNota)
	{
		immaginiNota = theImmaginiNota;
	}
	
	public void onClick(View v)
	{
		Intent homeAvviaIntenzione = new Intent(immaginiNota, Home.class);
		immaginiNota.startActivity(homeAvviaIntenzione);
	}
	
}
