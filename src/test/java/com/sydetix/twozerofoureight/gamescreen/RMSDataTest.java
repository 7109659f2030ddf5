/*
 * Starts from the three stores Phone.fresh deletes, where nothing is saved and both scores read as
 * 0, then checks that writes to each record read back unchanged.
 */
package com.sydetix.twozerofoureight.gamescreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RMSDataTest {
	@Test
	public void gridAndScoreRecordsReadBackWhatWasWritten() throws Exception {
		Phone.fresh();
		assertFalse(RMSData.doWeHaveAnySavedGameState());
		assertEquals(0, RMSData.getGridScore());
		assertEquals(0, RMSData.getScore());
		// Covers empty cells and every tile value from 2 to 2048.
		int[] cells = { 0, 2, 4, 8, 16, 32, 64, 128, 256, 512, 1024, 2048, 0, 0, 2, 4 };
		RMSData.setGridData(cells);
		RMSData.setGridScore(300);
		RMSData.setScore(5000);
		assertTrue(RMSData.doWeHaveAnySavedGameState());
		assertArrayEquals(cells, RMSData.getGridData());
		assertEquals(300, RMSData.getGridScore());
		assertEquals(5000, RMSData.getScore());
	}
}
