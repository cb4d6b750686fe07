/*
 * Runs on a pool thread: it normalizes and caches the title, then posts it to the UI thread,
 * giving up if the view has been rebound.
 */
package it.smh17.worldnote.free.list;

import android.app.Activity;

class LoadTextJob implements Runnable {
	final TextLoader loader;
	TextRequest request;

	LoadTextJob(TextLoader loader, TextRequest r) {
		this.loader = loader;
		request = r;
	}

	public void run() {
		if (loader.isStale(request))
			return;

		String title = loader.normalizeTitle(request.title);

		loader.cache.put(request.title, title);
		// Checked again because the view may have been rebound while the title was being cached.
		if (loader.isStale(request))
			return;

		// Apply the title on the UI thread
		TextUiUpdate uiUpdate = new TextUiUpdate(loader, title, request);

		Activity activity = (Activity) request.view.getContext();
		activity.runOnUiThread(uiUpdate);

	}
}
