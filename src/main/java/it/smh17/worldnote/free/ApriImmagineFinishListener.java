/*
 * Click handler that closes the ApriImmagine activity it holds by calling its finish method.
 */
package it.smh17.worldnote.free;

import android.view.View;

class ApriImmagineFinishListener implements View.OnClickListener
{
	
	final ApriImmagine apriImmagine;
	
	ApriImmagineFinishListener(ApriImmagine theApriImmagine)
	{
		apriImmagine = theApriImmagine;
	}
	
	public void onClick(View v)
	{
		apriImmagine.finish();
	}
	
}
