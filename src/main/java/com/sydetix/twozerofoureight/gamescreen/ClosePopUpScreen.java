/*
 * Draws a full-screen confirmation popup on the white background image and position owned by
 * GameOverScreen. It shows the exit question, a notice that the game will be saved, and Yes and No
 * buttons. The buttons are static YeloFocus objects shared by every instance. The constructor
 * resets focus to Yes, paint places each button at a percentage of the background, and a touch
 * press moves focus to whichever button was hit.
 */
package com.sydetix.twozerofoureight.gamescreen;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class ClosePopUpScreen extends Canvas {

	MainMidlet midlet;
	/**
	 * Static and shared by every instance of this screen; the constructor resets them so "Yes" is
	 * focused on each new screen.
	 */
	public static YeloFocus focus1 = new YeloFocus(Config.popupButtonFocus,
			Config.popupButtonNormal, 50, 50, Config.HOMESCREEN_FOLDER, 25, 12);
	/**
	 * The No button, built with the same images and sizes as focus1 and placed by the percentages
	 * passed to draw in paint.
	 */
	public static YeloFocus focus2 = new YeloFocus(Config.popupButtonFocus,
			Config.popupButtonNormal, 50, 50, Config.HOMESCREEN_FOLDER, 25, 12);

	public ClosePopUpScreen(MainMidlet midlet) {
		this.midlet = midlet;
		setFullScreenMode(true);
		// "Yes" starts focused
		focus1.setFocus(true);
		focus2.setFocus(false);
	}

	/**
	 * Both strings are centred horizontally in the background. Vertically, each is centred in a
	 * band measured from the background's top: 40% high for the question and 70% for the save
	 * notice. With a 200-pixel background and a 20-pixel font they land at y1 + 30 and y1 + 60.
	 */
	protected void paint(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, Config.DISPLAY_WIDTH, Config.DISPLAY_HEIGHT);

		g.drawImage(GameOverScreen.WhiteScreenBG, GameOverScreen.x1,
				GameOverScreen.y1, Graphics.TOP | Graphics.LEFT);

		
		
		//exit game text
		g.drawString(
				Config.exitText,
				GameOverScreen.x1
						+ (GameOverScreen.WhiteScreenBG.getWidth() - g.getFont()
								.stringWidth(Config.exitText)) / 2,
				GameOverScreen.y1
						+ (GameOverScreen.WhiteScreenBG.getHeight() * 40 / 100 - g
								.getFont().getHeight()) / 2,
				Graphics.TOP | Graphics.LEFT);

		

		// game saved text
		g.drawString(
				Config.saveGameText,
				GameOverScreen.x1
						+ (GameOverScreen.WhiteScreenBG.getWidth() - g.getFont()
								.stringWidth(Config.saveGameText)) / 2,
				GameOverScreen.y1
						+ (GameOverScreen.WhiteScreenBG.getHeight() * 70 / 100 - g
								.getFont().getHeight()) / 2, Graphics.TOP
						| Graphics.LEFT);

		// Yes
		focus1.draw(g, GameOverScreen.x1, GameOverScreen.y1,
				GameOverScreen.WhiteScreenBG.getWidth(),
				GameOverScreen.WhiteScreenBG.getHeight(), 20, 80,
				Config.YES_TEXT, 0, 0);

		// No
		focus2.draw(g, GameOverScreen.x1, GameOverScreen.y1,
				GameOverScreen.WhiteScreenBG.getWidth(),
				GameOverScreen.WhiteScreenBG.getHeight(), 80, 80,
				Config.NO_TEXT, 0, 0);
	}

	/**
	 * Bounds are strict, so a tap on a button's edge pixel misses it. Yes is tested first and wins
	 * where the two overlap, and a tap outside both leaves focus unchanged but still repaints.
	 */
	protected void pointerPressed(int x, int y) {
		if (x > focus1.getX()
				&& x < (focus1.getX() + focus1.getImageWidth())
				&& y > focus1.getY()
				&& y < (focus1.getY() + focus1.getImageHeight())) {
			System.out.println("hi");
			focus1.setFocus(true);
			focus2.setFocus(false);
		} else if (x > focus2.getX()
				&& x < (focus2.getX() + focus2.getImageWidth())
				&& y > focus2.getY()
				&& y < (focus2.getY() + focus2.getImageHeight())) {

			focus1.setFocus(false);
			focus2.setFocus(true);
		}
		repaint();
	}

	protected void pointerReleased(int x, int y) {
		if (x > focus1.getX()
				&& x < (focus1.getX() + focus1.getImageWidth())
				&& y > focus1.getY()
				&& y < (focus1.getY() + focus1.getImageHeight())) {
		} else if (x > focus2.getX()
				&& x < (focus2.getX() + focus2.getImageWidth())
				&& y > focus2.getY()
				&& y < (focus2.getY() + focus2.getImageHeight())) {

		}
	}

	
}
