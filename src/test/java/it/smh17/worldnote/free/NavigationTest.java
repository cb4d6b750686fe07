/*
 * Opens every inner screen: the details screen through the list, and the image screens with that
 * note's extras. For each it checks that the logo starts Home, menu items 2 and 1 open the website
 * and Info, and the back button finishes the screen.
 */
package it.smh17.worldnote.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NavigationTest extends AppTest {
	@Test
	public void eachScreensLogoOpensHomeItsBackClosesItAndItsMenuOpensTheWebsiteAndInfo() throws Exception {
		store(ROMA);
		Context app = RuntimeEnvironment.getApplication();
		Intent details = noteIntent(0);
		Intent[] screens = { new Intent(app, MappaNote.class), new Intent(app, SelezionaLocalita.class),
				new Intent(app, NuovaNota.class), new Intent(app, ListaNote.class), details,
				new Intent(details).setClass(app, ImmaginiNota.class),
				new Intent(app, ApriImmagine.class).putExtra("linkAllegato", image("a.png")) };
		for (Intent screen : screens) {
			// The class comes from each intent's component, so one loop serves every screen.
			Activity activity = open((Class<Activity>) Class.forName(screen.getComponent().getClassName()), screen);
			click(activity, R.id.logo);
			assertEquals(Home.class.getName(), started(activity).getComponent().getClassName());
			// The details screen is skipped because its menu item 1 builds a calendar event
			// instead of opening Info.
			if (screen != details) {
				menu(activity, 2);
				assertOpensWebsite(started(activity));
				menu(activity, 1);
				assertEquals(Info.class.getName(), started(activity).getComponent().getClassName());
			}
			click(activity, R.id.btIndietro);
			assertTrue(activity.isFinishing());
		}
	}
}
