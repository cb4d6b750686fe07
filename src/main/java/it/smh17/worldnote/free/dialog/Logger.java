package it.smh17.worldnote.free.dialog;

public class Logger {
	private String tag;

	public Logger(@SuppressWarnings("rawtypes") Class clazz) {
		// The tag is the simple class name, e.g. "NoteStorage" for that class.
		tag = clazz.getSimpleName();
	}

	public void log(Exception ex, String messageFormat, Object... objects) {
	}

	public void log(String messageFormat, Object... objects) {
		// Delegates with no exception.
		log(null, messageFormat, objects);
	}

}
