package it.smh17.worldnote.free.dialog;

import android.content.DialogInterface;

class NoteCancelListener implements DialogInterface.OnClickListener {
	final NoteOverlay overlay;
	NoteCancelListener(NoteOverlay noteOverlay) {
		overlay = noteOverlay;
	}

	/**
	 * Closes the prompt without opening the note; the overlay is left untouched.
	 */
	public void onClick(DialogInterface dialog, int id) {
		/*
		 * Se abbiamo cliccato su "No", cancella la finestra di
		 * dialogo.
		 */
		dialog.cancel();
	}

}
