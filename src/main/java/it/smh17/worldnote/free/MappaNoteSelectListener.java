/*
 * Click handler that starts SelezionaLocalita from the map screen so the user can pick a place for
 * a note.
 */
package it.smh17.worldnote.free;

import android.content.Intent;
import android.view.View;

class MappaNoteSelectListener implements View.OnClickListener 
{
	final MappaNote mappaNote;

	MappaNoteSelectListener(MappaNote theMappaNote)
	{
		mappaNote = theMappaNote;
	}

	@Override
	public void onClick(final View v) 
	{
		Intent selezionaLocalitaAvviaIntenzione = new Intent(mappaNote, SelezionaLocalita.class);
		mappaNote.startActivity(selezionaLocalitaAvviaIntenzione);
	}
	
}
