/*
 * Shows one note attachment full screen: onCreate takes the image address from the launching
 * intent's "linkAllegato" extra and gives it to the ImageView as a URI. The logo and back buttons
 * hand their clicks to listener objects built with this activity. The options menu opens the info
 * screen or the website in a browser.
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
import android.widget.ImageView;

public class ApriImmagine extends Activity
{
	ImageButton logoButton;
	ImageButton backButton;
	
	ImageView imageView;
	
	String attachmentLink;
	
	View.OnClickListener logoListener = new ApriImmagineHomeListener(this);
	View.OnClickListener backListener = new ApriImmagineFinishListener(this);
		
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

        // Lifting all thread checks lets the main thread read the image file during setImageURI
        // without StrictMode penalties.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        
        setContentView(R.layout.apri_immagine);
       
        //Recupero i dati dagli altri Activities
        attachmentLink = getIntent().getStringExtra("linkAllegato");
        
        logoButton = (ImageButton)findViewById(R.id.logo);
        logoButton.setOnClickListener(logoListener);
        
        backButton = (ImageButton)findViewById(R.id.btIndietro);
        backButton.setOnClickListener(backListener);
        
        imageView = (ImageView)findViewById(R.id.immagine);
        
        imageView.setImageURI(Uri.parse(attachmentLink));
    }
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu)
    {
	    super.onCreateOptionsMenu(menu);
	
	    // These ids must match the cases in onOptionsItemSelected: 2 opens the website and 1 the
	    // info screen; the website entry is added first, so it is listed first.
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
	    // Any other id goes to Activity's default handling, which returns false.
	    return super.onOptionsItemSelected(item);
	}
}
