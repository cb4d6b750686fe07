/*
 * Click handler that starts SelezionaLocalita from ListaNote so the user can pick a place.
 */
package it.smh17.worldnote.free;

import android.content.Intent;
import android.view.View;

class ListaNoteSelectListener implements View.OnClickListener
{

	final ListaNote listaNote;
	
	ListaNoteSelectListener(ListaNote theListaNote)
	{
		listaNote = theListaNote;
	}

	public void onClick(final View v) 
	{
		Intent selezionaLocalitaAvviaIntenzione = new Intent(listaNote, SelezionaLocalita.class);
		listaNote.startActivity(selezionaLocalitaAvviaIntenzione);
	}
	
}
