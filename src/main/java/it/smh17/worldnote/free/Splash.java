package it.smh17.worldnote.free;

import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.MotionEvent;

/**
 * Activity che mostra la schermata iniziale dell'applicazione.
 */

public class Splash extends Activity {
	/**
	 * Set to false on the first touch down; delayMillis is in milliseconds.
	 */
	protected boolean running = true;
	protected int delayMillis = 1200;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);

		setContentView(R.layout.splash);

		// Avvia il thread della schermata iniziale.
		SplashThread splashThread = new SplashThread(this);
		splashThread.start();
	}

	// Questo metodo si occupa di arrestare l'immagine di splash.
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN clears the flag; returning true consumes every touch event.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			running = false;
		}
		return true;
	}
}
