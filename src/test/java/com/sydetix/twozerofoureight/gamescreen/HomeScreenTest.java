/*
 * Checks that Play offers a saved game through an Alert, where Yes restores the saved cells and
 * score and No starts a new game, reached by FIRE and by a tap.
 */
package com.sydetix.twozerofoureight.gamescreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class HomeScreenTest {
	@Test
	public void playByFireOffersTheSavedGameWithItsScore() throws Exception {
		Phone.play();
		Phone.setCells(Phone.board(), new int[] { 2, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8 });
		Phone.key(Canvas.LEFT);
		// Read after the move, so the saved board includes the tile added after the merge.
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

	@Test
	public void aTapOnPlayOffersTheSavedGameAndNoStartsAFreshOne() throws Exception {
		Phone.fresh();
		RMSData.getGridScore();
		RMSData.setGridScore(64);
		RMSData.setGridData(new int[] { 2, 4, 8, 16, 32, 64, 2, 4, 8, 16, 32, 64, 2, 4, 8, 16 });
		HomeScreen home = (HomeScreen) Phone.current();
		Phone.tap(home.focus1.getXCordinate() + 10, home.focus1.getyCordinates() + 10);
		Phone.waitFor(Alert.class);
		Phone.command("No");
		Phone.waitFor(GameScreen.class);
		// A new game starts with two tiles and none of the saved ones.
		assertEquals(2, Phone.tiles(Phone.cells(Phone.board())));
		assertEquals(0, Phone.board().getScore());
	}
}
