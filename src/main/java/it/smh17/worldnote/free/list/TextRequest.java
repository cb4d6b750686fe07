/*
 * Pairs a text with the TextView that requested it, so later steps can check staleness.
 */
package it.smh17.worldnote.free.list;

import android.widget.TextView;

class TextRequest {
	public String title;
	public TextView view;
	final TextLoader loader;

	public TextRequest(TextLoader loader, String title, TextView view) {
		this.loader = loader;
		this.title = title;
		this.view = view;
	}
}
