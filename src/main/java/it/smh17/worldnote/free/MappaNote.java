package it.smh17.worldnote.free;

import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.MyLocationOverlay;

import it.smh17.worldnote.free.dialog.NoteOverlay;
import it.smh17.worldnote.free.dialog.NoteStorage;

import java.util.ArrayList;
import java.util.List;

/**
 * Questa Activity si occupa di visualizzare la mappa del mondo con le note
 * salvate.
 */
public class MappaNote extends MapActivity implements LocationListener {

	/**
	 * Last known user position in microdegrees, written by onLocationChanged and used by showNotes
	 * as the map centre. They are static, so a new instance starts from the previous values, or 0
	 * if none was ever set.
	 */
	static int lonE6;
	static int latE6;
	Button createButton;
	Double latE6Value;
	Double lonE6Value;
	
	/**
	 * Filled in onCreate before showNotes runs, because showNotes reads its length for the count
	 * text.
	 */
	static Nota[] notes;
	MapController mapController;
	LocationManager locationManager;
	private MapView mapView;
	private MyLocationOverlay myLocationOverlay;
	// L'utility Criteria decide quale provider di posizione utilizzare.
	private String provider;
	Location lastLocation;
	private List overlays;

	ImageButton logoButton;
	ImageButton backButton;
	TextView foundNotesText;

	/*
	 * Quando l'utente fa clic su uno dei pulsanti verrà notificato
	 */
	View.OnClickListener logoListener = new MappaNoteHomeListener(this);
	View.OnClickListener backListener = new MappaNoteFinishListener(this);
	View.OnClickListener createListener = new MappaNoteSelectListener(this);

	/* Apre il sito web nel browser. */
	public void openWebsite() {
		Intent myAppIntent = new Intent(Intent.ACTION_VIEW);
		myAppIntent.setData(Uri.parse("http://www.worldnote.example"));
		startActivity(myAppIntent);
	}

	/*
	 * Metodo che mostra le note sulla mappa come "placemark"
	 * e che ingrandisce la mappa in base alle <note> trovate.
	 */
	public void showNotes(ArrayList notes) {
		try {
			NoteOverlay noteOverlay = new NoteOverlay(this, notes, this.getResources()
					.getDrawable(R.drawable.pin_note));
			overlays = mapView.getOverlays();
			overlays.add(noteOverlay);
			// The map is centred on the user's position, not on the notes; zoomToSpan then widens
			// the view so every pin from the overlay fits.
			mapView.getController().setCenter(new GeoPoint(latE6, lonE6));
			mapView.getController().zoomToSpan(noteOverlay.getLatSpanE6(), noteOverlay.getLonSpanE6());
			// The count comes from the static array, not from the list parameter, so notes must be
			// assigned before this call.
			foundNotesText.setText(this.getResources().getString(R.string.trovate)
					+ " "+ MappaNote.notes.length+ " " +this.getResources().getString(R.string.note)+".");
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	/*
	 *  Necessario per poter sovrascrivere la funzione isRouteDisplayed.
	 */
	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// permitAll turns off StrictMode thread checks, so disk or network work on the main thread
		// raises no policy violation.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
		this.setContentView(R.layout.mappa_note);
		/* catturo la MapView */
		mapView = (MapView) findViewById(R.id.mapView);
		/* catturo il mapController */
		mapController = mapView.getController();
		mapView.setClickable(true);
		mapView.setBuiltInZoomControls(true);
		mapController.setZoom(5);

		myLocationOverlay = new MyLocationOverlay(this, mapView);
		mapView.getOverlays().add(myLocationOverlay);
		myLocationOverlay.enableMyLocation();

		// Ottiene un riferimento al LocationManager.
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// Recupera il miglior provider d'informazioni sulla posizione
		Criteria criteria = new Criteria();

		// With false, disabled providers are considered too, so the chosen provider may give no
		// fix.
		provider = locationManager.getBestProvider(criteria, false);

		// Imposta la posizione iniziale
		try {
			// If there is no last fix, getLatitude throws on null and the catch falls back to 0,0
			// at zoom 2. Example: 45.4642 becomes 45464200.0.
			lastLocation = locationManager.getLastKnownLocation(provider);
			latE6Value = lastLocation.getLatitude() * 1E6;
			lonE6Value = lastLocation.getLongitude() * 1E6;
		} catch (RuntimeException e) {
			latE6Value = 0.0;
			lonE6Value = 0.0;
			mapController.setZoom(2);
			e.printStackTrace();
		}

		// intValue truncates toward zero.
		GeoPoint point = new GeoPoint(latE6Value.intValue(),
				lonE6Value.intValue());
		mapController.animateTo(point);
		// se il GPS non è abilitato viene emesso un messaggio che avvisa
		// l'utente
		if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

			Toast.makeText(
					this,
					this.getResources().getString(R.string.gps_disabilitato),
					Toast.LENGTH_LONG).show();

		}
		// Only a real fix updates the static latE6/lonE6 used by showNotes.
		if (lastLocation != null) {
			onLocationChanged(lastLocation);
		}

		logoButton = (ImageButton) this.findViewById(R.id.logo);
		logoButton.setOnClickListener(logoListener);
		backButton = (ImageButton) this.findViewById(R.id.btIndietro);
		backButton.setOnClickListener(backListener);
		createButton = (Button) this.findViewById(R.id.btCreaNota);
		createButton.setOnClickListener(createListener);
		foundNotesText = (TextView) this.findViewById(R.id.txtNoteTrovate);

		/*
		 * carico le note e se c'è almeno una nota salvata allora mostro la mappa
		 * centrata sulla latitudine e longitudine dell'utente.
		 */
		ArrayList n = NoteStorage.loadNotes();
		// With an empty list no overlay is added and the count text is left unchanged.
		notes = (Nota[]) n.toArray(new Nota[n.size()]);
		if (n.size() > 0) {
			showNotes(n);
		}

	}

	/* Questa crea le opzioni specificando il resoconto del nome e la shortcut */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// impostiamo i nomi del menù opzioni
		menu.add(0, 2, 0, this.getResources().getString(R.string.sito_web))
				.setShortcut('0', 's');
		menu.add(0, 1, 0, this.getResources().getString(R.string.info))
				.setShortcut('1', 'i');
		return true;
	}

	/**
	 * Only stores the position; the map is not moved until showNotes runs.
	 */
	public void onLocationChanged(Location location) {

		double lat = location.getLatitude();
		double lon = location.getLongitude();
		// The cast truncates: 12.3456789 becomes 12345678.
		latE6 = (int) (lat * 1E6);
		lonE6 = (int) (lon * 1E6);

	}

	/* quale opzione del menu è stata selezionata */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
		case 1:
			startActivity(new Intent(this, Info.class));
			break;
		case 2:
			openWebsite();
			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}

	/**
	 * Required by LocationListener; provider changes are ignored.
	 */
	public void onProviderDisabled(String provider) {

	}

	public void onProviderEnabled(String provider) {

	}

	public void onStatusChanged(String provider, int status, Bundle extras) {

	}
}
