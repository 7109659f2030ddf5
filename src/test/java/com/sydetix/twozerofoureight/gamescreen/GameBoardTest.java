/*
 * Checks the board's moves, merges, score and end checks directly, with cells set by hand through
 * Phone and no key or screen in between.
 */
package com.sydetix.twozerofoureight.gamescreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class GameBoardTest {
	@BeforeClass
	public static void phone() throws Exception {
		// The board's layout and fonts need the phone's screen.
		Phone.start();
	}

	static GameBoard board(int[] cells) {
		GameBoard board = new GameBoard();
		Phone.setCells(board, cells);
		return board;
	}

	/** The cell of line l, at place p counted from the edge the tiles move to. */
	static NumberField cell(GameBoard board, int direction, int l, int p) {
		// Directions 0 to 3 match the left, right, up and down shifts below; for up and down, line
		// l is column l and p counts rows from the top or bottom.
		switch (direction) {
		case 0:
			return board.arr[l][p];
		case 1:
			return board.arr[l][3 - p];
		case 2:
			return board.arr[p][l];
		default:
			return board.arr[3 - p][l];
		}
	}

	@Test
	public void eachDirectionMergesPairsFromItsEdgeOncePerMove() {
		int[][] lines = { { 2, 2, 2, 0 }, { 2, 2, 4, 4 }, { 2, 2, 4, 0 }, { 0, 2, 0, 2 } };
		// {2,2,2,0} merges only the pair nearest the edge, {2,2,4,4} merges both pairs, {2,2,4,0}
		// keeps a newly merged 4 from merging again, and {0,2,0,2} closes the gap first.
		int[][] merged = { { 4, 2, 0, 0 }, { 4, 8, 0, 0 }, { 4, 4, 0, 0 }, { 4, 0, 0, 0 } };
		for (int direction = 0; direction < 4; direction++) {
			GameBoard board = new GameBoard();
			for (int l = 0; l < 4; l++) {
				for (int p = 0; p < 4; p++) {
					cell(board, direction, l, p).setNumber(lines[l][p]);
				}
			}
			boolean shifted = direction == 0 ? board.shiftGameBoardLeft() : direction == 1 ? board
					.shiftGameBoardRight() : direction == 2 ? board.shiftGameBoardUp() : board.shiftGameBoardDown();
			assertTrue(shifted);
			for (int l = 0; l < 4; l++) {
				int[] line = new int[4];
				for (int p = 0; p < 4; p++) {
					line[p] = cell(board, direction, l, p).getNumber();
				}
				assertArrayEquals("direction " + direction + " line " + l, merged[l], line);
			}
			// Each merge scores its new value: 4, then 4 + 8, then 4 and 4.
			assertEquals(4 + 12 + 4 + 4, board.getScore());
		}
	}

	@Test
	public void aMoveThatChangesNothingSaysSo() {
		GameBoard board = board(new int[] { 2, 4, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 });
		assertFalse(board.shiftGameBoardLeft());
		assertFalse(board.shiftGameBoardUp());
	}

	@Test
	public void theGameIsOverOnlyOnAFullBoardWithNoEqualNeighbours() {
		int[] full = { 2, 4, 2, 4, 4, 2, 4, 2, 2, 4, 2, 4, 4, 2, 4, 2 };
		assertTrue(board(full).isGameOver());
		int[] cells = (int[]) full.clone();
		cells[15] = 0;
		assertFalse(board(cells).isGameOver());
		// A 4 in the last cell matches its left neighbour; below, a 2 there under another 2 makes
		// a vertical pair.
		cells[15] = 4;
		assertFalse(board(cells).isGameOver());
		cells[15] = 2;
		cells[11] = 2;
		assertFalse(board(cells).isGameOver());
	}

	@Test
	public void theGameIsWonWhenA2048TileStands() {
		int[] cells = new int[16];
		cells[5] = 1024;
		assertFalse(board(cells).isGameWon());
		cells[13] = 2048;
		assertTrue(board(cells).isGameWon());
	}
}
