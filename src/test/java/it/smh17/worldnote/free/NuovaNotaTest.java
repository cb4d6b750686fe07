/*
 * Opens the new-note screen at a fixed place in Rome and checks its labels and the clear button.
 * It also checks saving with a date stamp, the order of the empty-field alerts, and the premium
 * dialog on the gallery button.
 */
package it.smh17.worldnote.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import it.smh17.worldnote.free.dialog.NoteStorage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class NuovaNotaTest extends AppTest {
	/** The place with which SelezionaLocalita's Avanti opens the screen. */
	static NuovaNota openAtRoma() {
		// Coordinates go as ints in millionths of a degree and altitude as a double; title and
		// text start empty.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NuovaNota.class)
				.putExtra("latitudine", 41890210).putExtra("longitudine", 12492231)
				.putExtra("altitudine", 0.0).putExtra("indirizzoLocalita", "Piazza del Colosseo")
				.putExtra("nomeLocalita", "Roma").putExtra("nomeNazione", "Italia")
				.putExtra("titolo", "").putExtra("testo", "");
		return open(NuovaNota.class, intent);
	}

	@Test
	public void newNoteShowsItsPlaceAndIsSavedWithItsDate() {
		store(MILANO);
		NuovaNota nuova = openAtRoma();
		assertEquals("Luogo: Piazza del Colosseo, Roma", text(nuova, R.id.txtLuogo));
		assertEquals("Nazione: Italia", text(nuova, R.id.txtNazione));
		// 41890210 shows as 41.89021: the label drops the trailing zero.
		assertEquals("Latitudine: 41.89021\nLongitudine: 12.492231", text(nuova, R.id.txtCoordinate));

		nuova.titleBox.setText("Bozza");
		nuova.textBox.setText("Da buttare");
		click(nuova, R.id.btPulisci);
		assertEquals("", text(nuova, R.id.boxTitolo) + text(nuova, R.id.boxTesto));

		nuova.titleBox.setText("Colosseo");
		nuova.textBox.setText("Visita al Colosseo");
		click(nuova, R.id.btConferma);
		assertEquals("Nota creata", dialogTitle());
		// The new note goes after MILANO, at index 1. Its date is set when it is saved, so the
		// expected note copies the date and images back from it.
		Nota saved = (Nota) NoteStorage.loadNotes().get(1);
		assertNotNull(saved.getDate());
		assertEquals(Arrays.asList(MILANO, new Nota("Colosseo", "Visita al Colosseo", "Piazza del Colosseo",
				"Roma", "Italia", 41890210, 12492231, 0, saved.getDate(), saved.getImages())), NoteStorage.loadNotes());
	}

	@Test
	public void confermaAsksForTheTextFirstThenTheTitle() {
		NuovaNota nuova = openAtRoma();
		// With both boxes empty the missing text is reported first. Once text is present the
		// missing title is reported, and nothing is saved either time.
		click(nuova, R.id.btConferma);
		assertEquals("Nota vuota", dialogTitle());
		nuova.textBox.setText("Senza titolo");
		click(nuova, R.id.btConferma);
		assertEquals("Nessun titolo", dialogTitle());
		assertEquals(0, NoteStorage.loadNotes().size());
	}

	@Test
	public void premiumDialogOpensTheStorePageAndUnlocksNothing() {
		NuovaNota nuova = openAtRoma();
		click(nuova, R.id.btGalleria);
		assertEquals("Funzione premium", dialogTitle());
		// The negative button is the store button: it starts the market intent.
		dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		Intent market = started(nuova);
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals(Uri.parse("market://details?id=it.smh17.worldnote"), market.getData());

		click(nuova, R.id.btGalleria);
		AlertDialog premium = dialog();
		assertEquals("Funzione premium", dialogTitle());
		// The positive button only closes the dialog.
		premium.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(premium.isShowing());
	}
}
