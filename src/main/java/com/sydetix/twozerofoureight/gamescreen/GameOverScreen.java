/*
 * Shows the end-of-game popup with the score, the stored high score and a message, plus Replay and
 * Exit buttons and an ad from the VservAd engine across the top. The constructor compares the
 * score with the stored high score and saves it if higher, then resets button focus and requests
 * an ad. The ad arrives later through vservAdReceived, which stores it and repaints. Touch presses
 * and left/right keys move focus, and touch releases or FIRE switch the display to a new
 * GameScreen or HomeScreen.
 */
package com.sydetix.twozerofoureight.gamescreen;

import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import vInAppAdEngine.VservAd;
import vInAppAdEngine.VservAdListener;
import vInAppAdEngine.VservManager;

public class GameOverScreen extends Canvas implements VservAdListener {
	MainMidlet midlet;
	boolean isGameWon;
	boolean isHighScore;
	long score;
	private VservManager vservManager;
	private VservAd vservAd;
	Image imageAd;
	String textAd;
	/**
	 * The popup background is scaled to Config.getX(75) by Config.getY(55); x1 and y1 read its
	 * size, so it must stay declared above them.
	 */
	public static final Image WhiteScreenBG = ScaleImage.CreateScaledImage(
			Config.getFolderImage(Config.POPUPSCREEN_FOLDER, Config.POPUP_BG), Config.getX(75), Config.getY(55));
	/**
	 * Both focus objects are static and shared by every instance, so the constructor sets their
	 * focus each time.
	 */
	public static YeloFocus focus1 = new YeloFocus(Config.popupButtonFocus, Config.popupButtonNormal, 50, 50,
			Config.HOMESCREEN_FOLDER, 25, 12);
	public static YeloFocus focus2 = new YeloFocus(Config.popupButtonFocus, Config.popupButtonNormal, 50, 50,
			Config.HOMESCREEN_FOLDER, 25, 12);

	public GameOverScreen(MainMidlet midlet,long score, boolean isGameWon) {
		setFullScreenMode(true);
		this.midlet = midlet;
		// Computed before setScore, so the flag reflects the comparison with the high score stored
		// until now.
		this.isHighScore = score > RMSData.getScore();
		this.isGameWon = isGameWon;
		this.score = score;
		if (isHighScore)
			RMSData.setScore(score);
		focus1.setFocus(true);
		focus2.setFocus(false);
		initlize();
	}

	/**
	 * Builds the ad manager from the midlet and a config table, then asks for an ad; the reply
	 * comes back later to this listener.
	 */
	private void initlize() {
		Hashtable vservConfigTable = new Hashtable();
		vservConfigTable.put("appId", "YOUR_VSERV_APP_ID");
		vservManager = new VservManager(midlet, vservConfigTable);
		vservAd = new VservAd(this);
		vservAd.requestAd();
	}

	/**
	 * Only "image" and "text" ads are kept; any other type is ignored and no repaint happens.
	 */
	public void vservAdReceived(Object ad) {
		System.out.println("received");
		if (((VservAd) ad).getAdType().equals("image")) {

			imageAd = (Image) ((VservAd) ad).getAd();
			System.out.println("image");
			repaint();
		} else if (((VservAd) ad).getAdType().equals("text")) {
			textAd = (String) ((VservAd) ad).getAd();
			System.out.println("text");
			repaint();
		}
	}

	public void vservAdFailed(Object ad) {
		System.out.println("not received");
	}

	/**
	 * Centres the popup on the display; static fields initialise in text order, so WhiteScreenBG
	 * is already built here.
	 */
	public static int x1 = (Config.DISPLAY_WIDTH - WhiteScreenBG.getWidth()) / 2;
	public static int y1 = (Config.DISPLAY_HEIGHT - WhiteScreenBG.getHeight()) / 2;

