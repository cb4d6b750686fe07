/*
 * Click handler that starts the ListaNote note-list activity from Home with an explicit intent.
 */
package it.smh17.worldnote.free;

import android.content.Intent;
import android.view.View;

class HomeListListener implements View.OnClickListener 
{
	
	final Home home;
	
	HomeListListener(Home theHome)
	{
		home = theHome;
	}

	public void onClick(View v) 
	{		
		Intent listaNoteAvviaIntenzione = new Intent(home, ListaNote.class);
		home.startActivity(listaNoteAvviaIntenzione);
	}
	
}
