/*
 * Click handler that starts the MappaNote map activity from Home with an explicit intent.
 */
package it.smh17.worldnote.free;

import android.content.Intent;
import android.view.View;

class HomeMapListener implements View.OnClickListener 
{
	final Home home;
	
	HomeMapListener(Home theHome)
	{
		home = theHome;
	}

	public void onClick(View v) 
	{		
		Intent mappaNoteAvviaIntenzione = new Intent(home, MappaNote.class);
		home.startActivity(mappaNoteAvviaIntenzione);
	}
	
}