	protected void paint(Graphics g) {
		g.setColor(0x9D8B7B);
		g.fillRect(0, 0, Config.DISPLAY_WIDTH, Config.DISPLAY_HEIGHT);
		g.drawImage(WhiteScreenBG, x1, y1, 0);
		g.setColor(0x000000);
		// Each line's y is y1 + (H*p/100 - fontHeight)/2, which centres it on p/2 of the popup
		// height H: the message uses p = 40, the score 70 and the high score 100. With a 200-pixel
		// popup and a 20-pixel font, the score sits at y1+60.
		g.drawString(Config.SCORE + " : " + score, x1
				+ (WhiteScreenBG.getWidth() - g.getFont().stringWidth(Config.SCORE + " : " + score)) / 2, y1
				+ ((WhiteScreenBG.getHeight() * 70 / 100) - g.getFont().getHeight()) / 2, 0);
		g.setColor(Config.RED);
		g.drawString(Config.PREVIOUS_HIGH_SCORE + RMSData.getScore(), x1
				+ (WhiteScreenBG.getWidth() - g.getFont().stringWidth(Config.PREVIOUS_HIGH_SCORE + RMSData.getScore())) / 2, y1
				+ ((WhiteScreenBG.getHeight() * 100 / 100) - g.getFont().getHeight()) / 2, 0);
		g.setColor(0x000000);
		if (isHighScore) {
			if (isGameWon) {
				g.drawString(Config.CONGRATS_TEXT, x1 + (WhiteScreenBG.getWidth() - g.getFont().stringWidth(Config.CONGRATS_TEXT)) / 2,
						y1 + ((WhiteScreenBG.getHeight() * 40 / 100) - g.getFont().getHeight()) / 2, 0);
			} else {
				g.drawString(Config.GAME_OVER_TEXT, x1 + (WhiteScreenBG.getWidth() - g.getFont().stringWidth(Config.GAME_OVER_TEXT)) / 2,
						y1 + ((WhiteScreenBG.getHeight() * 40 / 100) - g.getFont().getHeight()) / 2, 0);
			}
		} else {
			g.drawString(Config.GAME_OVER_TEXT, x1 + (WhiteScreenBG.getWidth() - g.getFont().stringWidth(Config.GAME_OVER_TEXT)) / 2, y1
					+ ((WhiteScreenBG.getHeight() * 40 / 100) - g.getFont().getHeight()) / 2, 0);
		}
		focus1.draw(g, x1, y1, WhiteScreenBG.getWidth(), WhiteScreenBG.getHeight(), 20, 80, Config.REPLAY_TEXT, 0, 0);
		focus2.draw(g, x1, y1, WhiteScreenBG.getWidth(), WhiteScreenBG.getHeight(), 80, 80, Config.EXIT_TEXT, 0, 0);
		// Ads are drawn last at the top edge, so they appear over the rest of the screen.
		if (imageAd != null) {
			g.drawImage(imageAd, (Config.DISPLAY_WIDTH - imageAd.getWidth()) / 2, 0, 0);
		}
		if (textAd != null) {
			g.drawString(textAd, (Config.DISPLAY_WIDTH - g.getFont().stringWidth(textAd)) / 2, 0, 0);
		}
	}

	/**
	 * A press only moves focus, and the button acts on release in pointerReleased. The strict
	 * comparisons leave a button's edge pixels outside its hit area.
	 */
	protected void pointerPressed(int x, int y) {
		if (x > focus1.getX() && x < focus1.getX() + focus1.getImageWidth() && y > focus1.getY()
				&& y < focus1.getY() + focus1.getImageHeight()) {
			System.out.println("hi");
			focus1.setFocus(true);
			focus2.setFocus(false);
		} else if (x > focus2.getX() && x < focus2.getX() + focus2.getImageWidth() && y > focus2.getY()
				&& y < focus2.getY() + focus2.getImageHeight()) {
			focus1.setFocus(false);
			focus2.setFocus(true);
		}
		repaint();
	}

	protected void pointerReleased(int x, int y) {
		if (x > focus1.getX() && x < focus1.getX() + focus1.getImageWidth() && y > focus1.getY()
				&& y < focus1.getY() + focus1.getImageHeight()) {
			midlet.display.setCurrent(new GameScreen(null,midlet));
		} else if (x > focus2.getX() && x < focus2.getX() + focus2.getImageWidth() && y > focus2.getY()
				&& y < focus2.getY() + focus2.getImageHeight()) {
			midlet.display.setCurrent(new HomeScreen(midlet));
		}
		// Checked separately from the buttons: a release inside the top strip, AD_MANAGER_HEIGHT
		// tall, runs the ad's action when it has one.
		if(x>0&&x<Config.DISPLAY_WIDTH&&y>0&&y<Config.AD_MANAGER_HEIGHT&&vservAd.hasAction){
			vservAd.handleAdAction();
		}

	}

	/**
	 * LEFT focuses Replay, RIGHT focuses Exit, and FIRE opens the focused target; other game
	 * actions do nothing.
	 */
	protected void keyPressed(int keyCode) {
		switch (this.getGameAction(keyCode)) {
		case Canvas.LEFT:
			if (focus2.IsFocus) {
				focus1.setFocus(true);
				focus2.setFocus(false);
			}
			repaint();
			break;
		case Canvas.RIGHT:
			if (focus1.IsFocus) {
				focus2.setFocus(true);
				focus1.setFocus(false);
			}
			repaint();
			break;
		case Canvas.FIRE:
			if (focus1.IsFocus) {
				midlet.display.setCurrent(new GameScreen(null,midlet));
			} else {
				if (focus2.IsFocus) {
					midlet.display.setCurrent(new HomeScreen(midlet));
				}
			}
			break;
		}
	}

}
