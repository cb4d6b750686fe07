/*
 * Click handler that starts the Home activity from ListaNote with an explicit intent; ListaNote is
 * not finished here.
 */
package it.smh17.worldnote.free;

import android.content.Intent;
import android.view.View;

class ListaNoteHomeListener implements View.OnClickListener
{
	
	final ListaNote listaNote;

	ListaNoteHomeListener(ListaNote theListaNote)
	{
		listaNote = theListaNote;
	}
	
	public void onClick(View v)
	{
		Intent homeAvviaIntenzione = new Intent(listaNote, Home.class);
		listaNote.startActivity(homeAvviaIntenzione);
	}
	
}
