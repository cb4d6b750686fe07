/*
 * Back-button handler: a click calls finish on the held NuovaNota activity.
 */
package it.smh17.worldnote.free;

import android.view.View;

class NuovaNotaFinishListener implements View.OnClickListener {
	final NuovaNota nuovaNota;

	NuovaNotaFinishListener(NuovaNota nuovaNota) {
		this.nuovaNota = nuovaNota;
	}

	@Override
	public void onClick(View view) {
		nuovaNota.finish();
	}
}
