/*
 * Checks both answers to the exit question raised from the home menu: No, chosen by keys, returns
 * to the menu, and Yes, chosen by touch, ends the MIDlet.
 */
package com.sydetix.twozerofoureight.gamescreen;

import static org.junit.Assert.assertNotSame;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitScreenTest {
	@Test
	public void backOnTheMenuAsksAndNoReturnsHome() throws Exception {
		Phone.fresh();
		Phone.command("Back");
		Phone.waitFor(ExitScreen.class);
		Phone.key(Canvas.RIGHT);
		Phone.key(Canvas.FIRE);
		Phone.waitFor(HomeScreen.class);
	}

	@Test
	public void exitOnTheMenuAsksAndYesEndsTheMidlet() throws Exception {
		MainMidlet midlet = Phone.fresh();
		HomeScreen home = (HomeScreen) Phone.current();
		Phone.tap(home.focus3.getXCordinate() + 10, home.focus3.getyCordinates() + 10);
		Phone.waitFor(ExitScreen.class);
		Phone.tap(ExitScreen.focus1.getX() + 2, ExitScreen.focus1.getY() + 2);
		// Polls for up to 5 s because the MIDlet may leave only after the tap is handled; once it
		// has left, the next Phone.start launches a new one.
		long end = System.currentTimeMillis() + 5000;
		while (MIDletBridge.getCurrentMIDlet() == midlet && System.currentTimeMillis() < end) {
			Thread.sleep(10);
		}
		assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
	}
}
