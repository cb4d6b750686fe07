/*
 * Shows an about page. onCreate hides the header panel, the OK button and the WebView, installs a
 * WebView client that is given this activity, and then calls loadAboutPage. That method builds
 * HTML from raw resources and loads it. Italian-language devices get the Italian credits and
 * changelog and others get the English ones, with the app's version name formatted into the text.
 * The OK button closes the screen.
 */
package it.smh17.worldnote.free;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import it.smh17.worldnote.free.dialog.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

public class Info extends Activity implements View.OnClickListener
{		
	static Logger logger = new Logger(Info.class);
	
	Button okButton;
	WebView aboutWebView;
	ProgressBar progressBar;
	View topPanel;

    Handler handler = new Handler();
    
	/**
	 * Reads a raw resource line by line into one string, adding a newline after each line. Reading
	 * stops once the reader reports no more ready input; an IOException is logged, and whatever
	 * was read so far is returned.
	 */
	private String readRawResource(int res)
	{
	    InputStream raw = getResources().openRawResource(res);
	    BufferedReader reader = new BufferedReader(new InputStreamReader(raw));
	    StringBuilder buffer = new StringBuilder();
	    try
	    {
	        while (reader.ready())
	        {
	            buffer.append(reader.readLine()).append('\n');
	        }
	    }
	    catch (IOException e)
	    {
	        Log.e("AboutActivity", "This should not happen", e);
	    }
	    return buffer.toString();
	}
	
	void openUrl(String url)
	{
	    Intent intent = new Intent();
	    intent.setAction(Intent.ACTION_VIEW);
	    intent.setData(Uri.parse(url));
	    startActivity(intent);
	}
	
	private String getVersionName()
	{
		String versionName;
		// Falls back to an empty version string if the package lookup fails.
		try
		{
			versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			// should not happen
			logger.log(e, "unexpected exception");
			versionName = "";
		}
		return versionName;
	}

	public void loadAboutPage()
	{
		String html;
		Locale l = Locale.getDefault();
		
		if (l.getLanguage().equals("it") || l.getLanguage().equals("it_IT") ||
				l.getLanguage().equals("IT"))
		{
			html = readRawResource(R.raw.informazioni_e_crediti)
				+ readRawResource(R.raw.changelog);			
		}
		else
		{
			html = readRawResource(R.raw.informazioni_e_crediti_en)
				+ readRawResource(R.raw.changelog_en);
		}

		// String.format treats the combined text as a format string with the version name as its
		// one argument, so percent signs in the raw files act as format syntax.
		html = String.format(html, getVersionName());
		// The page is passed as UTF-8 HTML data rather than loaded from a URL.
		aboutWebView.loadData(html, "text/html", "utf-8");
	}

	@Override
	public void onClick(View v)
	{
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.info);
		topPanel = findViewById(R.id.topPanel);
		topPanel.setVisibility(View.GONE);
		okButton = (Button) findViewById(R.id.okButton);
		okButton.setOnClickListener(this);
		okButton.setVisibility(View.GONE);
		aboutWebView = (WebView) findViewById(R.id.aboutTextWebView);
		aboutWebView.setVisibility(View.GONE);
		progressBar = (ProgressBar) findViewById(R.id.aboutProgressBar);
		// Colour 0 is fully transparent, so the layout behind the WebView shows through the page.
		aboutWebView.setBackgroundColor(0);
		aboutWebView.setWebViewClient(new InfoWebViewClient(this));		
		loadAboutPage();
	}
}
