/*
 * Checks Home's launch targets, each reached from both its icon and its label, and its two menu
 * items. It then checks the Info screen: the page for each locale, the web client showing the page
 * after load, link handling, Logger output and the OK button.
 */
package it.smh17.worldnote.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import it.smh17.worldnote.free.dialog.Logger;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Locale;

public class HomeInfoTest extends AppTest {
	@Test
	public void homeOpensTheMapTheListAndTheWebPageFromIconsLabelsAndMenu() {
		Home home = open(Home.class);
		// Each row pairs an icon id and a label id with the screen at the same index in screens.
		int[][] entries = { { R.id.btMappa, R.id.txtMappa }, { R.id.btNote, R.id.txtNote } };
		Class<?>[] screens = { MappaNote.class, ListaNote.class };
		for (int i = 0; i < entries.length; i++)
			for (int id : entries[i]) {
				click(home, id);
				assertEquals(screens[i].getName(), started(home).getComponent().getClassName());
			}
		click(home, R.id.btSocial);
		assertOpensWebsite(started(home));
		click(home, R.id.txtSocial);
		assertOpensWebsite(started(home));

		menu(home, 2);
		assertOpensWebsite(started(home));
		menu(home, 1);
		assertEquals(Info.class.getName(), started(home).getComponent().getClassName());
	}

	static String page(Info info) {
		// Reads the HTML passed to the last loadData call, not a loaded URL.
		return shadowOf(info.aboutWebView).getLastLoadData().data;
	}

	@Test
	public void infoShowsThePageOfTheLocaleWithTheVersionAndHandsLinksOn() {
		// The default locale is read when Info opens, so each open picks the page for the locale
		// set just before it.
		Locale.setDefault(Locale.ITALY);
		assertTrue(page(open(Info.class)).contains("Versione 1.0"));
		Locale.setDefault(Locale.US);
		Info info = open(Info.class);
		assertTrue(page(info).contains("Version 1.0"));

		// The page stays hidden until the client's onPageFinished runs, which the test calls
		// itself with a blank URL.
		assertEquals(View.GONE, info.aboutWebView.getVisibility());
		WebView web = info.aboutWebView;
		shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
		idle();
		assertEquals(View.GONE, info.progressBar.getVisibility());
		for (View shown : new View[] { web, info.topPanel, info.okButton })
			assertEquals(View.VISIBLE, shown.getVisibility());

		// http, mailto and market links all leave the web view as view intents carrying the same
		// URL.
		for (String url : new String[] { "http://www.worldnote.example", "mailto:info@example.org", "market://details?id=x" }) {
			assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url));
			idle();
			Intent view = started(info);
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(url, view.getDataString());
		}
		// An asset file is left to the web view. The client logs the call under the Info tag.
		assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "file:///android_asset/x.html"));
		assertEquals("shouldOverrideUrlLoading", ShadowLog.getLogsForTag("Info").get(0).msg);

		Exception cause = new Exception("x");
		// Logger formats the message with its arguments and logs the exception under the simple
		// name of the class it was given.
		new Logger(Info.class).log(cause, "letti %d file", 3);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Info");
		// Takes the last entry, because the earlier shouldOverrideUrlLoading lines share the same
		// tag.
		ShadowLog.LogItem logged = logs.get(logs.size() - 1);
		assertEquals("letti 3 file", logged.msg);
		assertEquals(cause, logged.throwable);

		click(info, R.id.okButton);
		assertTrue(info.isFinishing());
	}
}
