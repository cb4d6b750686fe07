/*
 * Runnable that replaces Info's loading state with its content: it hides the progress bar and
 * shows the web view, top panel and OK button.
 */
package it.smh17.worldnote.free;

import android.view.View;

class InfoShowViewsRunnable implements Runnable
{

	final InfoWebViewClient client;

	InfoShowViewsRunnable(InfoWebViewClient theClient)
	{
		this.client = theClient;
	}

	public void run()
	{
		client.info.progressBar.setVisibility(View.GONE);
		client.info.aboutWebView.setVisibility(View.VISIBLE);
		client.info.topPanel.setVisibility(View.VISIBLE);
		client.info.okButton.setVisibility(View.VISIBLE);
	}
	
}
