/*
 * Opens the help screen from a fresh home menu and checks its title and lines against
 * Config.helpText.
 */
package com.sydetix.twozerofoureight.gamescreen;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;

public class HelpScreenTest {
	@Test
	public void helpFromTheMenuShowsTheRulesAndBackGoesHome() throws Exception {
		Phone.fresh();
		// DOWN moves from Play to Help.
		Phone.key(Canvas.DOWN);
		Phone.key(Canvas.FIRE);
		HelpScreen help = (HelpScreen) Phone.waitFor(HelpScreen.class);
		assertEquals("Help", help.getTitle());
		assertEquals(6, help.size());
		for (int i = 0; i < 6; i++) {
			// Each line is appended with a trailing newline, which trim removes.
			assertEquals(Config.helpText[i], ((StringItem) help.get(i)).getText().trim());
		}
		Phone.command("Back");
		Phone.waitFor(HomeScreen.class);
	}
}
