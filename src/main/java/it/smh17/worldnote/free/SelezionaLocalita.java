/*
 * Map screen for choosing a place. Coordinates are kept as static microdegree ints, latE6 and
 * lonE6, which onCreate fills from the last known location and searchPlace fills from a text
 * geocode. Each time, showLocation replaces the map overlays with a single pin and runs
 * GeocodeTask on the same point, converted back to degrees. Because the fields are static, a new
 * instance starts from whatever an earlier instance or search left, or 0,0 on first use.
 */
package it.smh17.worldnote.free;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;

import it.smh17.worldnote.free.dialog.DialogHelper;
import it.smh17.worldnote.free.dialog.MapItemOverlay;

import java.io.IOException;
import java.util.List;

public class SelezionaLocalita extends MapActivity implements LocationListener {
	Context context;
	String query;

	static String placeName;
	static String region;
	static String country;
	/**
	 * Microdegrees, meaning degrees times one million; the default 0,0 is what the map shows when
	 * no position was ever obtained.
	 */
	static int latE6 = 0;
	static int lonE6 = 0;
	static double altitude = 0.0;
	MapController mapController;
	LocationManager locationManager;
	// L'utility Criteria decide quale provider di posizione utilizzare.
	private String provider;
	TextView placeLabel;
	EditText searchBox;
	ImageButton logoButton;
	ImageButton backButton;
	ImageButton searchButton;
	ImageButton nextButton;
	MapView mapView;

	/*
	 * Handler passato all'overlay della posizione sulla mappa
	 */
	Handler handler = new LocationHandler(this);
	/**
	 * A separate object, not the activity, receives live position updates from the request made in
	 * onCreate.
	 */
	LocationListener locationListener = new LocationUpdateListener(this);
	View.OnClickListener logoListener = new SelezionaLocalitaHomeListener(this);
	View.OnClickListener backListener = new SelezionaLocalitaFinishListener(this);
	View.OnClickListener searchListener = new SelezionaLocalitaSearchListener(this);
	View.OnClickListener nextListener = new SelezionaLocalitaConfirmListener(this);

	/**
	 * Places the pin at lat, lon given in microdegrees, animates the map there and starts reverse
	 * geocoding.
	 */
	final void showLocation(int lat, int lon) {
		mapView.setBuiltInZoomControls(true);
		List mapOverlays = mapView.getOverlays();

		Drawable locationPin = this.getResources().getDrawable(
				R.drawable.pin_note);
		MapItemOverlay itemizedoverlay = new MapItemOverlay(locationPin,
				handler);
		MapController mc = mapView.getController();
		GeoPoint point = new GeoPoint(lat, lon);
		mc.animateTo(point);

		OverlayItem overlayItem = new OverlayItem(point, "Item", "Item");

		itemizedoverlay.addItem(overlayItem);
		// Clearing first keeps exactly one pin; without it every search would stack another
		// overlay on the map.
		mapOverlays.clear();
		mapOverlays.add(itemizedoverlay);
		// forzo il refresh della mapView
		mapView.invalidate();

		// GeocodeTask receives degrees, for example 45464200 becomes 45.4642.
		Double[] latAndLon = new Double[2];
		latAndLon[0] = lat / 1E6;
		latAndLon[1] = lon / 1E6;
		GeocodeTask task = new GeocodeTask(this, getBaseContext());
		task.execute(latAndLon);
	}

	public void openWebsite() {
		Intent myAppIntent = new Intent(Intent.ACTION_VIEW);
		myAppIntent.setData(Uri.parse("http://www.worldnote.example"));
		startActivity(myAppIntent);
	}

	/**
	 * Asks the Geocoder for at most one match. An empty result makes get(0) throw, which is caught
	 * and shows the location-not-found dialog. An IOException is only printed, and the map stays
	 * where it was.
	 */
	public void searchPlace(String q) {
		Geocoder coder = new Geocoder(this);

		try {
			List<Address> geocoderResults = coder.getFromLocationName(q, 1);

			/*
			 * Eseguo questa parte nel caso in cui il geocoder non trova alcuna
			 * corrispondenza per l'indirizzo dato
			 */
			try {

				Address addr = geocoderResults.get(0);
				// The int cast truncates toward zero, so -0.1278 degrees becomes -127800.
				latE6 = (int) (addr.getLatitude() * 1E6);
				lonE6 = (int) (addr.getLongitude() * 1E6);
				showLocation(latE6, lonE6);

			} catch (RuntimeException e) {

				DialogHelper.showLocationNotFound(this);
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * MapActivity requires this override; the screen never displays route information.
	 */
	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// permitAll lets this activity do network and disk work on the main thread, such as the
		// Geocoder call in searchPlace.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);

		this.setContentView(R.layout.seleziona_localita);

		// Prende i riferimenti degli oggetti nel layout.
		searchBox = (EditText) findViewById(R.id.boxCerca);
		logoButton = (ImageButton) this.findViewById(R.id.logo);
		logoButton.setOnClickListener(logoListener);
		backButton = (ImageButton) this.findViewById(R.id.btIndietro);
		backButton.setOnClickListener(backListener);
		searchButton = (ImageButton) this.findViewById(R.id.btCerca);
		searchButton.setOnClickListener(searchListener);
		nextButton = (ImageButton) this.findViewById(R.id.btAvanti);
		nextButton.setOnClickListener(nextListener);
		/* catturo la MapView */
		mapView = (MapView) findViewById(R.id.mapView);
		mapController = mapView.getController();
		mapView.invalidate();
		// Ottiene un riferimento al LocationManager.
		context = this;
		locationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		// Recupera il miglior provider d'informazioni sulla posizione
		Criteria criteria = new Criteria();

		// With enabledOnly set to false, the chosen provider may be one that is currently
		// disabled.
		provider = locationManager.getBestProvider(criteria, false);

		// Imposta la posizione iniziale
		try {

			// If this call throws, the catch below swallows it and latE6 and lonE6 keep their
			// previous static values.
			Location location = locationManager.getLastKnownLocation(provider);

			// Se l'utente si trova in una posizione diversa da null
			// allora richiamo il metodo onLocationChanged
			if (location != null) {

				onLocationChanged(location);
			} else {
				Toast.makeText(this, R.string.posizione_non_disponibile,
						Toast.LENGTH_LONG).show();
			}
		} catch (RuntimeException e) {

		}
		System.out.println("LATITUDINE:-> " + latE6);
		System.out.println("LONGITUDINE:-> " + lonE6);
		// The activity itself is unregistered, and then locationListener is registered with a 0 ms
		// and 0 m threshold, so every fix is delivered.
		locationManager.removeUpdates(this);
		locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
		placeLabel = (TextView) this.findViewById(R.id.txtLuogo);
		// Shows the starting pin; with no known location on first use this is 0,0.
		showLocation(latE6, lonE6);

	}

	/* Crea le opzioni specificando il resoconto del nome e la shortcut */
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
	 * Only updates the static coordinates; the map and pin move only when showLocation is called.
	 */
	public void onLocationChanged(Location location) {

		double lat = location.getLatitude();
		double lon = location.getLongitude();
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
	 * These callbacks are required by LocationListener and intentionally do nothing here.
	 */
	public void onProviderDisabled(String provider) {

	}

	public void onProviderEnabled(String provider) {

	}

	public void onStatusChanged(String provider, int status, Bundle extras) {

	}
}
