/*
 * Displays one saved note whose data all comes from the launching intent's extras: title, body,
 * place, country, coordinates and attachment paths. onCreate copies the extras into static fields
 * before it builds the view. addToCalendar later reads those same fields, so it only has sensible
 * data after onCreate has run. Each button is wired to a listener object given this activity, and
 * the single options-menu entry hands the note to a calendar app as a new event.
 */
package it.smh17.worldnote.free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;

public class DettagliNota extends Activity
{
	/**
	 * These fields are static, so every instance shares them, and they keep the last note opened
	 * until another onCreate overwrites them.
	 */
	static String title;
	static String text;
	static String placeName;
	static String country;
	static String address;
	static int noteId;
	/**
	 * Coordinates arrive as whole millionths of a degree; see the division in onCreate.
	 */
	static int latitude;
	static int longitude;
	static double altitude;
	static ArrayList images;
	
	TextView titleView;
	EditText textBox;
	TextView placeView;
	TextView countryView;
	TextView coordinatesView;
	TextView altitudeView;
	ImageButton logoButton;
	ImageButton backButton;
	ImageButton deleteButton;
	
	Button shareButton;
	Button mailButton;
	Button mapButton;
	Button imagesButton;
	
	View.OnClickListener logoListener = new DettagliNotaHomeListener(this);
	View.OnClickListener shareListener = new DettagliNotaShareListener(this);
	View.OnClickListener mailListener = new DettagliNotaMailListener(this);
	View.OnClickListener backListener = new DettagliNotaFinishListener(this);
	View.OnClickListener mapListener = new DettagliNotaMapListener(this);
	View.OnClickListener deleteListener = new DettagliNotaDeleteListener(this);
	View.OnClickListener imagesListener = new DettagliNotaActionListener(this);

	public void addToCalendar()
	{
		// ACTION_EDIT with the calendar event item type asks an installed calendar app to open a
		// prefilled event the user can edit, rather than saving one directly.
		Intent calApp = new Intent(Intent.ACTION_EDIT);
		
		calApp.setType("vnd.android.cursor.item/event");
	    calApp.putExtra("title", title);
	    calApp.putExtra("description", text);
	    // Built as "place, country." with a trailing full stop; a missing place or country extra
	    // appears as the text null.
	    calApp.putExtra("eventLocation", placeName + ", " + country + ".");
	    calApp.putExtra("allDay", false);
	    // A timed event, not an all-day one, with no reminder.
	    calApp.putExtra("hasAlarm", 0);

	    startActivity(calApp);
	}
	
    @SuppressWarnings("deprecation")
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
       
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);      
        
        //Recupero i dati dagli altri Activities
        noteId = getIntent().getIntExtra("idNota", 0);
        latitude = getIntent().getIntExtra("latitudine", 0);
        longitude = getIntent().getIntExtra("longitudine", 0);
        altitude = getIntent().getDoubleExtra("altitudine", 0);
        address = getIntent().getStringExtra("indirizzoLocalita");
        placeName = getIntent().getStringExtra("nomeLocalita");
        country = getIntent().getStringExtra("nomeNazione");
        title = getIntent().getStringExtra("titolo");
        text = getIntent().getStringExtra("testo");
        
        //Recupero l'ArrayList delle immagini dall'Activity precedente
        images = getIntent().getExtras().getStringArrayList("immagini");
        
        setContentView(R.layout.dettagli_nota);
        
        titleView = (TextView)findViewById(R.id.txtTitolo);
        titleView.setText(title);
        
        textBox = (EditText)findViewById(R.id.boxTesto);
        // The body box uses a custom font, loaded from the app's assets each time the screen is
        // created.
        Typeface font = Typeface.createFromAsset(getAssets(), "graziano.ttf");
        textBox.setTypeface(font);
        textBox.setText(text);
        
        placeView = (TextView)findViewById(R.id.txtLuogo);
        placeView.setText(getResources().getString(R.string.luogo) + " " 
        		+ address + ", " + placeName);
        
        countryView = (TextView)findViewById(R.id.txtNazione);
        countryView.setText(getResources().getString(R.string.nazione) + " " + country);
        
        coordinatesView = (TextView)findViewById(R.id.txtCoordinate);
        // Dividing by a million turns the stored micro-degrees back into degrees, so 45464204
        // becomes 45.464204; casting to double first keeps the fraction that integer division
        // would drop.
        double lat = (double)latitude/1000000;
        double lng = (double)longitude/1000000;
        coordinatesView.setText(getResources().getString(R.string.latitudine) + " " + lat 
        		+ "\n" + getResources().getString(R.string.longitudine) + " " + lng);
        
        //Funzione premium
        altitudeView = (TextView)findViewById(R.id.txtAltitudine);
        // The altitude row shows the label and a bracketed premium-feature note instead of the
        // stored altitude value.
        altitudeView.setText(getResources().getString(R.string.altitudine) + " [" + 
        		getResources().getString(R.string.funzione_premium) + "]");
        
        logoButton = (ImageButton)findViewById(R.id.logo);
        logoButton.setOnClickListener(logoListener);
        
        deleteButton = (ImageButton)findViewById(R.id.btElimina);
        deleteButton.setOnClickListener(deleteListener);

        backButton = (ImageButton)findViewById(R.id.btIndietro);
        backButton.setOnClickListener(backListener);
        
        shareButton = (Button)findViewById(R.id.btCondividi);
        shareButton.setOnClickListener(shareListener);
        
        mailButton = (Button)findViewById(R.id.btMail);
        mailButton.setOnClickListener(mailListener);
        
        mapButton = (Button)findViewById(R.id.btMappa);
        mapButton.setOnClickListener(mapListener);
        
        imagesButton = (Button)findViewById(R.id.btImmagini);
        imagesButton.setOnClickListener(imagesListener);
    }
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu)
    {
	    super.onCreateOptionsMenu(menu);

	    // Id 1 is the only id onOptionsItemSelected handles, and it maps to addToCalendar.
	    menu.add(0, 1, 0, getResources().getString(R.string.aggiungi_a_calendario)).setShortcut('0', 'c');
	    
	    return true;	    
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
	    switch (item.getItemId())
	    {	    	
	    	case 1:
	    	    addToCalendar();
			    return true;
	    }
	    return super.onOptionsItemSelected(item);
	}
}
