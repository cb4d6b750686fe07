/*
 * Click handler that shares the current note as plain text through the system chooser. The subject
 * and body come from DettagliNota's static title and text fields, so those fields must already
 * hold the note being shown.
 */
package it.smh17.worldnote.free;

import android.content.Intent;
import android.view.View;

class DettagliNotaShareListener implements View.OnClickListener
{
	final DettagliNota dettagliNota;
	
	DettagliNotaShareListener(DettagliNota theDettagliNota)
	{
		dettagliNota = theDettagliNota;
	}
	
	public void onClick(View v)
	{
	    Intent intent = new Intent(Intent.ACTION_SEND);
	    intent.putExtra(Intent.EXTRA_SUBJECT, DettagliNota.title + "\n\n");
	    intent.putExtra(Intent.EXTRA_TEXT, DettagliNota.text);
	    intent.setType("text/plain");
	    
	    dettagliNota.startActivity(Intent.createChooser(intent, dettagliNota.getResources().getString(R.string.condividi_nota)));
	}
	
}
