/*
 * Click handler that passes every tap to the Home it was built with, whose openWebsite does the
 * work.
 */
package it.smh17.worldnote.free;

import android.view.View;

class HomeSocialListener implements View.OnClickListener 
{
	final Home home;
	
	HomeSocialListener(Home theHome)
	{
		home = theHome;
	}

	/**
	 * Opens the app's web page in the browser. Home stays on the stack.
	 */
	public void onClick(View v) 
	{		
		home.openWebsite();
	}
	
}
