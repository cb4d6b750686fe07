/*
 * Holds a snapshot of one note's fields. When its dialog button is clicked, it starts the
 * DettagliNota activity with those fields as Intent extras, using the owning overlay's context.
 */
package it.smh17.worldnote.free.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import it.smh17.worldnote.free.DettagliNota;

import java.util.ArrayList;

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
	/**
	 * NoteOverlay passes the tapped item's list position here.
	 */
	final int noteId;

	NoteOpenListener(NoteOverlay noteOverlay, int noteId, String title, String text,
			String address, String locality, String nation, int latitude,
			int longitude, double altitude, final ArrayList images) {
		overlay = noteOverlay;
		this.title = title;
		this.text = text;
		this.address = address;
		this.locality = locality;
		this.nation = nation;
		this.latitude = latitude;
		this.longitude = longitude;
		this.altitude = altitude;
		this.images = images;
		this.noteId = noteId;
	}

	public void onClick(DialogInterface dialog, int id) {
		/*
		 * Se abbiamo cliccato su "Si", apre una finestra con i dettagli
		 * della nota selezionata.
		 */
		Intent i = new Intent(overlay.context, DettagliNota.class);
		// These extra keys must match the names the receiving activity reads, or that value
		// arrives missing.
		i.putExtra("titolo", title);
		i.putExtra("testo", text);
		i.putExtra("idNota", noteId);
		i.putExtra("indirizzoLocalita", address);
		i.putExtra("nomeLocalita", locality);
		i.putExtra("nomeNazione", nation);
		// Latitude and longitude travel as int microdegrees, and altitude travels as a double.
		i.putExtra("longitudine", longitude);
		i.putExtra("latitudine", latitude);
		i.putExtra("altitudine", altitude);
		Bundle extras = new Bundle();
		// putStringArrayList receives the raw list unchecked, so every element must be a String.
		extras.putStringArrayList("immagini", images);
		i.putExtras(extras);
		overlay.context.startActivity(i);
	}

}
