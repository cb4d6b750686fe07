/*
 * WebView client for the Info screen. It shows the content once a page finishes loading and sends
 * some links to Info.openUrl; both actions are posted through Info's handler.
 */
package it.smh17.worldnote.free;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class InfoWebViewClient extends WebViewClient
{
	
	final Info info;
	
	InfoWebViewClient(Info theInfo)
	{
		info = theInfo;
	}

	@Override
	public void onPageFinished(WebView view, String url)
	{
		info.handler.post(new InfoShowViewsRunnable(this));
		super.onPageFinished(view, url);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		Info.logger.log("shouldOverrideUrlLoading");
		boolean ret = false;
		// The http prefix also matches https. Matching links return true so the WebView does not
		// load them itself; any other scheme loads in place.
		if (url.startsWith("http") || url.startsWith("mailto") || url.startsWith("market"))
		{
			info.handler.post(new InfoOpenUrlRunnable(this, url));
			ret = true;
		}
		return ret;
	}
	
}
