/*
 * Holds a 4x4 grid of NumberField cells and the running score, runs 2048-style moves on that grid,
 * and draws the grid beside a score panel. Each public shift method works one row or column at a
 * time. First a merge pass joins equal neighbouring tiles, then a compaction pass slides every
 * tile toward the side of the move. New tiles come from setNumberInEmptyField, and isGameOver and
 * isGameWon test the end of a game. saveCurrentstate writes the grid to RMSData, and the layout
 * constants come from the Config display size.
 */
package com.sydetix.twozerofoureight.gamescreen;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class GameBoard {
	/**
	 * The top 60 pixels are left out of every layout figure, and ygap is 10% of the remaining
	 * height, with half of it placed above the grid. For a 320-pixel display: (320-60)*10/100 =
	 * 26.
	 */
	public static final int ygap = ((Config.DISPLAY_HEIGHT - 60) * 10) / 100;
	/**
	 * Four cells take four fifths of what is left and the last fifth goes to gaps: (260-26)/5 = 46
	 * on a 320-pixel display.
	 */
	public static final int CELL_HEIGHT = ((Config.DISPLAY_HEIGHT - 60) - ygap) / 5;
	public static final int CELL_WIDTH = CELL_HEIGHT;
	/**
	 * Spreads the leftover height over four gaps using integer division: (320-4*46-60-26)/4 = 12.
	 */
	public static final int CELL_GAP = (Config.DISPLAY_HEIGHT - 4 * CELL_HEIGHT - 60 - ygap) / 4;
	/**
	 * The panel starts two gaps right of the last column: 4*46+6*12 = 256, while the grid ends at
	 * 4*12+4*46 = 232.
	 */
	public static final int SCORE_XPOS = 4 * CELL_WIDTH + 6 * CELL_GAP;
	public static final int SCORE_WIDTH = Config.DISPLAY_WIDTH - ygap - SCORE_XPOS;
	/**
	 * Equal to the grid height, 4*46+3*12 = 220, so the panel lines up with the cells.
	 */
	public static final int SCORE_HEIGHT = 4 * CELL_WIDTH + 3 * CELL_GAP;
	public NumberField[][] arr;
	public static Random random = new Random();
	public int score;
	private static Font scorefont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	private static int SCORE_BOX_YPOS = 60 + ygap / 2;
	/**
	 * Centres five font lines vertically in the panel: label, score, a blank row, the high-score
	 * label and the high score, matching the rows drawGameBoard uses.
	 */
	public static int SCORE_YPOS = 60 + ygap / 2 + (SCORE_HEIGHT - 5 * scorefont.getHeight()) / 2;

	public GameBoard() {
		score = 0;
		arr = new NumberField[4][4];
		for (int i = 0; i < arr.length; i++) {
			for (int j = 0; j < arr[i].length; j++) {
				arr[i][j] = new NumberField();
			}
		}
	}

	/**
	 * Scratch buffer and index reused by each saveCurrentstate call; this field i is separate from
	 * the local loop variables named i.
	 */
	int[] cellValues = new int[16];
	int i = 0;

	/**
	 * Flattens the grid row by row, so cell (p,q) lands at index p*4+q, then hands all 16 values
	 * to RMSData.
	 */
	public void saveCurrentstate() {
		i = 0;
		for (int p = 0; p < arr.length; p++) {
			for (int q = 0; q < arr[p].length; q++) {
				cellValues[i] = arr[p][q].getNumber();
				i++;
			}
		}
		RMSData.setGridData(cellValues);
	}

	/**
	 * In each row the merge pass runs before the shift pass. The method returns true if either
	 * pass changed anything, so a move with no effect can be told apart from one that did.
	 */
	public boolean shiftGameBoardRight() {
		boolean isBoardShifted = false;
		for (int i = 0; i < arr.length; i++) {
			if (addRowFromRightToLeft(i)) {
				isBoardShifted = true;
			}
			if (shiftRowRight(i)) {
				isBoardShifted = true;
			}
		}
		return isBoardShifted;
	}

	/**
	 * Mirror of shiftGameBoardRight: a leftward merge, then a leftward shift, for each row.
	 */
	public boolean shiftGameBoardLeft() {
		boolean isBoardShifted = false;

		for (int i = 0; i < arr.length; i++) {
			if (addRowFromLeftToRight(i)) {
				isBoardShifted = true;
			}
			if (shiftRowLeft(i)) {
				isBoardShifted = true;
			}
		}
		return isBoardShifted;
	}

	/**
	 * Works on columns, with arr[0].length giving the column count: an upward merge, then an
	 * upward shift.
	 */
	public boolean shiftGameBoardUp() {
		boolean isBoardShifted = false;

		for (int i = 0; i < arr[0].length; i++) {
			if (addColumnFromTopToBottom(i)) {
				isBoardShifted = true;
			}
			if (shiftColUp(i)) {
				isBoardShifted = true;
			}
		}
		return isBoardShifted;

	}

	/**
	 * Same scheme as shiftGameBoardUp, with a downward merge and a downward shift.
	 */
	public boolean shiftGameBoardDown() {
		boolean isBoardShifted = false;

		for (int i = 0; i < arr[0].length; i++) {
			if (addColumnFromBottomToTop(i)) {
				isBoardShifted = true;
			}
			if (shiftColDown(i)) {
				isBoardShifted = true;
			}
		}
		return isBoardShifted;
	}

	/**
	 * Each empty cell, scanned from the top, takes the nearest filled cell below it. One pass
	 * therefore packs all tiles at the top in their old order, e.g. 2,0,4,0 from the top becomes
	 * 2,4,0,0.
	 */
	private boolean shiftColUp(int columnNum) {
		boolean isBoardShifted = false;
		for (int i = 0; i < arr.length; i++) {
			if (arr[i][columnNum].isEmpty()) {
				for (int j = i + 1; j < arr.length; j++) {
					if (!arr[j][columnNum].isEmpty()) {
						arr[i][columnNum].setNumber(arr[j][columnNum].getNumber());
						arr[j][columnNum].setEmpty();
						isBoardShifted = true;
						break;
					}
				}
			}
		}
		return isBoardShifted;
	}

	/**
	 * Mirror of shiftColUp: empty cells are scanned from the bottom and filled from the nearest
	 * filled cell above.
	 */
	private boolean shiftColDown(int columnNum) {
		boolean isBoardShifted = false;
		for (int i = arr.length - 1; i >= 0; i--) {
			if (arr[i][columnNum].isEmpty()) {
				for (int j = i - 1; j >= 0; j--) {
					if (!arr[j][columnNum].isEmpty()) {
						arr[i][columnNum].setNumber(arr[j][columnNum].getNumber());
						arr[j][columnNum].setEmpty();
						isBoardShifted = true;
						break;
					}
				}
			}
		}
		return isBoardShifted;
	}

	/**
	 * Packs a row to the left by filling each empty cell from the nearest filled cell to its
	 * right.
	 */
	private boolean shiftRowLeft(int rowNum) {
		boolean isBoardShifted = false;
		for (int j = 0; j < arr[0].length; j++) {
			if (arr[rowNum][j].isEmpty()) {
				for (int k = j + 1; k < arr[0].length; k++) {
					if (!arr[rowNum][k].isEmpty()) {
						arr[rowNum][j].setNumber(arr[rowNum][k].getNumber());
						arr[rowNum][k].setEmpty();
						isBoardShifted = true;
						break;
					}
				}
			}
		}
		return isBoardShifted;
	}

	/**
	 * Packs a row to the right by filling each empty cell, scanned from the right end, from the
	 * nearest filled cell to its left.
	 */
	private boolean shiftRowRight(int rowNum) {
		boolean isBoardShifted = false;
		for (int j = arr[0].length - 1; j >= 0; j--) {
			if (arr[rowNum][j].isEmpty()) {
				for (int k = j - 1; k >= 0; k--) {
					if (!arr[rowNum][k].isEmpty()) {
						arr[rowNum][j].setNumber(arr[rowNum][k].getNumber());
						arr[rowNum][k].setEmpty();
						isBoardShifted = true;
						break;
					}
				}
			}
		}
		return isBoardShifted;

	}

	/**
	 * Scans from the right end and compares each tile with the nearest filled cell to its left;
	 * equal values double into the left cell and clear the right one. Setting j = k resumes the
	 * scan left of the merged cell, so a tile merges at most once. Row 2,2,2,0 becomes 2,4,0,0
	 * with score +4, and shiftRowRight then makes it 0,0,2,4.
	 */
	private boolean addRowFromRightToLeft(int rowNum) {
		boolean isBoardShifted = false;
		for (int j = arr[rowNum].length - 1; j >= 0; j--) {
			if (!arr[rowNum][j].isEmpty()) {
				for (int k = j - 1; k >= 0; k--) {
					if (!arr[rowNum][k].isEmpty()) {
						if (arr[rowNum][k].getNumber() == arr[rowNum][j].getNumber()) {
							// The score gains the new doubled value, so two 8s add 16.
							score = score + (2 * (arr[rowNum][j].getNumber()));
							arr[rowNum][k].setNumber(2 * arr[rowNum][j].getNumber());
							arr[rowNum][j].setNumber(0);
							System.out.println("i" + rowNum + "j" + j);
							j = k;
							isBoardShifted = true;
						}
						// Only the nearest filled cell is compared, and a different value ends the
						// search, so tiles never merge across another tile.
						break;
					}
				}
			}
		}
		return isBoardShifted;
	}

	/**
	 * Left-move merge that scans from the left; the doubled value goes to the right-hand cell j
	 * and shiftRowLeft then packs it. Row 2,2,2,0 becomes 0,4,2,0 here and 4,2,0,0 after the
	 * shift.
	 */
	private boolean addRowFromLeftToRight(int rowNum) {
		boolean isBoardShifted = false;
		for (int i = 0; i < arr.length; i++) {
			if (!arr[rowNum][i].isEmpty()) {
				for (int j = i + 1; j < arr.length; j++) {
					if (!arr[rowNum][j].isEmpty()) {
						if (arr[rowNum][j].getNumber() == arr[rowNum][i].getNumber()) {

							score = score + (2 * (arr[rowNum][i].getNumber()));
							arr[rowNum][j].setNumber(2 * arr[rowNum][j].getNumber());
							arr[rowNum][i].setNumber(0);
							i = j;
							isBoardShifted = true;
						}
						break;
					}
				}
			}
		}
		return isBoardShifted;
	}

	/**
	 * Column version of addRowFromLeftToRight, scanning top to bottom with the doubled value
	 * stored in the lower cell.
	 */
	private boolean addColumnFromTopToBottom(int columnNum) {
		boolean isBoardShifted = false;
		for (int i = 0; i < arr.length; i++) {
			if (!arr[i][columnNum].isEmpty()) {
				for (int j = i + 1; j < arr.length; j++) {
					if (!arr[j][columnNum].isEmpty()) {
						if (arr[j][columnNum].getNumber() == arr[i][columnNum].getNumber()) {

							score = score + (2 * (arr[j][columnNum].getNumber()));
							arr[j][columnNum].setNumber(2 * arr[j][columnNum].getNumber());
							arr[i][columnNum].setNumber(0);
							i = j;
							isBoardShifted = true;
						}
						break;
					}
				}
			}
		}
		return isBoardShifted;
	}

	/**
	 * Column version scanning bottom to top, with the doubled value stored in the upper cell
	 * before shiftColDown packs the column.
	 */
	private boolean addColumnFromBottomToTop(int columnNum) {
		boolean isBoardShifted = false;
		for (int i = arr.length - 1; i >= 0; i--) {
			if (!arr[i][columnNum].isEmpty()) {
				for (int j = i - 1; j >= 0; j--) {
					if (!arr[j][columnNum].isEmpty()) {
						if (arr[j][columnNum].getNumber() == arr[i][columnNum].getNumber()) {

							score = score + (2 * (arr[j][columnNum].getNumber()));
							arr[j][columnNum].setNumber(2 * arr[j][columnNum].getNumber());
							arr[i][columnNum].setNumber(0);
							i = j;
							isBoardShifted = true;
						}
						break;
					}
				}
			}
		}
		return isBoardShifted;

	}

	/**
	 * Places two starting tiles; each call picks only from cells still empty, so the two tiles
	 * land in different cells.
	 */
	public void initializeGame() {
		setNumberInEmptyField();
		setNumberInEmptyField();
	}

	/**
	 * Collects the empty cells afresh and picks one uniformly at random; a full board is left
	 * unchanged. nextInt(10) == 0 gives a 4 one time in ten, and a 2 otherwise.
	 */
	public void setNumberInEmptyField() {
		Vector vec = getEmptyFieldVector();
		if (vec.size() > 0) {
			NumberField field = (NumberField) vec.elementAt(random.nextInt(vec.size()));
			field.setNumber(random.nextInt(10) == 0 ? 4 : 2);
		}
	}

	/**
	 * A board with any empty cell is never over; a full board is over only when no two neighbours
	 * in a row or column hold equal values.
	 */
	public boolean isGameOver() {
		boolean isEmptyField = checkForEmptyFields();
		if (isEmptyField) {
			return false;
		} else if (!checkifCombinationExists()) {
			return true;
		} else {
			return false;
		}
	}

	private boolean checkifCombinationExists() {
		for (int i = 0; i < arr.length; i++) {
			if (checkCombinationInRow(i))
				return true;
		}
		for (int j = 0; j < arr[0].length; j++) {
			if (checkCombinationInColumn(j))
				return true;
		}
		return false;

	}

	/**
	 * Compares each cell with its right neighbour, so stopping one column early still covers every
	 * horizontal pair.
	 */
	private boolean checkCombinationInRow(int rowNum) {

		for (int j = 0; j < arr[0].length - 1; j++) {
			if (!arr[rowNum][j].isEmpty()) {
				if (arr[rowNum][j].getNumber() == arr[rowNum][j + 1].getNumber()) {
					return true;
				}
			}
		}
		return false;

	}

	private boolean checkCombinationInColumn(int column) {
		for (int i = 0; i < arr.length - 1; i++) {
			if (!arr[i][column].isEmpty()) {
				if (arr[i][column].getNumber() == arr[i + 1][column].getNumber()) {
					return true;
				}
			}
		}
		return false;

	}

	private boolean checkForEmptyFields() {
		if (getEmptyFieldVector().size() > 0) {
			return true;
		} else {
			return false;
		}
	}

	private Vector getEmptyFieldVector() {
		Vector vec = new Vector();
		for (int i = 0; i < arr.length; i++) {
			for (int j = 0; j < arr[0].length; j++) {
				if (arr[i][j].isEmpty()) {
					vec.addElement(arr[i][j]);
				}
			}
		}
		return vec;

	}

	public int getScore() {
		return score;
	}

	/**
	 * True as soon as any cell reports isNumber2048Achieved; the inner bound arr.length equals the
	 * row length on this square grid.
	 */
	public boolean isGameWon() {
		for (int i = 0; i < arr.length; i++) {
			for (int j = 0; j < arr.length; j++) {
				if (arr[i][j].isNumber2048Achieved()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Cell (i,j) is drawn at x = (j+1)*CELL_GAP + j*CELL_WIDTH and y = 60 + ygap/2 +
	 * i*(CELL_GAP+CELL_HEIGHT). The font and colour of g are saved first and restored at the end.
	 */
	public void drawGameBoard(Graphics g) {
		for (int i = 0; i < arr.length; i++) {
			for (int j = 0; j < arr[0].length; j++) {
				arr[i][j].paint(g, (j + 1) * CELL_GAP + j * CELL_WIDTH, i * CELL_GAP + 60 + i * CELL_HEIGHT + ygap / 2);
			}
		}
		Font f = g.getFont();
		g.setFont(scorefont);
		int color = g.getColor();
		g.setColor(0x444444);
		g.fillRect(SCORE_XPOS, SCORE_BOX_YPOS, SCORE_WIDTH, SCORE_HEIGHT);
		g.setColor(0xFFFFFF);
		g.drawString(Config.SCORE, SCORE_XPOS + (SCORE_WIDTH - g.getFont().stringWidth(Config.SCORE)) / 2, SCORE_YPOS,
				0);
		int ypos = SCORE_YPOS + g.getFont().getHeight();
		g.drawString("" + score, SCORE_XPOS + (SCORE_WIDTH - g.getFont().stringWidth("" + score)) / 2, ypos, 0);
		// Row 2 of the five lines counted in SCORE_YPOS stays blank, separating the current score
		// from the high-score lines.
		ypos = SCORE_YPOS + 3 * g.getFont().getHeight();
		g.drawString(" H.S. ", SCORE_XPOS + (SCORE_WIDTH - g.getFont().stringWidth(" H.S. ")) / 2, ypos, 0);
		ypos = SCORE_YPOS + 4 * g.getFont().getHeight();
		g.drawString("" + RMSData.getScore(),
				SCORE_XPOS + (SCORE_WIDTH - g.getFont().stringWidth("" + RMSData.getScore())) / 2, ypos, 0);
		g.setColor(color);
		g.setFont(f);
	}
}
