/*
 * Gallery-button handler: a click only shows DialogHelper's premium dialog on the held NuovaNota
 * activity.
 */
package it.smh17.worldnote.free;

import android.view.View;

import it.smh17.worldnote.free.dialog.DialogHelper;

class NuovaNotaGalleryListener implements View.OnClickListener {
	final NuovaNota nuovaNota;

	NuovaNotaGalleryListener(NuovaNota nuovaNota) {
		this.nuovaNota = nuovaNota;
	}

	@Override
	public void onClick(View view) {
		DialogHelper.showPremiumDialog(nuovaNota);
	}
}
