/*
 * Base class for the Robolectric tests. Before each test it points note storage at a mounted
 * external folder and makes AsyncTasks run on the thread that executes them. The static helpers
 * open activities, press views, read text, select menu items and fetch the latest started intent
 * or alert dialog. Each press is followed by idle() so that posted work and dialogs are in place
 * before the test asserts. ROMA and MILANO are two known notes for tests to store and compare
 * against.
 */
package it.smh17.worldnote.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import it.smh17.worldnote.free.dialog.NoteStorage;
import it.smh17.worldnote.free.dialog.Storage;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * What every test of the app shares: mounted external storage, AsyncTasks run in place, and the
 * notes, screens and dialogs the tests look at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	/**
	 * Coordinates are in millionths of a degree: the details screen shows 45464204 as 45.464204.
	 * The date is a ready-formatted string.
	 */
	static final Nota ROMA = new Nota("Colosseo", "Visita al Colosseo", "Piazza del Colosseo", "Roma",
			"Italia", 41890210, 12492231, 0, "01 gen 2026 10:00:00", new ArrayList());
	static final Nota MILANO = new Nota("Duomo", "Salita sul Duomo", "Piazza del Duomo", "Milano",
			"Italia", 45464204, 9189982, 0, "02 gen 2026 11:00:00", new ArrayList());

	@Before
	public void host() {
		// Must run before anything touches NoteStorage, because storageDir is reset here to this
		// test's folder.
		Storage.mount(Environment.MEDIA_MOUNTED);
		// Runnable::run runs each AsyncTask body inline, so AsyncTask work needs no waiting. The
		// app's own pool threads still need waitFor.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	static void store(Nota... notes) {
		// Saves the notes in argument order, so store(ROMA, MILANO) puts MILANO at position 1 for
		// noteIntent.
		NoteStorage.save(new ArrayList(Arrays.asList(notes)));
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// setup runs the activity through create, start, resume and visible. idle then runs what
		// startup posted, such as the empty-list alert ListaNote shows.
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		idle();
		return activity;
	}

	static <T extends Activity> T open(Class<T> screen) {
		return open(screen, null);
	}

	protected static void idle() {
		// Runs every task already due on the paused main looper, but not tasks delayed past the
		// current clock.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void click(Activity activity, int id) {
		// performClick calls the listener directly. idle then lets any dialog or posted result
		// appear before the caller checks.
		activity.findViewById(id).performClick();
		idle();
	}

	static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	static String text(View root, int id) {
		// Throws ClassCastException if the view is not a TextView, and NullPointerException if
		// root has no view with that id.
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** Runs the main looper until done holds, as the app's pool threads post their results. */
	protected static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Up to 250 rounds of 20 ms, about five seconds. Each round drains the looper so results
		// posted from other threads run.
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			idle();
		}
		// Checks once more after the loop so that a timeout fails the test instead of passing
		// silently.
		assertTrue(done.getAsBoolean());
	}

	/** Selects the options menu item with the given id, as the menu button would. */
	static void menu(Activity activity, int id) {
		RoboMenu menu = new RoboMenu(activity);
		// The menu is built fresh here rather than taken from the activity, so it holds only what
		// onCreateOptionsMenu adds. An unknown id gives a null item.
		activity.onCreateOptionsMenu(menu);
		// Also fails if the activity does not consume the selection.
		assertTrue(activity.onOptionsItemSelected(menu.findItem(id)));
	}

	static void assertOpensWebsite(Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// Only the prefix is checked, so both http and https pass.
		assertTrue(intent.getDataString().startsWith("http"));
	}

	static LocationManager locationManager() {
		return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
	}

	/** An image file on the external storage, a copy of one of the app's drawables. */
	static String image(String name) throws IOException {
		File file = new File(Environment.getExternalStorageDirectory(), name);
		// Files.copy fails if the target already exists, so each name can be used once per test.
		// The source path resolves against the working directory.
		Files.copy(Paths.get("src/main/res/drawable/pin_note.png"), file.toPath());
		return file.getAbsolutePath();
	}

	/** Long-presses a row and picks the first item of the context menu that opens. */
	static void deleteRow(ListView list, int position) {
		// getChildAt counts only rows that are laid out, so position must be one of the visible
		// rows.
		list.getChildAt(position).performLongClick();
		idle();
		// If the long press opened no dialog, dialog() returns an earlier one, and the click lands
		// there.
		shadowOf(dialog()).clickOnItem(0);
		idle();
	}

	static Intent started(Activity activity) {
		// Each call takes one intent off the queue, so repeated calls see later starts and get
		// null once none remain.
		return shadowOf(activity).getNextStartedActivity();
	}

	static AlertDialog dialog() {
		// Returns the most recent alert dialog even if it has already been dismissed.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String dialogTitle() {
		return shadowOf(dialog()).getTitle().toString();
	}

	/** Taps the row of the stored note at position in ListaNote: the intent that opens its details. */
	static Intent noteIntent(int position) {
		// Opens a new ListaNote on each call, so the notes must already be stored.
		ListaNote lista = open(ListaNote.class);
		ListView list = (ListView) lista.findViewById(R.id.listNote);
		list.performItemClick(null, position, list.getAdapter().getItemId(position));
		// Returns the details intent without opening DettagliNota, so callers can send it
		// elsewhere with setClass.
		return started(lista);
	}
}
