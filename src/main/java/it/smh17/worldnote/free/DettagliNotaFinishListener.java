/*
 * Click handler that closes the DettagliNota activity it holds by calling finish.
 */
package it.smh17.worldnote.free;

import android.view.View;

class DettagliNotaFinishListener implements View.OnClickListener
{

	final DettagliNota dettagliNota;

	DettagliNotaFinishListener(DettagliNota theDettagliNota)
	{
		dettagliNota = theDettagliNota;
	}

	public void onClick(View v)
	{
		dettagliNota.finish();		
	}

}
