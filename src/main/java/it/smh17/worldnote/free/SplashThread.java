/*
 * Thread that waits out Splash's delay in 100 ms steps, then finishes Splash and starts Home. With
 * delayMillis 2000, that takes 20 sleeps.
 */
package it.smh17.worldnote.free;

import android.content.Intent;

class SplashThread extends Thread 
{
	
	final Splash splash;
	
	SplashThread(Splash theSplash)
	{
		splash = theSplash;
	}
	
    public void run()
    {
    	int piecesOfTime = 0;
    	try 
        {
    		while (splash.running && (piecesOfTime < splash.delayMillis) ) 
    		{
    			sleep(100);
    			// Time only counts if running is still true after the sleep; once running is
    			// false, the loop exits at the next check.
    			if(splash.running)
    			{
    				piecesOfTime += 100;
    			}
    		}
        } 
    	catch (InterruptedException ie) 
        {
    	} 
    	finally 
    	{
    	    // The finally block runs on a normal end and on an interrupt, so Home is started
    	    // either way.
    	    splash.finish();
    	    Intent homeAvviaIntenzione = new Intent(splash, Home.class);
    	    splash.startActivity(homeAvviaIntenzione);
    	}
    }
}
