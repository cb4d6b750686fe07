/*
 * Checks the notes map: one pin per stored note in the map's second overlay, and the count label.
 * A tap near a pin asks whether to open that note, and both cancel and confirm are tested. A toast
 * appears when the GPS provider is off.
 */
package it.smh17.worldnote.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.location.LocationManager;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;

import it.smh17.worldnote.free.dialog.NoteOverlay;
import it.smh17.worldnote.free.dialog.NoteStorage;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class MappaNoteTest extends AppTest {
	@Test
	public void mapShowsAPinPerNoteAndATapOnOneOpensThatNote() {
		store(ROMA, MILANO);
		MappaNote mappa = open(MappaNote.class);
		MapView map = (MapView) mappa.findViewById(R.id.mapView);
		NoteOverlay pins = (NoteOverlay) map.getOverlays().get(1);
		assertEquals(2, pins.size());
		assertEquals("Trovate 2 note.", text(mappa, R.id.txtNoteTrovate));
		click(mappa, R.id.btCreaNota);
		assertEquals(SelezionaLocalita.class.getName(), started(mappa).getComponent().getClassName());

		// 204 and 18 millionths of a degree off MILANO's pin, so the tap hits that pin and not
		// ROMA's.
		GeoPoint duomo = new GeoPoint(45464000, 9190000);
		pins.onTap(duomo, map);
		assertEquals("Visualizzare nota Duomo?", dialogTitle());
		// Cancel only closes the dialog and starts nothing, so the next started intent comes from
		// the confirm.
		dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog().isShowing());

		pins.onTap(duomo, map);
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// The confirm's intent opens DettagliNota on MILANO, and its delete leaves only ROMA.
		DettagliNota dettagli = open(DettagliNota.class, started(mappa));
		assertEquals("Luogo: Piazza del Duomo, Milano", text(dettagli, R.id.txtLuogo));
		assertEquals("Nazione: Italia", text(dettagli, R.id.txtNazione));
		assertEquals("Latitudine: 45.464204\nLongitudine: 9.189982", text(dettagli, R.id.txtCoordinate));
		click(dettagli, R.id.btElimina);
		assertEquals(Arrays.asList(ROMA), NoteStorage.loadNotes());
	}

	@Test
	public void mapSaysWhenTheGpsIsOff() {
		// The provider is disabled before opening because the check happens when the screen
		// starts.
		shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		open(MappaNote.class);
		assertEquals("Il GPS è disabilitato", ShadowToast.getTextOfLatestToast());
	}
}
