/*
 * Serves as the app's start menu: three icon buttons, each paired with a text label, lead to the
 * map, the note list and the social screen. Each icon and its label share one listener instance,
 * so tapping either does the same thing. The options menu opens the website in a browser or shows
 * the info screen.
 */
package it.smh17.worldnote.free;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class Home extends Activity
{	
	ImageButton mapButton;
	ImageButton notesButton;
	ImageButton socialButton;
	
	TextView mapLabel;
	TextView notesLabel;
	TextView socialLabel;
	
	View.OnClickListener mapListener = new HomeMapListener(this);
	View.OnClickListener notesListener = new HomeListListener(this);
	View.OnClickListener socialListener = new HomeSocialListener(this);
	
	/**
	 * Sends a VIEW intent for the site address, so whichever browser handles it opens the page.
	 */
	public void openWebsite() 
	{
		Intent open = new Intent(Intent.ACTION_VIEW);
		open.setData(Uri.parse("http://website.example"));
	
		startActivity(open);
	}

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // Permits all operations on the main thread, including disk and network access, without
        // StrictMode penalties.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        setContentView(R.layout.home);
        
        mapButton = (ImageButton)findViewById(R.id.btMappa);
        mapButton.setOnClickListener(mapListener);
        mapLabel = (TextView)findViewById(R.id.txtMappa);
        mapLabel.setOnClickListener(mapListener);
        
        notesButton = (ImageButton)findViewById(R.id.btNote);
        notesButton.setOnClickListener(notesListener);
        notesLabel = (TextView)findViewById(R.id.txtNote);
        notesLabel.setOnClickListener(notesListener);
        
        socialButton = (ImageButton)findViewById(R.id.btSocial);
        socialButton.setOnClickListener(socialListener);
        socialLabel = (TextView)findViewById(R.id.txtSocial);
        socialLabel.setOnClickListener(socialListener);   
    }
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu)
    {
	    super.onCreateOptionsMenu(menu);

	    // Ids 2 and 1 are the values matched in onOptionsItemSelected, so changing one means
	    // changing both.
	    menu.add(0, 2, 0, getResources().getString(R.string.sito_web)).setShortcut('0', 's');	    
	    menu.add(0, 1, 0, getResources().getString(R.string.info)).setShortcut('1', 'i');

	    return true;	    
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
	    switch (item.getItemId())
	    {
	    	case 1:
	    	    startActivity(new Intent(this, Info.class));
			    return true;
			    
	        case 2:
        	    openWebsite();
    		    return true;
	    }
	    // Unknown ids fall through to Activity's own handling.
	    return super.onOptionsItemSelected(item);
	}
}
