/*
 * Checks the place picker on a host whose last known GPS fix is set per test. It opens centred on
 * that fix with its address label and reports when there is no fix. Its single pin moves on a name
 * search, a map tap or a new fix. The label joins address, locality and nation, and the chosen
 * place is handed on to NuovaNota.
 */
package it.smh17.worldnote.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.maps.GeoPoint;

import it.smh17.worldnote.free.dialog.MapItemOverlay;
import it.smh17.worldnote.free.dialog.NoteStorage;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SelezionaLocalitaTest extends AppTest {
	static Location fix(double latitude, double longitude) {
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(latitude);
		fix.setLongitude(longitude);
		fix.setTime(System.currentTimeMillis());
		return fix;
	}

	static SelezionaLocalita openAt(double latitude, double longitude) {
		// The last known location is set before the screen opens, because the screen reads it at
		// start.
		shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(latitude, longitude));
		return open(SelezionaLocalita.class);
	}

	/** The one pin, where the map was moved to it. */
	static void assertPinAt(SelezionaLocalita seleziona, int latE6, int lonE6) {
		// Exactly one overlay shows the pin was replaced, not added to.
		assertEquals(1, seleziona.mapView.getOverlays().size());
		GeoPoint center = seleziona.mapView.getMapCenter();
		// The map centre is compared within 1 to allow for rounding from degrees to millionths.
		assertEquals(latE6, center.getLatitudeE6(), 1);
		assertEquals(lonE6, center.getLongitudeE6(), 1);
	}

	@Test
	public void opensAtTheCurrentPositionWithItsAddress() {
		SelezionaLocalita seleziona = openAt(41.89021, 12.492231);
		assertPinAt(seleziona, 41890210, 12492231);
		// The label joins address, locality and nation with commas.
		assertEquals("Piazza del Colosseo, Roma, Italia", text(seleziona, R.id.txtLuogo));
	}

	@Test
	public void withoutAPositionItSaysSo() {
		open(SelezionaLocalita.class);
		// With no last known fix, opening shows only a toast.
		assertEquals("Posizione non disponibile", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void searchByNameMovesThePinThereOrSaysThePlaceIsNotFound() {
		SelezionaLocalita seleziona = openAt(41.89021, 12.492231);
		// A lowercase name still finds Milano.
		seleziona.searchBox.setText("milano");
		click(seleziona, R.id.btCerca);
		assertPinAt(seleziona, 45464204, 9189982);
		assertEquals("Piazza del Duomo, Milano, Italia", text(seleziona, R.id.txtLuogo));

		seleziona.searchBox.setText("Atlantide");
		click(seleziona, R.id.btCerca);
		// A name with no match shows an alert.
		assertEquals("Località non trovata", dialogTitle());
	}

	@Test
	public void aTapOnTheMapMovesThePinThere() {
		SelezionaLocalita seleziona = openAt(41.89021, 12.492231);
		MapItemOverlay pin = (MapItemOverlay) seleziona.mapView.getOverlays().get(0);
		pin.onTap(new GeoPoint(48858370, 2294481), seleziona.mapView);
		// idle runs whatever the tap posted before the pin and label are checked.
		idle();
		assertPinAt(seleziona, 48858370, 2294481);
		assertEquals("Avenue Anatole France, Parigi, Francia", text(seleziona, R.id.txtLuogo));
	}

	@Test
	public void aNewFixRecentresTheMap() {
		SelezionaLocalita seleziona = openAt(41.89021, 12.492231);
		// simulateLocation delivers the fix to registered listeners, so the screen must have asked
		// for updates when it opened.
		shadowOf(locationManager()).simulateLocation(fix(45.464204, 9.189982));
		idle();
		assertEquals(45464204, seleziona.mapView.getMapCenter().getLatitudeE6(), 1);
		assertEquals(9189982, seleziona.mapView.getMapCenter().getLongitudeE6(), 1);
	}

	@Test
	public void labelLeavesOutAMissingAddressLineAndAMissKeepsThePlace() {
		SelezionaLocalita seleziona = openAt(45.832622, 6.865175);
		// When there is no address line, the label keeps the comma and starts with it.
		assertEquals(", Courmayeur, Italia", text(seleziona, R.id.txtLuogo));

		// Coordinates 0, 0 find no place: the label empties, but region keeps the last locality
		// found.
		seleziona.showLocation(0, 0);
		idle();
		assertEquals("", text(seleziona, R.id.txtLuogo));
		// region is static, so it outlives each showLocation call and each instance.
		assertEquals("Courmayeur", SelezionaLocalita.region);
	}

	@Test
	public void avantiOpensANewNoteAtTheChosenPlace() {
		SelezionaLocalita seleziona = openAt(45.464204, 9.189982);
		click(seleziona, R.id.btAvanti);
		Intent next = started(seleziona);
		// Avanti passes the address and an empty title as extras, the same shape openAtRoma builds
		// by hand.
		assertEquals("Piazza del Duomo", next.getStringExtra("indirizzoLocalita"));
		assertEquals("", next.getStringExtra("titolo"));

		// The intent goes straight to NuovaNota, so the whole create path runs from start to end.
		NuovaNota nuova = open(NuovaNota.class, next);
		nuova.titleBox.setText("Duomo");
		nuova.textBox.setText("Salita sul Duomo");
		click(nuova, R.id.btConferma);
		Nota saved = (Nota) NoteStorage.loadNotes().get(0);
		assertEquals("Piazza del Duomo, Milano, Italia", saved.getAddress() + ", " + saved.getLocality() + ", " + saved.getNation());
		// Saved coordinates are compared within 1 millionth of a degree.
		assertEquals(45464204, saved.getLatitude(), 1);
		assertEquals(9189982, saved.getLongitude(), 1);
	}
}
