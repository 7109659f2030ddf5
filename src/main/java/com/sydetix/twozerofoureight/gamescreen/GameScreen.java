/*
 * Runs the game-play canvas. It builds the board either from saved cell values or as a fresh game,
 * turns swipes and direction keys into board shifts, and adds a new number after each shift that
 * changed the board. When the board reports the game over, it switches to the game-over screen.
 * The Back command and the back image both save the grid and score and then return home. Ads are
 * requested at start and again on every fifth counted move, and are drawn in the top strip.
 * Analytics events are queued when the canvas is shown and when it is hidden.
 */
package com.sydetix.twozerofoureight.gamescreen;

import com.emobtech.googleanalyticsme.Event;
import com.emobtech.googleanalyticsme.Tracker;

import java.util.Hashtable;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

import vInAppAdEngine.VservAd;
import vInAppAdEngine.VservAdListener;
import vInAppAdEngine.VservManager;

public class GameScreen extends GameCanvas implements CommandListener,
		VservAdListener {

	/**
	 * Static, so the latest constructor call sets it for every GameScreen; the screen-switching
	 * code reads it to reach the display.
	 */
	static MainMidlet midlet;
	/**
	 * Starts at 0, so the first move always passes the throttle in moveBoardInDirection.
	 */
	private long lastTimeMoved = 0;
	private final static int delayBetweenMoves = 100;
	private GameBoard board = new GameBoard();
	/**
	 * Starts at 1, so the fifth-move ad request fires after the 4th shift (count 5), then after
	 * the 9th (count 10), and so on.
	 */
	private int numMoves = 1;
	private Command backCommand;
	private VservManager vservManager;
	private VservAd vservAd;
	Image imageAd;
	String textAd;
	Alert alert;

	public GameScreen(int[] cellValues, MainMidlet midlet) {
		super(false);
		this.setFullScreenMode(true);
		GameScreen.midlet = midlet;
		// Saved cells are read in row-major order, so cell [i][j] takes index i * columns + j. The
		// array needs at least rows times columns entries.
		if (cellValues != null) {
			int count = 0;
			for (int i = 0; i < board.arr.length; i++) {
				for (int j = 0; j < board.arr[i].length; j++) {
					board.arr[i][j].setNumber(cellValues[count]);
					count++;
				}
			}
			// A restored grid takes its score from RMS storage; a new game keeps the score that
			// initializeGame leaves.
			board.score = (int) RMSData.getGridScore();
		} else {
			board.initializeGame();
		}
		Config.gameCount++;
		backCommand = new Command("Back", Command.BACK, 1);

		addCommand(backCommand);
		setCommandListener(this);
		// Runs last because the ad manager and the first ad request need midlet, which is set
		// above.
		initlize();
	}

	public void paint(Graphics g) {
		// Layers are painted back to front: background, board, then any ad centred in the top
		// strip, then the back image anchored at the bottom-right corner. Anchor 0 is treated as
		// TOP|LEFT.
		g.setColor(0x9d8b7b);
		g.fillRect(0, 0, Config.DISPLAY_WIDTH, Config.DISPLAY_HEIGHT);
		board.drawGameBoard(g);
		if (imageAd != null)
			g.drawImage(imageAd,
					(Config.DISPLAY_WIDTH - imageAd.getWidth()) / 2, 0,
					0);
		if (textAd != null)
			g.drawString(textAd,
					(Config.DISPLAY_WIDTH - g.getFont().stringWidth(textAd))
							/ 2, 0, 0);
		g.drawImage(Config.getImage(Config.back), Config.DISPLAY_WIDTH
				- Config.getImage(Config.back).getWidth(), Config.DISPLAY_HEIGHT
				- Config.getImage(Config.back).getHeight(),
				0);
	}

	private boolean isWithInBoundsOfAdManager(int curX, int curY) {
		if (curY > Config.AD_MANAGER_HEIGHT) {
			return false;
		}
		return true;
	}

	int startxpoint;
	int startyPoint;

	/**
	 * Callback method when a pointer has been pressed
	 */
	protected void pointerPressed(int x, int y) {
		// Remembers where the drag began; pointerReleased measures the swipe from this point.
		startxpoint = x;
		startyPoint = y;
	}

	/**
	 * callback method when a pointer has been released
	 */
	protected void pointerReleased(int x, int y) {

		// A release inside the back image's bottom-right box saves the game and goes home. The
		// return skips the swipe and ad handling below.
		if (x > Config.DISPLAY_WIDTH
				- Config.getImage(Config.back).getWidth()
				&& x < Config.DISPLAY_WIDTH
				&& y > Config.DISPLAY_HEIGHT
						- Config.getImage(Config.back).getHeight()) {
			board.saveCurrentstate();
			RMSData.setGridScore(board.getScore());
			midlet.display.setCurrent(new HomeScreen(midlet));
			return;
		}
		int xdiff = x - startxpoint;
		int ydiff = y - startyPoint;

		// The axis with the larger movement decides the direction, and a tie goes to the vertical
		// branch. For a drag from (10,10) to (50,30), xdiff is 40 and ydiff is 20, so the board
		// moves right. Movements under 30 pixels are ignored.
		if (Math.abs(xdiff) > Math.abs(ydiff)) {
			if (xdiff > 0) {
				if (xdiff >= 30) {
					moveBoardInDirection(1, 0);
				}
			} else {
				if (xdiff <= -30) {
					moveBoardInDirection(-1, 0);
				}
			}
		} else {

			if (ydiff > 0) {
				if (ydiff >= 30) { // top to bottom
					moveBoardInDirection(0, 1);
				}
			} else {
				if (ydiff <= -30) {
					moveBoardInDirection(0, -1);
				}
			}
		}
		// A release in the ad strip triggers the ad's action, even after a swipe was handled.
		if (x > 0 && x < Config.DISPLAY_WIDTH && y > 0 && y < Config.AD_MANAGER_HEIGHT
				&& vservAd.hasAction) {
			vservAd.handleAdAction();
		}

	}

	/**
	 * Callback method when a key has been pressed
	 * 
	 * @param keyCode
	 *            the key code
	 */
	protected void keyPressed(int keyCode) {

		int action = getGameAction(keyCode);
		switch (action) {
		case GameCanvas.UP:
			moveBoardInDirection(0, -1);
			break;
		case GameCanvas.DOWN:
			moveBoardInDirection(0, 1);
			break;
		case GameCanvas.LEFT:
			moveBoardInDirection(-1, 0);
			break;
		case GameCanvas.RIGHT:
			moveBoardInDirection(1, 0);
			break;
		default:
		}

	}

	/* Shifts the board in the given direction, at most once per delay. */
	private void moveBoardInDirection(int x, int y) {
		// Throttles moves to one per 100 ms. After a move at 1000 ms, the next one is accepted
		// only from 1101 ms, because the check is strictly greater than.
		if (System.currentTimeMillis() - lastTimeMoved > delayBetweenMoves) {
			lastTimeMoved = System.currentTimeMillis();
			boolean isBoardShifted = false;
			if (x < 0)
				isBoardShifted = board.shiftGameBoardLeft();
			else if (x > 0)
				isBoardShifted = board.shiftGameBoardRight();
			else if (y < 0)
				isBoardShifted = board.shiftGameBoardUp();
			else if (y > 0)
				isBoardShifted = board.shiftGameBoardDown();
			if (isBoardShifted)// if board changed then put the number in the
			// empty spot and then increment the move count
			{
				board.setNumberInEmptyField();
				numMoves++;
				if (numMoves % 5 == 0) // request the vserv ad every fifth
										// move
				{
					requestNewAds();
				}
			}
			// show game over screen if the game is over.
			if (board.isGameOver()) {
				if (board.isGameWon())
					midlet.display.setCurrent(new GameOverScreen(midlet, board
							.getScore(), true));
				else
					midlet.display.setCurrent(new GameOverScreen(midlet, board
							.getScore(), false));
			}
			repaint();

		}
	}

	public void commandAction(Command c, Displayable d) {
		System.out.println("GameScreen.commandAction()................."
				+ "command type: " + c.getCommandType());
		// Same save path as tapping the back image: the grid is saved, the score is stored, and
		// the home screen is shown.
		if (c == backCommand) {
			board.saveCurrentstate();
			RMSData.setGridScore(board.getScore());
			midlet.display.setCurrent(new HomeScreen(midlet));
		}
	}

	public void vservAdReceived(Object ad) {// keep the image or text ad and
		// redraw the canvas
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

	private void initlize() {
		Hashtable vservConfigTable = new Hashtable();
		vservConfigTable.put("appId", "YOUR_APP_ID");
		vservManager = new VservManager(midlet, vservConfigTable);
		vservAd = new VservAd(this);
		vservAd.requestAd();
	}

	private void requestNewAds() {
		// A new VservAd is made for each request, and this canvas is its listener.
		vservAd = new VservAd(this);
		vservAd.requestAd();
	}

	protected void showNotify() {
		// Get instance of the tracker object, the second parameter is
		// the google analytics key.
	    Tracker tracker = Tracker.getInstance(midlet,
	            Config.GA_ID);

	    // Queued each time the canvas becomes visible.
	    tracker.addToQueue(new Event(
	            "Game_Play",    // Category
	            "Play_Started",        // Action
	            "Game_Play",     // Label
	            null));
	}

	
	  protected void hideNotify() {
		  System.out.println("hide notify called");
		  Tracker tracker = Tracker.getInstance(midlet, 
		            Config.GA_ID);
		    // The current score is sent as the event value when the canvas is hidden.
		    tracker.addToQueue(new Event(
		            "Game_Play",    // Category
		            "Play_End",        // Action
		            "Game_Play",     // Label
		            new Integer(board.getScore())));

	  }

}
