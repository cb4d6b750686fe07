package it.smh17.worldnote.free.dialog;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Static helpers that save and load the note list as one serialized ArrayList in hidden files at
 * the external storage root.
 */
public class NoteStorage implements Serializable {

	static String storageDir = Environment.getExternalStorageDirectory()
			.getAbsolutePath();
	static boolean readable = false;
	static boolean writable = false;

	static String dataFileName = ".datiWorldnote";
	static String tmpFileName = ".tmpWorldnote";
	static String noMediaFileName = ".nomedia";

	public NoteStorage() {

	}

	public static void save(ArrayList notes) {
		if (!checkStorageState())
			return;
		// Overwrites the data file in place; failures are printed and swallowed, and nothing is
		// returned.
		try {
			// Attach a file to write to
			FileOutputStream fout = new FileOutputStream(storageDir
					+ File.separator + dataFileName);

			try {
				// Write contents to file
				ObjectOutputStream oos = new ObjectOutputStream(fout);
				oos.writeObject(notes);
				oos.close();
			} finally {
				fout.close();
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private static ObjectInputStream openNoteStream(FileInputStream fis)
			throws IOException {
		// Only classes under java.lang., java.util. and the app's own package may be deserialized;
		// anything else fails with InvalidClassException.
		return new ObjectInputStream(fis) {
			@Override
			protected Class<?> resolveClass(ObjectStreamClass desc)
					throws IOException, ClassNotFoundException {
				String name = desc.getName();
				int dims = 0;
				// Array names carry one '[' per dimension, e.g. "[[Ljava.lang.String;" gives dims
				// 2 and element "java.lang.String" once L and ; are stripped.
				while (dims < name.length() && name.charAt(dims) == '[')
					dims++;
				String element = name.substring(dims);
				if (dims > 0) {
					if (element.startsWith("L") && element.endsWith(";"))
						element = element.substring(1, element.length() - 1);
					else if (element.length() == 1)
						return super.resolveClass(desc);
				}
				if (element.startsWith("java.lang.")
						|| element.startsWith("java.util.")
						|| element.startsWith("it.smh17.worldnote."))
					return super.resolveClass(desc);
				throw new InvalidClassException(name,
						"Unexpected class in note data");
			}
		};
	}

	/**
	 * Also refreshes readable and writable. It returns true only for read-write media, so
	 * read-only media blocks loading too.
	 */
	static boolean checkStorageState() {
		boolean readyForSaving = true;
		String state = Environment.getExternalStorageState();

		if (Environment.MEDIA_MOUNTED.equals(state)) {
			// We can read and write the media
			readable = true;
			writable = true;

		} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			// We can only read the media
			readable = true;
			writable = false;
			readyForSaving = false;

		} else {
			// Something else is wrong;
			// it may be one of many other states,
			// but all we need to know is we can neither read nor write
			readable = false;
			writable = false;
			readyForSaving = false;

		}
		return readyForSaving;
	}

	public static ArrayList loadNotes() {
		ArrayList loadedNotes = null;
		// Null means storage is unavailable; a missing or unreadable file leaves the empty list
		// instead.
		if (!checkStorageState())
			return null;
		else
			loadedNotes = new ArrayList();
		try {
			// Attach a file to read from
			FileInputStream fis = new FileInputStream(storageDir
					+ File.separator + dataFileName);

			try {
				// Create a stream to read from the file
				ObjectInputStream ois = openNoteStream(fis);

				// Read the list from the file
				loadedNotes = (ArrayList) ois.readObject();

				ois.close();
			} finally {
				fis.close();
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return loadedNotes;
	}

	public static ArrayList loadTmpNotes() {
		ArrayList loadedArray = null;

		if (!checkStorageState())
			return null;
		else
			loadedArray = new ArrayList();
		try {
			// Attach a file to read from
			FileInputStream fis = new FileInputStream(storageDir
					+ File.separator + tmpFileName);

			try {
				// Create a stream to read from the file
				ObjectInputStream ois = openNoteStream(fis);

				// Read the list from the file
				loadedArray = (ArrayList) ois.readObject();

				ois.close();
			} finally {
				fis.close();
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return loadedArray;

	}

	public static void clearTmp() {
		try {
			// Truncates the tmp file to zero bytes; loadTmpNotes then fails to read it and returns
			// an empty list.
			FileOutputStream fout = new FileOutputStream(storageDir
					+ File.separator + tmpFileName);
			fout.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
