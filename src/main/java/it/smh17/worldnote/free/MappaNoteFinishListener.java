/*
 * Click handler that closes the MappaNote activity it holds by calling finish.
 */
package it.smh17.worldnote.free;

import android.view.View;

class MappaNoteFinishListener implements View.OnClickListener
{
	
	final MappaNote mappaNote;

	MappaNoteFinishListener(MappaNote theMappaNote)
	{
		mappaNote = theMappaNote;
	}

	public void onClick(final View v) 
	{
		mappaNote.finish();
	}
	
}
