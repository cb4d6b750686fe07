/*
 * Runs on the UI thread and sets the loaded text unless the view has since been rebound, showing
 * the placeholder when the text is null.
 */
package it.smh17.worldnote.free.list;

class TextUiUpdate implements Runnable {
	String title;
	TextRequest request;
	final TextLoader loader;

	public TextUiUpdate(TextLoader loader, String title, TextRequest request) {
		this.loader = loader;
		this.title = title;
		this.request = request;
	}

	public void run() {
		if (loader.isStale(request))
			return;
		if (title != null)
			request.view.setText(title);
		else
			request.view.setText("Nessun titolo");
	}
}
