/*
 * Click handler for the details screen's mail button. It builds a send intent from the title and
 * text in DettagliNota's static fields and opens a chooser titled with the mail string.
 */
package it.smh17.worldnote.free;

import android.content.Intent;
import android.view.View;

class DettagliNotaMailListener implements View.OnClickListener
{
	final DettagliNota dettagliNota;
	
	DettagliNotaMailListener(DettagliNota theDettagliNota)
	{
		dettagliNota = theDettagliNota;
	}
	
	public void onClick(View v)
	{
	    Intent intent = new Intent(Intent.ACTION_SEND);
	    // As in DettagliNotaShareListener, but with the mail type so that only mail apps answer.
	    intent.putExtra(Intent.EXTRA_SUBJECT, DettagliNota.title);
	    // These static fields are read when the button is clicked, not when the listener is built,
	    // so they hold whatever DettagliNota last set.
	    intent.putExtra(Intent.EXTRA_TEXT, DettagliNota.text);
	    intent.setType("message/rfc822");
	    
	    dettagliNota.startActivity(Intent.createChooser(intent, dettagliNota.getResources().getString(R.string.mail)));
	}
	
}
