package it.smh17.worldnote.free.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import it.smh17.worldnote.free.DettagliNota;

import java.util.ArrayList;

/**
 * Carries one note's values into DettagliNota; the extra keys must match what that activity reads.
 */
class NoteOpenListener implements DialogInterface.OnClickListener {
	final NoteOverlay overlay;
	final String title;
	final String text;
	final String address;
	final String locality;
	final String nation;
	final int latitude;
	final int longitude;
	final double altitude;
	final ArrayList images;
	final int noteId;

	NoteOpenListener(NoteOverlay noteOverlay, int noteId2, String title2, String text2,
			String address2, String city2, String nation2, int latitude2,
			int longitude2, double altitude2, final ArrayList images2) {
		overlay = noteOverlay;
		title = title2;
		text = text2;
		address = address2;
		locality = city2;
		nation = nation2;
		latitude = latitude2;
		longitude = longitude2;
		altitude = altitude2;
		images = images2;
		noteId = noteId2;
	}

	public void onClick(DialogInterface dialog, int id) {
		/*
		 * Se abbiamo cliccato su "Si", apre una finestra con i dettagli
		 * della nota selezionata.
		 */
		Intent i = new Intent(overlay.context, DettagliNota.class);
		i.putExtra("titolo", title);
		i.putExtra("testo", text);
		i.putExtra("idNota", noteId);
		i.putExtra("indirizzoLocalita", address);
		i.putExtra("nomeLocalita", locality);
		i.putExtra("nomeNazione", nation);
		i.putExtra("longitudine", latitude);
		i.putExtra("latitudine", longitude);
		i.putExtra("altitudine", altitude);
		// Images travel in a separate Bundle merged by putExtras, so they must be a list of
		// Strings under "immagini".
		Bundle extras = new Bundle();
		extras.putStringArrayList("immagini", images);
		i.putExtras(extras);
		// Starting from a non-Activity context would need FLAG_ACTIVITY_NEW_TASK.
		overlay.context.startActivity(i);
	}

}
