/*
 * Logo-button handler: a click starts the Home activity from the held NuovaNota screen with an
 * explicit intent.
 */
package it.smh17.worldnote.free;

import android.content.Intent;
import android.view.View;

class NuovaNotaHomeListener implements View.OnClickListener {
	final NuovaNota nuovaNota;

	NuovaNotaHomeListener(NuovaNota nuovaNota) {
		this.nuovaNota = nuovaNota;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(nuovaNota, Home.class);
		nuovaNota.startActivity(intent);
	}
}
