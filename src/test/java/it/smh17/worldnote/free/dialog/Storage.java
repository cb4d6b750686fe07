/*
 * Sets the emulated storage state and repoints NoteStorage's static directory. Call it before a
 * test first touches storage.
 */
package it.smh17.worldnote.free.dialog;

import android.os.Environment;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * The host's external storage: Robolectric gives each test a new folder, which NoteStorage, read
 * once per process, is pointed at.
 */
public class Storage {
	public static void mount(String state) {
		ShadowEnvironment.setExternalStorageState(state);
		NoteStorage.storageDir = Environment.getExternalStorageDirectory().getAbsolutePath();
	}
}
