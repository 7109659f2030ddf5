package com.sydetix.twozerofoureight.gamescreen;

import com.emobtech.googleanalyticsme.PageView;
import com.emobtech.googleanalyticsme.Tracker;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.UVserv;

import vAdEngine.VservInterface;
import vAdEngine.VservManager;

/**
 * Entry point. start() sets up the startup ad and startMainApp() runs the screen flow.
 */
public class MainMidlet extends UVserv implements VservInterface {

	Display display;
	@Override
	protected void destroyApp(boolean unconditional) throws MIDletStateChangeException {
		
	}

	@Override
	protected void pauseApp() {
		
	}
	/**
	 * Every config value is passed as a string, including the timeout and the flag.
	 */
	protected void start() throws MIDletStateChangeException {
		Hashtable vservConfigTableAd = new Hashtable();

		/*******
		 ** ADSERVE CONFIGURATION
		 **/
		// adserve zone id
		vservConfigTableAd.put("zoneId", "YOUR_ZONE_ID");
		// show the ad at start
		vservConfigTableAd.put("showAt", "start");
		// ad timeout value
		vservConfigTableAd.put("timeout", "10");

		// viewing the ad is mandatory
		vservConfigTableAd.put("viewMandatory", "true");

		// Start Vserv Manager
		new VservManager(this,
				vservConfigTableAd);

	}
	
	@Override
	public void constructorMainApp() {
		
	}

	@Override
	public void resumeMainApp() {
		
	}

	@Override
	public void startMainApp() {
		// Get instance of the tracker object, the second parameter is
		// the google analytics key.
	    Tracker tracker = Tracker.getInstance(this,
	            Config.GA_ID);

	    // record the midlet start as a page view
	    tracker.addToQueue(new PageView("/midlet_started"));
		// display must be set before any screen is built, because every screen navigates through
		// midlet.display.
		display = Display.getDisplay(this);
		display.setCurrent(new SplashScreen());
		// The splash stays up for the whole sleep, since this blocks the calling thread, and then
		// the home screen replaces it.
		try {
			Thread.sleep(Config.SPLASH_SCREEN_TIME);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		display.setCurrent(new HomeScreen(this));
	}
}
