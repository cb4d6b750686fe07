/*
 * Writes the data file by hand to check which classes loadNotes accepts. Also checks that loading
 * and saving both give up unless storage is mounted and writable.
 */
package it.smh17.worldnote.free.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Environment;

import it.smh17.worldnote.free.AppTest;
import it.smh17.worldnote.free.Nota;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class NoteStorageTest extends AppTest {
	static void write(Object... items) throws IOException {
		try (ObjectOutputStream out = new ObjectOutputStream(
				new FileOutputStream(NoteStorage.storageDir + File.separator + NoteStorage.dataFileName))) {
			// The file holds one serialized ArrayList, the form loadNotes reads back.
			out.writeObject(new ArrayList(Arrays.asList(items)));
		}
	}

	@Test
	public void loadReadsOnlyJavaLangJavaUtilAndTheAppsOwnClasses() throws Exception {
		Nota nota = new Nota("Colosseo", "Visita", "Piazza del Colosseo", "Roma", "Italia", 41890210, 12492231,
				0, "01 gen 2026 10:00:00", new ArrayList());
		String[][] names = { { "Roma" } };
		write(nota, names, new int[] { 1 });
		ArrayList loaded = NoteStorage.loadNotes();
		assertEquals(nota, loaded.get(0));
		// Nested arrays of accepted types load as well.
		assertEquals("Roma", ((String[][]) loaded.get(1))[0][0]);

		write(nota, new File("x"));
		// A single object of a class outside the accepted packages, even a File or an array of
		// File, makes the whole load return an empty list.
		assertEquals(0, NoteStorage.loadNotes().size());
		write(nota, (Object) new File[0]);
		assertEquals(0, NoteStorage.loadNotes().size());
	}

	@Test
	public void readOnlyOrMissingStorageNeitherLoadsNorSaves() {
		File data = new File(NoteStorage.storageDir, NoteStorage.dataFileName);
		for (String state : new String[] { Environment.MEDIA_MOUNTED_READ_ONLY, Environment.MEDIA_REMOVED }) {
			Storage.mount(state);
			NoteStorage.save(new ArrayList());
			assertFalse(data.exists());
			// On read-only or removed storage, both loads return null rather than an empty list.
			assertNull(NoteStorage.loadNotes());
			assertNull(NoteStorage.loadTmpNotes());
		}
	}
}
