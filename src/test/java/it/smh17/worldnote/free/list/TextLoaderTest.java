/*
 * Checks TextLoader with a bare activity. A row shows a placeholder until the pool thread's title
 * arrives, and a cached title shows at once. A row's older pending job does not overwrite its
 * newer title.
 */
package it.smh17.worldnote.free.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import it.smh17.worldnote.free.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.TimeUnit;

public class TextLoaderTest extends AppTest {
	@Test
	public void aRowShowsItsLatestTitleAndAStaleJobChangesNothing() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		TextLoader loader = new TextLoader(activity);
		TextView first = new TextView(activity);
		loader.showTitle("Colosseo", first);
		// The row shows the placeholder until the job finishes.
		assertEquals("Nessun titolo", first.getText().toString());
		waitFor(() -> first.getText().toString().equals("Colosseo"));

		// A cached title shows at once; the job of a title the row has left behind changes nothing.
		TextView row = new TextView(activity);
		loader.showTitle("Duomo", row);
		loader.showTitle("Colosseo", row);
		assertEquals("Colosseo", row.getText().toString());
		// Shutting down the pool and waiting for it lets the Duomo job finish before idle runs its
		// posted result.
		loader.executor.shutdown();
		assertTrue(loader.executor.awaitTermination(5, TimeUnit.SECONDS));
		idle();
		assertEquals("Colosseo", row.getText().toString());
	}
}
