/*
 * Drives a running game by keys, swipes, taps and the Back command, checking the board, the score
 * and what is saved on leaving.
 */
package com.sydetix.twozerofoureight.gamescreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

public class GameScreenTest {
	@Before
	public void play() throws Exception {
		Phone.play();
	}

	@Test
	public void arrowKeysMergeScoreAndAddATileOnlyAfterAChange() throws Exception {
		int[] still = { 2, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
		Phone.setCells(Phone.board(), still);
		Phone.key(Canvas.LEFT);
		assertArrayEquals(still, Phone.cells(Phone.board()));

		Phone.setCells(Phone.board(), new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 8, 0 });
		Phone.key(Canvas.RIGHT);
		int[] cells = Phone.cells(Phone.board());
		assertEquals(16, cells[15]);
		// The merged 16 plus the one new tile added after the change.
		assertEquals(2, Phone.tiles(cells));
		assertEquals(16, Phone.board().getScore());
	}

	@Test
	public void aSwipeOf30PixelsMovesAlongItsLongerAxisAndAShorterOneDoesNothing() throws Exception {
		int[] corner = { 0, 0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
		Phone.setCells(Phone.board(), corner);
		// A 29-pixel swipe to the left stays under the threshold, so the tile in the top-right
		// corner stays put.
		Phone.swipe(200, 100, 171, 100);
		assertArrayEquals(corner, Phone.cells(Phone.board()));
		// Here dx is -40 and dy is 35; the wider x move wins, so the tile slides left to cell 0.
		Phone.swipe(200, 100, 160, 135);
		assertEquals(2, Phone.cells(Phone.board())[0]);
	}

	@Test
	public void backCommandAndBackImageSaveTheGameAndGoHome() throws Exception {
		int[] cells = { 2, 4, 8, 16, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2 };
		Phone.setCells(Phone.board(), cells);
		Phone.board().score = 28;
		Phone.command("Back");
		Phone.waitFor(HomeScreen.class);
		assertArrayEquals(cells, RMSData.getGridData());
		assertEquals(28, RMSData.getGridScore());

		Phone.show(new GameScreen(null, Phone.midlet));
		cells = Phone.cells(Phone.board());
		// Taps near the bottom-right corner of the 320 by 240 screen that Phone.start asks for.
		Phone.tap(312, 232);
		Phone.waitFor(HomeScreen.class);
		assertArrayEquals(cells, RMSData.getGridData());
		assertEquals(0, RMSData.getGridScore());
	}
}
