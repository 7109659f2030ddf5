/*
 * Phone.started lists each screen class seen during launch, skipping repeats; it is kept from the
 * launch that started the running MIDlet.
 */
package com.sydetix.twozerofoureight.gamescreen;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest {
	@Test
	public void showsTheSplashThenTheHomeMenu() throws Exception {
		Phone.start();
		assertEquals(SplashScreen.class, Phone.started.firstElement());
		assertEquals(HomeScreen.class, Phone.started.lastElement());
	}
}
