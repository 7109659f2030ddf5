package com.sydetix.twozerofoureight.gamescreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class HomeScreenTest {
	@Test
	public void playByFireOffersTheSavedGameWithItsScore() throws Exception {
		Phone.fresh();
		Phone.key(Canvas.FIRE);
		Phone.waitFor(GameScreen.class);
		Phone.setCells(Phone.board(), new int[] { 2, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8 });
		Phone.key(Canvas.LEFT);
		int[] saved = Phone.cells(Phone.board());
		assertEquals(4, Phone.board().getScore());
		Phone.command("Back");
		Phone.waitFor(HomeScreen.class);

		Phone.key(Canvas.FIRE);
		Phone.waitFor(Alert.class);
		Phone.command("Yes");
		Phone.waitFor(GameScreen.class);
		assertArrayEquals(saved, Phone.cells(Phone.board()));
		assertEquals(4, Phone.board().getScore());
	}
}
