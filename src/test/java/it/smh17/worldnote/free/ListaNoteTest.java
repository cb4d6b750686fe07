/*
 * Checks the note list. There is one row per stored note, and its title fills in once the loader's
 * pool thread posts it. A tap sends the note's index and fields to DettagliNota. The test also
 * covers the create button, long-press delete and the list with no notes.
 */
package it.smh17.worldnote.free;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import it.smh17.worldnote.free.dialog.NoteStorage;

import org.junit.Test;

import java.util.Arrays;

public class ListaNoteTest extends AppTest {
	@Test
	public void listShowsEachNoteOpensItOnATapAndDeletesItOnALongPress() throws Exception {
		store(ROMA, MILANO);
		ListaNote lista = open(ListaNote.class);
		ListView list = (ListView) lista.findViewById(R.id.listNote);
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getChildAt(1);
		// The title arrives asynchronously, so the row is polled rather than read at once.
		waitFor(() -> text(row, R.id.titolo).equals("Duomo") && text(row, R.id.data).equals(MILANO.getDate()));

		list.performItemClick(row, 1, 1);
		Intent details = started(lista);
		assertEquals(DettagliNota.class.getName(), details.getComponent().getClassName());
		// idNota is the note's position in storage: 1 for MILANO here.
		assertEquals(1, details.getIntExtra("idNota", -1));
		assertEquals("Duomo", details.getStringExtra("titolo"));
		assertEquals("Milano", details.getStringExtra("nomeLocalita"));

		click(lista, R.id.btCreaNota);
		assertEquals(SelezionaLocalita.class.getName(), started(lista).getComponent().getClassName());

		deleteRow(list, 0);
		assertEquals("Nota eliminata", dialogTitle());
		assertEquals(Arrays.asList(MILANO), NoteStorage.loadNotes());
		assertEquals(1, list.getAdapter().getCount());
	}

	@Test
	public void listWithoutNotesSaysSoAndEmptiesOnTheLastDelete() {
		open(ListaNote.class);
		// With no notes stored, opening the list shows an alert instead of rows.
		assertEquals("Nessuna nota", dialogTitle());

		store(ROMA);
		ListaNote lista = open(ListaNote.class);
		ListView list = (ListView) lista.findViewById(R.id.listNote);
		deleteRow(list, 0);
		assertEquals(0, list.getAdapter().getCount());
	}
}
