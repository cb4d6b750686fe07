/*
 * Runnable, posted to Info's handler, that asks the Info activity to open the stored URL.
 */
package it.smh17.worldnote.free;

class InfoOpenUrlRunnable implements Runnable
{

	final InfoWebViewClient client;
	final String url;

	InfoOpenUrlRunnable(InfoWebViewClient theClient, String url)
	{
		this.client = theClient;
		this.url = url;
	}
	
	public void run()
	{
		client.info.openUrl(url); 
	}
	
}
