/*
 * Click handler that closes the ImmaginiNota activity it holds by calling finish.
 */
package it.smh17.worldnote.free;

import android.view.View;

class ImmaginiNotaFinishListener implements View.OnClickListener
{

	final ImmaginiNota immaginiNota;
	
	ImmaginiNotaFinishListener(ImmaginiNota theImmaginiNota)
	{
		immaginiNota = theImmaginiNota;
	}
	
	public void onClick(View v)
	{
		immaginiNota.finish();
	}
	
}
