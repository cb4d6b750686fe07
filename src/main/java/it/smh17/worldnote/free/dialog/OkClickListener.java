package it.smh17.worldnote.free.dialog;

import android.content.DialogInterface;

/*
 * class OkClickListener: listener di un generico bottone "Ok".
 */
public class OkClickListener implements DialogInterface.OnClickListener {
	/**
	 * Nothing to do here: AlertDialog buttons close the dialog themselves after the click.
	 */
	public void onClick(DialogInterface dialog, int id) {
	}
}
