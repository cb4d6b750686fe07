/*
 * Click handler that starts the Home activity from the ApriImmagine screen it holds, using an
 * explicit intent.
 */
package it.smh17.worldnote.free;

import android.content.Intent;
import android.view.View;

class ApriImmagineHomeListener implements View.OnClickListener {
	final ApriImmagine apriImmagine;
	ApriImmagineHomeListener(ApriImmagine apriImmagine) {
		this.apriImmagine = apriImmagine;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(apriImmagine, Home.class);
		apriImmagine.startActivity(intent);
	}
}
