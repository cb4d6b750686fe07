/*
 * Map, shared between threads, from a raw note title to its normalized text, so each title is
 * worked out only once. get returns null for a title that has not been put yet.
 */
package it.smh17.worldnote.free.list;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Normalized titles by title. The map is synchronized because the loader's pool threads fill it
 * while the UI thread reads it; a null title is a valid key.
 */
class TextCache {
	private Map titles = Collections.synchronizedMap(new HashMap());

	String get(String title) {
		return (String) titles.get(title);
	}

	void put(String title, String normalized) {
		titles.put(title, normalized);
	}
}
