/*
 * Shows the main menu canvas with three focus buttons, in order Play, Help and Exit. A pointer
 * press moves the focus to the button under it. A pointer release on a button activates that
 * button, and so does FIRE on the focused one. UP and DOWN move the focus by one button without
 * wrapping. Play checks for a saved game; if one exists, a Yes/No alert lets the user resume it
 * (Yes) or start fresh (No). The Back command opens the exit screen.
 */
package com.sydetix.twozerofoureight.gamescreen;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class HomeScreen extends Canvas implements CommandListener {
	public static MainMidlet midlet;
	YeloFocus focus1, focus2, focus3;
	public static Image homeScreenImage;
	private Command backCommand;
	  Alert alert;

	public HomeScreen(MainMidlet midlet) {
		this.setFullScreenMode(true);
		HomeScreen.midlet = midlet;
		// The background is rescaled to the display size each time a HomeScreen is built, and kept
		// in a static field.
		homeScreenImage = ScaleImage.CreateScaledImage(Config.getFolderImage(
				Config.HOMESCREEN_FOLDER, Config.home_bg), Config.DISPLAY_WIDTH,
				Config.DISPLAY_HEIGHT);
		// The three buttons differ only in their fourth argument. Every hit test and paint treats
		// them in the order focus1, focus2, focus3.
		focus1 = new YeloFocus(Config.focusButton, Config.unFocusButton, 50, 50,
				Config.HOMESCREEN_FOLDER, 25, 11);
		focus2 = new YeloFocus(Config.focusButton, Config.unFocusButton, 50, 65,
				Config.HOMESCREEN_FOLDER, 25, 11);
		focus3 = new YeloFocus(Config.focusButton, Config.unFocusButton, 50, 80,
				Config.HOMESCREEN_FOLDER, 25, 11);
		// Play starts focused, so key navigation begins at the top.
		focus1.setFocus(true);
		
		 backCommand = new Command("Back", Command.BACK, 1);
		 addCommand(backCommand);
		 setCommandListener(this);
	}

	protected void paint(Graphics g) {
		g.drawImage(homeScreenImage, 0, 0, 0);
		focus1.drawImage(g, 0);
		focus2.drawImage(g, 0);
		focus3.drawImage(g, 0);
		focus1.drawString(g, Config.PLAY_TEXT, 0, 0);
		focus2.drawString(g, Config.HELP_TEXT, 0, 0);
		focus3.drawString(g, Config.EXIT_TEXT, 0, 0);

	}

	protected void showConfirmation(String title,
            String text) {

        alert = new Alert(title, text, null, AlertType.CONFIRMATION);
        alert.addCommand(new Command("Yes", Command.OK, 1));
        alert.addCommand(new Command("No", Command.CANCEL, 1));
        // Commands are matched by label text, so this relies on the "Yes" and "No" labels added
        // just above.
        alert.setCommandListener(new CommandListener() {

            public void commandAction(Command c, Displayable d) {
                if (c.getLabel().equals("Yes")) {
                	 // Yes resumes the game: GameScreen rebuilds the cells from the saved grid
                	 // data and reads the saved score.
                	 midlet.display.setCurrent(new GameScreen( RMSData.getGridData(), midlet));
                }
                if (c.getLabel().equals("No")) {
                	closeAlert();
                }
               
            }

        });
        midlet.display.setCurrent(alert);
    }
	private void closeAlert() {
		// No starts a new game, because a null cell array makes GameScreen initialise a fresh
		// board.
		midlet.display.setCurrent(new GameScreen(null, midlet));
        alert = null;
    }
	protected void pointerPressed(int x, int y) {
		// Bounds are exclusive at every edge. A press outside all three buttons leaves the focus
		// unchanged but still repaints.
		if (x > focus1.getXCordinate()
				&& x < focus1.getXCordinate() + focus1.getImageWidth()
				&& y > focus1.getyCordinates()
				&& y < focus1.getyCordinates() + focus1.getImageHeight()) {
			System.out.println("hi");
			focus1.setFocus(true);
			focus2.setFocus(false);
			focus3.setFocus(false);
		} else if (x > focus2.getXCordinate()
				&& x < focus2.getXCordinate() + focus2.getImageWidth()
				&& y > focus2.getyCordinates()
				&& y < focus2.getyCordinates() + focus2.getImageHeight()) {
			focus1.setFocus(false);
			focus2.setFocus(true);
			focus3.setFocus(false);

		} else if (x > focus3.getXCordinate()
				&& x < focus3.getXCordinate() + focus3.getImageWidth()
				&& y > focus3.getyCordinates()
				&& y < focus3.getyCordinates() + focus3.getImageHeight()) {

			focus1.setFocus(false);
			focus2.setFocus(false);
			focus3.setFocus(true);
		}
		repaint();
	}

	protected void pointerReleased(int x, int y) {

		// Acts on the button under the release point, whatever was pressed first.
		if (x > focus1.getXCordinate()
				&& x < focus1.getXCordinate() + focus1.getImageWidth()
				&& y > focus1.getyCordinates()
				&& y < focus1.getyCordinates() + focus1.getImageHeight()) {
			play();
		} else if (x > focus2.getXCordinate()
				&& x < focus2.getXCordinate() + focus2.getImageWidth()
				&& y > focus2.getyCordinates()
				&& y < focus2.getyCordinates() + focus2.getImageHeight()) {

			midlet.display.setCurrent(new HelpScreen(Config.HELP_TEXT,
					Config.helpText, null, midlet));
		} else if (x > focus3.getXCordinate()
				&& x < focus3.getXCordinate() + focus3.getImageWidth()
				&& y > focus3.getyCordinates()
				&& y < focus3.getyCordinates() + focus3.getImageHeight()) {
			midlet.display.setCurrent(new ExitScreen(midlet));
		}
	}

	private void play() {
		// With no saved state, the game starts at once and no alert is shown.
		if (RMSData.doWeHaveAnySavedGameState()) {
			showConfirmation("",  Config.replaySavedGameText+" "+Config.savedGameDiscardText);

		} else {
			RMSData.getGridScore();
			midlet.display.setCurrent(new GameScreen(null, midlet));
		}
	}

	protected void keyPressed(int keyCode) {

		int action = getGameAction(keyCode);
		switch (action) {
		case Canvas.UP:
			// UP from Play matches neither branch, so the focus stays put.
			if (focus3.IsFocus) {
				this.focus2.setFocus(true);
				focus3.setFocus(false);
				focus1.setFocus(false);
			}

			else if (focus2.IsFocus) {
				this.focus1.setFocus(true);
				focus3.setFocus(false);
				focus2.setFocus(false);
			}
			repaint();
			break;

		case Canvas.DOWN:
			// DOWN from Exit matches neither branch, so the focus stays put.
			if (focus1.IsFocus) {
				focus2.setFocus(true);
				focus3.setFocus(false);
				focus1.setFocus(false);
			}

			else if (focus2.IsFocus) {
				this.focus3.setFocus(true);
				focus2.setFocus(false);
				focus1.setFocus(false);
			}

			repaint();
			break;

		case Canvas.FIRE: {
			// FIRE on Play acts as a tap on Play does.
			if (focus1.IsFocus) {
				play();
			} else if (focus2.IsFocus) {
				midlet.display.setCurrent(new HelpScreen(Config.HELP_TEXT,
						Config.helpText, null, midlet));
			} else if (focus3.IsFocus) {
				midlet.display.setCurrent(new ExitScreen(midlet));
			}
		}
			break;
		}
	}
	 public void commandAction(Command c, Displayable d) {		
			if (c == backCommand) {
				midlet.display.setCurrent(new ExitScreen(midlet));
			}
	    }


}
