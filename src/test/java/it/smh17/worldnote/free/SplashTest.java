/*
 * Checks that the splash screen starts Home and finishes, either after its delay or at once on a
 * touch when the delay is far off.
 */
package it.smh17.worldnote.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SplashTest extends AppTest {
	static Splash start(int delayMillis) {
		ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class);
		// delayMillis is set on the activity after it is built but before it is created, so
		// onCreate already sees the value.
		controller.get().delayMillis = delayMillis;
		return controller.setup().get();
	}

	static Intent waitForHome(Splash splash, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		Intent intent = shadowOf(splash).getNextStartedActivity();
		// Polls every 20 ms until an intent appears or the time is up, and returns null on
		// timeout.
		while (intent == null && System.currentTimeMillis() < end) {
			Thread.sleep(20);
			intent = shadowOf(splash).getNextStartedActivity();
		}
		return intent;
	}

	@Test
	public void splashGoesOnToHomeAfterItsDelayOrAtOnceOnATouch() throws Exception {
		Splash waiting = start(300);
		assertEquals(Home.class.getName(), waitForHome(waiting, 5000).getComponent().getClassName());
		assertTrue(waiting.isFinishing());

		Splash touched = start(600000);
		// With a ten-minute delay, half a second of waiting shows nothing starts early.
		assertNull(waitForHome(touched, 500));
		touched.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertEquals(Home.class.getName(), waitForHome(touched, 5000).getComponent().getClassName());
		assertTrue(touched.isFinishing());
	}
}
