/*
 * Sets text on TextViews from a cache. On a miss, it shows a placeholder and hands the text to a
 * five-thread pool whose job caches the text and posts it back. A weak map from each view to its
 * latest requested text lets jobs drop results for views that have been reused.
 */
package it.smh17.worldnote.free.list;

import android.content.Context;
import android.widget.TextView;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TextLoader {

	private Map viewTexts = Collections.synchronizedMap(new WeakHashMap());
	ExecutorService executor;
	CacheDir cacheDir;
	TextCache cache = new TextCache();

	public TextLoader(Context context) {
		cacheDir = new CacheDir(context);
		// Idle threads end after a minute, so a loader that is no longer used leaves none behind.
		ThreadPoolExecutor pool = new ThreadPoolExecutor(5, 5, 60, TimeUnit.SECONDS,
				new LinkedBlockingQueue());
		pool.allowCoreThreadTimeOut(true);
		executor = pool;
	}

	// Returns the title unchanged.
	String normalizeTitle(String title) {
		if (title == null)
			return null;

		return title;
	}

	private void submitTitleLoad(String title, TextView view) {
		TextRequest request = new TextRequest(this, title, view);
		executor.submit(new LoadTextJob(this, request));
	}

	public void showTitle(String title, TextView view) {
		viewTexts.put(view, title);
		String normalized = cache.get(title);
		if (normalized != null) {
			view.setText(normalized);
		} else {
			submitTitleLoad(title, view);
			// The job's later UI update replaces this placeholder if the view still wants this
			// text.
			view.setText("Nessun titolo");
		}
	}

	boolean isStale(TextRequest request) {
		// Has this TextView been reused for a new request?
		String oldRequest = (String) viewTexts.get(request.view);

		// A request is stale when the view has no recorded text or a different one. For example, a
		// view rebound from "A" to "B" makes the job for "A" stop. A null title is always stale,
		// so its job returns without updating.
		return (oldRequest == null || !oldRequest.equals(request.title));
	}
}
