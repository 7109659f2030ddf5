/*
 * Holds one board cell's value, where 0 means empty, and paints the cell. Each cell is a rounded
 * rectangle coloured by its value, with the number centred in a font that gets smaller as values
 * grow. Painting saves and restores the caller's colour and font.
 */
package com.sydetix.twozerofoureight.gamescreen;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class NumberField {

	private int number;
	private static Font font = Font.getFont(Font.FACE_SYSTEM,
			Font.STYLE_PLAIN, Font.SIZE_LARGE);
	private static Font font2 = Font.getFont(Font.FACE_SYSTEM,
			Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
	private static Font font3 = Font.getFont(Font.FACE_SYSTEM,
			Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
	private static Font font4 = Font.getFont(Font.FACE_SYSTEM,
			Font.STYLE_PLAIN, Font.SIZE_SMALL);

	public boolean isEmpty() {
		if (number == 0)
			return true;
		else
			return false;
	}

	public void setEmpty() {
		number = 0;
	}

	public int getNumber() {
		return this.number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	protected void paint(Graphics graphics, int xpos, int ypos) {
		int curColor = graphics.getColor();
		Font fnt = graphics.getFont();
		graphics.setFont(getFont());
		graphics.setColor(getColorCode());
		// The corner arcs are 20% of the cell size. For example, a 50-pixel-wide cell gets an arc
		// width of 10.
		graphics.fillRoundRect(xpos, ypos, GameBoard.CELL_WIDTH,
				GameBoard.CELL_HEIGHT, GameBoard.CELL_WIDTH * 20 / 100,
				GameBoard.CELL_HEIGHT * 20 / 100);
		if (!isEmpty()) {
			graphics.setColor(0x000000);
			// Centres the text: for a 50-pixel cell and text 20 pixels wide, x is xpos + 15.
			graphics.drawString(
					number + "",
					xpos
							+ (GameBoard.CELL_WIDTH - graphics.getFont()
									.stringWidth(number + "")) / 2,
					ypos
							+ (GameBoard.CELL_HEIGHT - graphics.getFont()
									.getHeight()) / 2, 0);

		}
		// Restores the caller's colour and font so the board's later drawing is not affected.
		graphics.setColor(curColor);
		graphics.setFont(fnt);
	}

	private int getColorCode() {
		// Values not listed, such as 4096, return -1. setColor ignores the high byte, so -1 fills
		// the cell white.
		int colorCode = -1;
		switch (number) {
		case 0:
			colorCode = 0xbca999;
			break;
		case 2:
			colorCode = 0xeee4da;
			break;
		case 4:
			colorCode = 0xfbe0ae;
			break;
		case 8:
			colorCode = 0xf2b179;
			break;

		case 16:
			colorCode = 0xf59563;
			break;
		case 32:
			colorCode = 0xf67c5f;
			break;
		case 64:
			colorCode = 0xf65e3b;
			break;
		case 128:
			colorCode = 0xedcc61;
			break;
		case 256:
			colorCode = 0xedc850;
			break;
		case 512:
			colorCode = 0xf2b179;
			break;
		case 1024:
			colorCode = 0xf65e3b;
			break;
		case 2048:
			colorCode = 0xedc850;
			break;
		}
		return colorCode;
	}

	public boolean isNumber2048Achieved() {
		if (number == 2048)
			return true;
		else
			return false;
	}

	private Font getFont() {
		// Values 2–8 use the large font. Values 16–512 use medium (font2 and font3 are the same
		// size). Everything else, including 0, 1024 and 2048, uses small.
		Font f = font4;
		switch (number) {
		case 2:
		case 4:
		case 8:
			f = font;
			break;
		case 64:
		case 16:
		case 32:
			f = font2;
			break;

		case 512:
		case 256:
		case 128:
			f = font3;
			break;
		}
		return f;
	}
}
