/*
 * Validates and submits the new-note form: it copies the two boxes into NuovaNota's static title
 * and text, then rejects empty text or an empty title. Otherwise it starts NuovaNotaBackgroundTask
 * and reports the outcome with a dialog.
 */
package it.smh17.worldnote.free;

import android.view.View;

import it.smh17.worldnote.free.dialog.DialogHelper;

class NuovaNotaConfirmListener implements View.OnClickListener {
	final NuovaNota nuovaNota;

	NuovaNotaConfirmListener(NuovaNota nuovaNota) {
		this.nuovaNota = nuovaNota;
	}

	@Override
	public void onClick(View view) {
		// Catturo i valori di ingresso.
		NuovaNota.title = nuovaNota.titleBox.getText().toString();
		NuovaNota.text = nuovaNota.textBox.getText().toString();
		boolean success = false;

		// Text is checked first, so when both fields are empty only the empty-note dialog appears.
		if (NuovaNota.text.equals("")) {
			DialogHelper.showEmptyNote(nuovaNota);
		} else if (NuovaNota.title.equals("")) {

			DialogHelper.showNoTitle(nuovaNota);

		} else {
			try {

				new NuovaNotaBackgroundTask(nuovaNota).execute(new String[0]);
				success = true;

			} catch (RuntimeException e) {
				DialogHelper.showNoteNotCreated(nuovaNota);
			}

			if (success == true) {
				nuovaNota.clearFields();
				DialogHelper.showNoteCreated(nuovaNota);
			} else {
				DialogHelper.showNoteNotCreated(nuovaNota);
			}

		}
	}
}
