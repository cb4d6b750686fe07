/*
 * Click handler that reads the search box text, keeps it in selezionaLocalita.query and passes the
 * same text to searchPlace.
 */
package it.smh17.worldnote.free;

import android.view.View;

class SelezionaLocalitaSearchListener implements View.OnClickListener
{

	final SelezionaLocalita selezionaLocalita;
	
	SelezionaLocalitaSearchListener(SelezionaLocalita theSelezionaLocalita)
	{
		selezionaLocalita = theSelezionaLocalita;
	}
	
	public void onClick(View v)
	{
		selezionaLocalita.query = selezionaLocalita.searchBox.getText().toString();
		selezionaLocalita.searchPlace(selezionaLocalita.query);
	}
	
}
