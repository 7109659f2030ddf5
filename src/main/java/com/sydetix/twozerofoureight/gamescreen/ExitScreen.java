/*
 * Shows the exit confirmation over the GameOverScreen background with Yes and No buttons, and
 * requests a banner ad on construction that paint draws at the top once it arrives. A touch press
 * or the LEFT and RIGHT keys move focus between the two static, shared buttons. Releasing on Yes,
 * or pressing FIRE with Yes focused, calls destroyApp, queues a closing page view and shows a
 * billboard ad; No opens a new HomeScreen. A release inside the top AD_MANAGER_HEIGHT strip also
 * runs the banner's action when it has one.
 */
package com.sydetix.twozerofoureight.gamescreen;

import com.emobtech.googleanalyticsme.PageView;
import com.emobtech.googleanalyticsme.Tracker;

import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDletStateChangeException;

import vInAppAdEngine.VservAd;
import vInAppAdEngine.VservAdListener;
import vInAppAdEngine.VservManager;

public class ExitScreen extends Canvas implements VservAdListener{
	/**
	 * Banner request whose callbacks come back to this screen, which acts as its listener.
	 */
	private VservAd vservAd;

	MainMidlet midlet;
	public static YeloFocus focus1 = new YeloFocus(Config.popupButtonFocus,
			Config.popupButtonNormal, 50, 50, Config.HOMESCREEN_FOLDER, 25, 12);
	public static YeloFocus focus2 = new YeloFocus(Config.popupButtonFocus,
			Config.popupButtonNormal, 50, 50, Config.HOMESCREEN_FOLDER, 25, 12);

	public ExitScreen(MainMidlet midlet) {
		this.midlet = midlet;
		setFullScreenMode(true);
		// "Yes" starts focused
		focus1.setFocus(true);
		focus2.setFocus(false);
		// Runs after the focus reset, so each new ExitScreen issues a fresh banner request.
		initlize();
		
	}
	
	private VservManager vservManager;
	/**
	 * Both stay null until an ad of that type arrives; paint draws each one that is set.
	 */
	Image imageAd;
	String textAd;
	/** Initializes the Ad Sdk **/
	private void initlize() {
		Hashtable vservConfigTable = new Hashtable();
		vservConfigTable.put("appId", Config.BannerID);
		vservManager = new VservManager(midlet, vservConfigTable);

		vservAd = new VservAd(this);
		vservAd.requestAd();
	}
	/**
	 * The ad type string picks the cast; a type other than "image" or "text" is ignored and
	 * triggers no repaint.
	 */
	public void vservAdReceived(Object ad) {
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
	/**
	 * On failure neither ad field is set, so paint draws no ad.
	 */
	public void vservAdFailed(Object ad) {
		System.out.println("not received");
		
	}

	/**
	 * The question is centred in the top half of the background: with a 200-pixel background and a
	 * 20-pixel font it sits at y1 + (100 - 20) / 2 = y1 + 40. The ad is drawn last, so it covers
	 * anything beneath it at the top.
	 */
	protected void paint(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, Config.DISPLAY_WIDTH, Config.DISPLAY_HEIGHT);

		g.drawImage(GameOverScreen.WhiteScreenBG, GameOverScreen.x1,
				GameOverScreen.y1, Graphics.TOP | Graphics.LEFT);

		
		
		//Exit game text
		g.drawString(
				Config.exitText,
				GameOverScreen.x1
						+ (GameOverScreen.WhiteScreenBG.getWidth() - g.getFont()
								.stringWidth(Config.exitText)) / 2,
				GameOverScreen.y1
						+ (GameOverScreen.WhiteScreenBG.getHeight() / 2 - g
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

		if (imageAd != null) {
			// Centred horizontally at the top edge, e.g. a 200-pixel ad on a 240-pixel display
			// starts at x 20; MIDP treats anchor 0 as TOP | LEFT.
			g.drawImage(imageAd, (Config.DISPLAY_WIDTH - imageAd.getWidth()) / 2,
					0, 0);
		}
		if (textAd != null) {
			g.drawString(textAd, (Config.DISPLAY_WIDTH - g.getFont()
					.stringWidth(textAd)) / 2, 0, 0);
		}
	}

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

	/**
	 * Yes and No act on release wherever the press landed, and the ad strip check below runs
	 * whether or not a button was hit.
	 */
	protected void pointerReleased(int x, int y) {
		if (x > focus1.getX()
				&& x < (focus1.getX() + focus1.getImageWidth())
				&& y > focus1.getY()
				&& y < (focus1.getY() + focus1.getImageHeight())) {
			try {

				// If destroyApp throws, the tracker call is skipped but the billboard below is
				// still shown.
				midlet.destroyApp(true);
				Tracker tracker = Tracker
						.getInstance(midlet, Config.GA_ID);
				tracker.addToQueue(new PageView("/midlet_end"));
			} catch (MIDletStateChangeException e1) {
			}
			Hashtable vservConfigTableAd = new Hashtable();
			vservConfigTableAd.put("zoneId", Config.BillBoardID);
			vservConfigTableAd.put("showAt", "end");
			vservConfigTableAd.put("timeout", "10");
			// Fully qualified because it is a different class from the imported
			// vInAppAdEngine.VservManager used for the banner.
			vAdEngine.VservManager vservManager = new vAdEngine.VservManager(
					midlet, vservConfigTableAd);
			vservManager.show();

		} else if (x > focus2.getX()
				&& x < (focus2.getX() + focus2.getImageWidth())
				&& y > focus2.getY()
				&& y < (focus2.getY() + focus2.getImageHeight())) {
			midlet.display.setCurrent(new HomeScreen(midlet));

		} 
		
		// vservAd is set in the constructor, so it is not null here. The strict bounds leave out
		// column 0 and the row at AD_MANAGER_HEIGHT.
		if (x > 0 && x < Config.DISPLAY_WIDTH && y > 0 && y < Config.AD_MANAGER_HEIGHT
				&&vservAd.hasAction) {
			vservAd.handleAdAction();
		}
	}
	

	/**
	 * getGameAction maps device keys to actions. LEFT and RIGHT repaint even when focus was
	 * already there, and other actions are ignored.
	 */
	protected void keyPressed(int keyCode) {
		switch (getGameAction(keyCode)) {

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
		// Same actions as a release on the buttons, chosen by the focused button instead of the
		// touch position.
		case Canvas.FIRE:
			if (focus1.IsFocus) {
				try {

					midlet.destroyApp(true);
					Tracker tracker = Tracker
							.getInstance(midlet, Config.GA_ID);
					tracker.addToQueue(new PageView("/midlet_end"));
				} catch (MIDletStateChangeException e1) {
				}

				Hashtable vservConfigTableAd = new Hashtable();
				vservConfigTableAd.put("zoneId", Config.BillBoardID);
				vservConfigTableAd.put("showAt", "end");
				vservConfigTableAd.put("timeout", "15");
				vAdEngine.VservManager vservManager = new vAdEngine.VservManager(
						midlet, vservConfigTableAd);
				vservManager.show();
			} else if (focus2.IsFocus) {
				midlet.display.setCurrent(new HomeScreen(midlet));
			}
			break;
		}
	}

	
}
