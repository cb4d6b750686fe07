/*
 * Click handler that closes the ListaNote activity it holds by calling finish.
 */
package it.smh17.worldnote.free;

import android.view.View;

class ListaNoteFinishListener implements View.OnClickListener
{

	final ListaNote listaNote;

	ListaNoteFinishListener(ListaNote theListaNote)
	{
		listaNote = theListaNote;
	}
	
	public void onClick(View v)
	{
		listaNote.finish();
	}
	
}
