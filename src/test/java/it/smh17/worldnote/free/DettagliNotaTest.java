/*
 * Opens the details of the second stored note through the list and checks every label. It then
 * presses each button in turn: share and mail send the note with their own types, map opens
 * MappaNote, and images shows the premium dialog. Menu item 1 builds a calendar edit intent, and
 * delete removes only that note and returns to Home.
 */
package it.smh17.worldnote.free;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import it.smh17.worldnote.free.dialog.NoteStorage;

import org.junit.Test;

import java.util.Arrays;

public class DettagliNotaTest extends AppTest {
	/**
	 * Unwraps a chooser and checks the inner send intent's type and text. Both share and mail
	 * carry the note text unchanged.
	 */
	static Intent sent(Intent chooser, String type) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals(type, sent.getType());
		assertEquals("Salita sul Duomo", sent.getStringExtra(Intent.EXTRA_TEXT));
		return sent;
	}

	@Test
	public void detailsShowTheNoteShareMailMapAndDeleteIt() {
		store(ROMA, MILANO);
		DettagliNota dettagli = open(DettagliNota.class, noteIntent(1));
		assertEquals("Duomo", text(dettagli, R.id.txtTitolo));
		assertEquals("Salita sul Duomo", text(dettagli, R.id.boxTesto));
		assertEquals("Luogo: Piazza del Duomo, Milano", text(dettagli, R.id.txtLuogo));
		assertEquals("Nazione: Italia", text(dettagli, R.id.txtNazione));
		assertEquals("Latitudine: 45.464204\nLongitudine: 9.189982", text(dettagli, R.id.txtCoordinate));
		assertEquals("Altitudine: [Funzione premium]", text(dettagli, R.id.txtAltitudine));

		click(dettagli, R.id.btCondividi);
		// The share subject is the title followed by two line breaks, while the mail subject is
		// the bare title.
		assertEquals("Duomo\n\n", sent(started(dettagli), "text/plain").getStringExtra(Intent.EXTRA_SUBJECT));
		click(dettagli, R.id.btMail);
		assertEquals("Duomo", sent(started(dettagli), "message/rfc822").getStringExtra(Intent.EXTRA_SUBJECT));
		click(dettagli, R.id.btMappa);
		assertEquals(MappaNote.class.getName(), started(dettagli).getComponent().getClassName());
		click(dettagli, R.id.btImmagini);
		assertEquals("Funzione premium", dialogTitle());

		// On this screen item id 1 builds the calendar event; on Home the same id opens Info.
		menu(dettagli, 1);
		Intent event = started(dettagli);
		assertEquals(Intent.ACTION_EDIT, event.getAction());
		assertEquals("Duomo", event.getStringExtra("title"));
		assertEquals("Milano, Italia.", event.getStringExtra("eventLocation"));

		click(dettagli, R.id.btElimina);
		assertEquals("Nota eliminata", dialogTitle());
		assertEquals(Arrays.asList(ROMA), NoteStorage.loadNotes());
		assertEquals(Home.class.getName(), started(dettagli).getComponent().getClassName());
	}
}
