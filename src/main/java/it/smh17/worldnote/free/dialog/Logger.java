/*
 * Wraps Android debug logging under a tag taken from the given class's simple name, formatting
 * each message with String.format before passing it on.
 */
package it.smh17.worldnote.free.dialog;

import android.util.Log;

public class Logger {
	private String tag;

	public Logger(@SuppressWarnings("rawtypes") Class clazz) {
		tag = clazz.getSimpleName();
	}

	public void log(Exception ex, String messageFormat, Object... objects) {
		Log.d(tag, String.format(messageFormat, objects), ex);
	}

	public void log(String messageFormat, Object... objects) {
		log(null, messageFormat, objects);
	}

}
