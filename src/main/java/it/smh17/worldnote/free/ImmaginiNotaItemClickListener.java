/*
 * Item handler for ImmaginiNota's image list. It maps the tapped row to an image path and opens
 * ApriImmagine with that path in the linkAllegato extra.
 */
package it.smh17.worldnote.free;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ImmaginiNotaItemClickListener implements AdapterView.OnItemClickListener
{
	
	final ImmaginiNota immaginiNota;
	
	ImmaginiNotaItemClickListener(ImmaginiNota theImmaginiNota)
	{
		immaginiNota = theImmaginiNota;
	}
	
    public void onItemClick ( AdapterView<?> parent, View view, int position, long id )
    {
    	long idImmagine = immaginiNota.imagesAdapter.getItemId(position);
    	// The adapter's item id is used to index imagePaths, not the raw position, so the
    	// adapter's ids must be valid indexes into that list.
    	String percorsoImmagine = (String) immaginiNota.imagePaths.get((int) idImmagine);
    	Intent apriImmagineAvviaIntenzione = new Intent(immaginiNota, ApriImmagine.class);
    	apriImmagineAvviaIntenzione.putExtra("linkAllegato", percorsoImmagine);
    	immaginiNota.startActivity(apriImmagineAvviaIntenzione);
    }	
    
}
