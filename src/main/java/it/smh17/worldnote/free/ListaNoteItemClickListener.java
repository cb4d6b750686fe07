/*
 * Opens DettagliNota for a tapped note in ListaNote. It looks the note up in ListaNote's static
 * notes array by the adapter's item id, copies its fields into intent extras and starts the
 * activity. DettagliNota reads these extras under the same keys, so renaming a key here means
 * renaming it there too.
 */
package it.smh17.worldnote.free;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class ListaNoteItemClickListener implements AdapterView.OnItemClickListener
{
	
	final ListaNote listaNote;
	
	ListaNoteItemClickListener(ListaNote theListaNote)
	{
		listaNote = theListaNote;
	}
	
	public void onItemClick ( AdapterView<?> parent, View view, int position, long id )
	{
		// The item id is narrowed to int and used as an array index, so the adapter must report
		// ids that are valid indexes into ListaNote.notes. The same id is passed on as the idNota
		// extra.
		int idNota = (int) listaNote.notesAdapter.getItemId(position);
		Nota nota = ListaNote.notes[idNota];
        String titolo = nota.getTitle();
        String testo = nota.getText();
        String indirizzoLocalita = nota.getAddress();
        String nomeLocalita = nota.getLocality();
        String nomeNazione = nota.getNation();
        // Longitude and latitude come out of Nota as ints, while altitude is a double read
        // straight from the field.
        int longitudine = nota.getLongitude();
        int latitudine = nota.getLatitude();
        double altitudine = nota.altitude;
        ArrayList<String> immagini = nota.getImages();
        Intent dettagliNotaAvviaIntenzione = new Intent (listaNote, DettagliNota.class);
        dettagliNotaAvviaIntenzione.putExtra("idNota", idNota);
        dettagliNotaAvviaIntenzione.putExtra("titolo", titolo);
        dettagliNotaAvviaIntenzione.putExtra("testo", testo);
        dettagliNotaAvviaIntenzione.putExtra("indirizzoLocalita", indirizzoLocalita);
        dettagliNotaAvviaIntenzione.putExtra("nomeLocalita", nomeLocalita);
        dettagliNotaAvviaIntenzione.putExtra("nomeNazione", nomeNazione);
        dettagliNotaAvviaIntenzione.putExtra("longitudine", longitudine);
        dettagliNotaAvviaIntenzione.putExtra("latitudine", latitudine);
        dettagliNotaAvviaIntenzione.putExtra("altitudine", altitudine);
        // The image paths go into a separate Bundle under the key immagini, and putExtras merges
        // that Bundle into the intent.
        Bundle mBundle = new Bundle();
        mBundle.putStringArrayList("immagini", immagini);
        dettagliNotaAvviaIntenzione.putExtras(mBundle);

        listaNote.startActivity(dettagliNotaAvviaIntenzione);
	}
	
}
