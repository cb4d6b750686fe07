package it.smh17.worldnote.free.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.OverlayItem;

import it.smh17.worldnote.free.Nota;
import it.smh17.worldnote.free.R;

import java.util.ArrayList;

/**
 * Map markers for notes, where marker i comes from note i of the list.
 */
public class NoteOverlay extends ItemizedOverlay {

	Context context;
	// Array contentente le note.
	private ArrayList notes;

	/*
	 * NoteOverlay: costruttore. Crea un oggetto di tipo ItemizedOverlay, dove
	 * vengono disegnati gli oggetti delle note.
	 * 
	 * @param Context context -> contesto in cui aprire i dettagli della nota
	 * 
	 * @param ArrayList notes -> note attualmente visualizzate sulla mappa
	 * 
	 * @param Drawable -> stile per il disegno dell'icona
	 */
	public NoteOverlay(Context context, ArrayList notes, Drawable marker) {
		// Markers are anchored by their bottom center on the point.
		super(ItemizedOverlay.boundCenterBottom(marker));
		this.context = context;
		this.notes = notes;
		// A null list becomes empty so that size() never throws.
		if (notes == null)
			this.notes = new ArrayList();
		// populate() reads size() and createItem(), so it must come after notes is set.
		populate();
	}

	@Override
	protected OverlayItem createItem(int i) {
		Nota nota = (Nota) notes.get(i);
		// GeoPoint takes microdegrees, e.g. 45.5 degrees as 45500000.
		GeoPoint point = new GeoPoint(nota.getLatitude(), nota.getLongitude());
		OverlayItem item = new OverlayItem(point, nota.getTitle(), null);
		return item;
	}

	@Override
	public boolean onTap(int index) {
		// Se viene cliccato sull'oggetto della nota, apre la finestra di dialogo
		// che visualizza i dettagli della nota.
		Nota nota = (Nota) notes.get(index);
		String title = nota.getTitle();
		String text = nota.getText();
		String address = nota.getAddress();
		String city = nota.getLocality();
		String nation = nota.getNation();
		int latitude = nota.getLatitude();
		int longitude = nota.getLongitude();
		double altitude = nota.getAltitude();
		final ArrayList images = nota.getImages();
		AlertDialog.Builder builderNota = new AlertDialog.Builder(context);
		builderNota.setTitle(
				context.getResources().getString(R.string.visualizzare_nota)
						+ " " + title + "?")
				.setPositiveButton("Si", new NoteOpenListener(this, index, title, text,
						address, city, nation, latitude, longitude, altitude,
						images))
				.setNegativeButton("No", new NoteCancelListener(this));
		builderNota.create().show();
		// Returning true consumes the tap.
		return true;

	}

	@Override
	public int size() {
		return notes.size();
	}
}
