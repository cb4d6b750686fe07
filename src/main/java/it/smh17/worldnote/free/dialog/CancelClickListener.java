package it.smh17.worldnote.free.dialog;

import android.content.DialogInterface;

/*
 * class CancelClickListener: listener di un generico bottone "Annulla".
 */
final class CancelClickListener implements DialogInterface.OnClickListener {
	/**
	 * cancel() also fires any cancel listener set on the dialog, unlike dismiss().
	 */
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel(); // Cancella la finestra di dialogo.
	}
}
