/*
 * Clear-button handler: a click empties the title and text boxes of the held NuovaNota screen, and
 * its images are left in place.
 */
package it.smh17.worldnote.free;

import android.view.View;

class NuovaNotaClearListener implements View.OnClickListener {
	final NuovaNota nuovaNota;

	NuovaNotaClearListener(NuovaNota nuovaNota) {
		this.nuovaNota = nuovaNota;
	}

	@Override
	public void onClick(View view) {
		nuovaNota.clearFields();
	}
}
