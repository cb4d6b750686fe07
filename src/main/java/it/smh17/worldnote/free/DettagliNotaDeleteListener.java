/*
 * Click handler that deletes the note being shown. It loads the full note list from NoteStorage,
 * drops the entry at DettagliNota's static noteId, saves the list back, shows a deletion message
 * and then starts Home.
 */
package it.smh17.worldnote.free;

import android.content.Intent;
import android.view.View;

import it.smh17.worldnote.free.dialog.DialogHelper;
import it.smh17.worldnote.free.dialog.NoteStorage;

import java.util.ArrayList;

class DettagliNotaDeleteListener implements View.OnClickListener
{
	
	final DettagliNota dettagliNota;
	
	DettagliNotaDeleteListener(DettagliNota theDettagliNota)
	{
		dettagliNota = theDettagliNota;
	}
	
	public void onClick(View v)
	{
        ArrayList<Nota> lista = NoteStorage.loadNotes();
        
        int idNota = DettagliNota.noteId;
        // Because idNota is an int, this is the by-position remove, so noteId must be the note's
        // index in the loaded list; an out-of-range index throws before anything is saved.
        lista.remove(idNota);

        NoteStorage.save(lista);
        
        DialogHelper.showNoteDeleted(dettagliNota);
        
        Intent elencoNoteAvviaIntenzione = new Intent(dettagliNota, Home.class);
    	dettagliNota.startActivity(elencoNoteAvviaIntenzione);
	}

}
