/*
 * Click handler that only shows the premium dialog through DialogHelper, passing it the
 * DettagliNota activity it was built with.
 */
package it.smh17.worldnote.free;

import android.view.View;

import it.smh17.worldnote.free.dialog.DialogHelper;

class DettagliNotaActionListener implements View.OnClickListener 
{

	final DettagliNota dettagliNota;
	
	DettagliNotaActionListener(DettagliNota theDettagliNota)
	{
		dettagliNota = theDettagliNota;
	}
	
	@Override
	public void onClick(View v) 
	{
		DialogHelper.showPremiumDialog(dettagliNota);
	}
	
}
