/*
 * Stores a note with two image files between ROMA and MILANO and opens its image list with that
 * note's extras. Checks that tapping a row opens that image, and that each long-press delete
 * removes one image from that note alone.
 */
package it.smh17.worldnote.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import it.smh17.worldnote.free.dialog.NoteStorage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

public class ImmaginiNotaTest extends AppTest {
	static Nota withImages(ArrayList images) {
		return new Nota("Foto", "Le foto del viaggio", "Piazza del Colosseo", "Roma", "Italia", 41890210,
				12492231, 0, "03 gen 2026 12:00:00", images);
	}

	@Test
	public void imagesOfANoteOpenOneAndDeleteEachFromThatNote() throws Exception {
		String first = image("a.png");
		String second = image("b.png");
		store(ROMA, withImages(new ArrayList(Arrays.asList(first, second))), MILANO);
		// Behind the premium gate: opened with the extras DettagliNota has for the note.
		Intent intent = new Intent(noteIntent(1)).setClass(RuntimeEnvironment.getApplication(), ImmaginiNota.class);
		ImmaginiNota immagini = open(ImmaginiNota.class, intent);
		ListView list = (ListView) immagini.findViewById(R.id.listImmagini);
		assertEquals(2, list.getAdapter().getCount());

		// Row 1 is the second path, so ApriImmagine receives that path in linkAllegato.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent opened = started(immagini);
		assertEquals(ApriImmagine.class.getName(), opened.getComponent().getClassName());
		assertEquals(second, opened.getStringExtra("linkAllegato"));

		// Deleting row 0 removes the first path. The list then refreshes, so row 0 is the second
		// image for the next delete.
		deleteRow(list, 0);
		assertEquals("Immagine eliminata", dialogTitle());
		ArrayList notes = NoteStorage.loadNotes();
		// After an image delete the edited note is stored last, so ROMA and MILANO move up to
		// indices 0 and 1.
		assertEquals(Arrays.asList(ROMA, MILANO), notes.subList(0, 2));
		assertEquals(Arrays.asList(second), ((Nota) notes.get(2)).getImages());

		deleteRow(list, 0);
		notes = NoteStorage.loadNotes();
		assertEquals(Arrays.asList(ROMA, MILANO), notes.subList(0, 2));
		assertEquals(0, ((Nota) notes.get(2)).getImages().size());
	}

	@Test
	public void openImageShowsTheImageAtItsPath() throws Exception {
		// ApriImmagine needs only the path extra. A non-null drawable shows the file was decoded
		// from it.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApriImmagine.class)
				.putExtra("linkAllegato", image("a.png"));
		ApriImmagine apri = open(ApriImmagine.class, intent);
		assertNotNull(((ImageView) apri.findViewById(R.id.immagine)).getDrawable());
	}
}
