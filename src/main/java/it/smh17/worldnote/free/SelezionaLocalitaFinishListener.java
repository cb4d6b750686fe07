/*
 * Click handler that closes the SelezionaLocalita activity it holds by calling finish.
 */
package it.smh17.worldnote.free;

import android.view.View;

class SelezionaLocalitaFinishListener implements View.OnClickListener
{

	final SelezionaLocalita selezionaLocalita;
	
	SelezionaLocalitaFinishListener(SelezionaLocalita theSelezionaLocalita)
	{
		selezionaLocalita = theSelezionaLocalita;
	}
	
	public void onClick(View v)
	{
		selezionaLocalita.finish();
	}
	
}
