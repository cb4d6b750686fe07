/*
 * Click handler that starts the Home activity from MappaNote with an explicit intent; MappaNote is
 * not finished here.
 */
package it.smh17.worldnote.free;

import android.content.Intent;
import android.view.View;

class MappaNoteHomeListener implements View.OnClickListener
{
	
	final MappaNote mappaNote;

	MappaNoteHomeListener(MappaNote theMappaNote)
	{
		mappaNote = theMappaNote;
	}
	
	public void onClick(View v)
	{
		Intent homeAvviaIntenzione = new Intent(mappaNote, Home.class);
		mappaNote.startActivity(homeAvviaIntenzione);
	}
	
}
