/*
 * Plays a last move that ends the game and checks how the final score is compared with, and stored
 * as, the high score, and that both choices on the game-over screen work by touch and by keys.
 */
package com.sydetix.twozerofoureight.gamescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

public class GameOverScreenTest {
	@Before
	public void play() throws Exception {
		Phone.play();
	}

	/** Plays LEFT on a board that it fills with no merge left, whatever the new tile. */
	static GameOverScreen lastMove(int score) throws Exception {
		Phone.waitFor(GameScreen.class);
		// LEFT frees only the corner cell, between a 16 and an 8, and merges nothing, so the final
		// score is the one set here.
		Phone.setCells(Phone.board(), new int[] { 2, 4, 2, 4, 4, 2, 4, 2, 2, 4, 2, 8, 4, 2, 0, 16 });
		Phone.board().score = score;
		Phone.key(Canvas.LEFT);
		return (GameOverScreen) Phone.waitFor(GameOverScreen.class);
	}

	@Test
	public void aNewHighScoreIsStoredAndReplayOrExitByTouch() throws Exception {
		GameOverScreen over = lastMove(100);
		assertTrue(over.isHighScore);
		assertEquals(100, over.score);
		assertEquals(100, RMSData.getScore());
		Phone.tap(GameOverScreen.focus1.getX() + 2, GameOverScreen.focus1.getY() + 2);
		Phone.waitFor(GameScreen.class);
		assertEquals(0, Phone.board().getScore());

		lastMove(40);
		Phone.tap(GameOverScreen.focus2.getX() + 2, GameOverScreen.focus2.getY() + 2);
		Phone.waitFor(HomeScreen.class);
	}

	@Test
	public void aScoreNotAboveTheHighScoreKeepsItAndReplayOrExitByKeys() throws Exception {
		RMSData.getScore();
		RMSData.setScore(100);
		GameOverScreen over = lastMove(100);
		// A score equal to the stored one is not a new high score.
		assertFalse(over.isHighScore);
		assertEquals(100, RMSData.getScore());
		Phone.key(Canvas.FIRE);
		Phone.waitFor(GameScreen.class);

		lastMove(40);
		Phone.key(Canvas.RIGHT);
		Phone.key(Canvas.FIRE);
		Phone.waitFor(HomeScreen.class);
	}
}
