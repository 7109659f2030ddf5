/*
 * Holds the program's shared settings as static members: resource file and folder names, ad and
 * analytics identifiers, game-mode codes and the English texts the screens show. It also has a
 * shared Random and helpers that load images and turn percentages into pixels. DISPLAY_WIDTH and
 * DISPLAY_HEIGHT start at 0 and are plain mutable statics, so getX, getY and any screen filling
 * the display see 0 until they are assigned.
 */
package com.sydetix.twozerofoureight.gamescreen;

import java.util.Random;

import javax.microedition.lcdui.Image;

public class Config {
	public static final int RED = 0xff0000;
	/**
	 * Passed by ExitScreen as the "zoneId" of the billboard ad it shows when the player confirms
	 * leaving.
	 */
	public static final String BillBoardID = "YOUR_BILLBOARD_ZONE_ID";
	/**
	 * Passed by ExitScreen as the "appId" when it sets up the banner ad manager.
	 */
	public static final String BannerID = "YOUR_BANNER_APP_ID";

	/**
	 * Tracker identifier that ExitScreen hands to Tracker.getInstance before queuing its closing
	 * page view.
	 */
	public static final String GA_ID = "UA-XXXXXXXX-X";
	public static int DISPLAY_WIDTH = 0;
	public static int DISPLAY_HEIGHT = 0;

	public static final String appName = "2048";

	public static final String SPLASHSCREEN_FOLDER = "splashScreen";

	public static final String HOMESCREEN_FOLDER = "homeScreen";
	public static final String POPUPSCREEN_FOLDER = "popupScreen";

	/**
	 * Game-mode codes; the three values are distinct, so they can be compared or switched on.
	 */
	public static final int TYPE_CHALLENGE = 1;

	public static final int TYPE_TIMERMODE = 2;

	public static final int TYPE_CLASSIC = 3;

	public static final String INDONESIAN = "/jewel_indonesian.txt";

	public static final String ENGLISH = "/JewelWorldStrings.txt";
	public static final String SPANISH = "/jewel_spanish.txt";
	/**
	 * Built once, when the class is initialised, from the clock in milliseconds, so it stays the
	 * same for the rest of the run.
	 */
	public static final String SESSION_ID = "" + System.currentTimeMillis();

	public static int SPLASH_SCREEN_TIME = 2000;
	public static final String playbg = "game_bg.jpg";

	public static String play_bg = "home1_bg.jpg";
	public static String splash = "splash.jpg";
	public static String serverUrl = "http://logs.example:8080//CommonService/log";
	public static String appWorldID = "YOUR_APPWORLD_ID";
	/**
	 * Joined at class initialisation with the value appWorldID has then. Because appWorldID is
	 * declared above, it is already set, but later assignments to appWorldID do not change this
	 * URL.
	 */
	public static final String appworldUrl = "http://appworld.blackberry.com/webstore/content/reviews/"
			+ appWorldID;
	public static String splash_screen_bitmap = "splash.jpg";
	public static final String back = "back.png";

	/**
	 * One generator shared by every caller of getRandomNumber.
	 */
	public static Random random = new Random();

	/**
	 * Returns a value from 0 to range - 1, e.g. 0..3 for range 4; Random.nextInt throws
	 * IllegalArgumentException when range is 0 or negative.
	 */
	public static int getRandomNumber(int range) {
		return random.nextInt(range);
	}

	public static String home_bg = "bg_home.jpg";
	public static String focusButton = "btn_focus.png";
	public static String unFocusButton = "btn.png";
	public static String popup = "popup.png";

	public static String popupButtonFocus = "btn_focus.png";
	public static String popupButtonNormal = "btn.png";

	public static String tabButton = "button1.png";

	public static String bubbleSelector = "frame_focus.png";

	public static final String MORE_APPS_URL = "http://appworld.blackberry.com/webstore/vendor/2004/?lang=en";

	public static int gameCount;
	public static final String popupunFocusButton = "btn.png";

	/**
	 * Height of the tappable banner ad strip at the top of the game, game-over and exit screens.
	 */
	public static final int AD_MANAGER_HEIGHT = 55;

	public static final String game_name_height = "pixel_height.png";

	public static final String POPUP_BG = "pop_up_screen.png";

	public static final String GAME_BG = "game_bg2.jpg";

	public static final String popup_focusButton = "btn_focus.png";
	public static final int FOCUS_COLOR = 0x000000;
	public static final int NONFOCUS_COLOR = 0x000000;

	public static final String PLAY_TEXT = "Play";
	public static final String ENABLE_NOTIF_TEXT = "Enable Notification";
	public static final String DISABLE_NOTIF_TEXT = "Disable Notification";
	public static final String REPLAY_TEXT = "Replay";

	public static final String PREVIOUS_HIGH_SCORE = "High Score: ";

	public static String YOUR_SCORE = "Your Score: ";
	public static String FEEDBACK = "Feedback";
	public static String PLEASE_LEAVE = "Please leave ";
	public static String FIVE_STAR_REVIEW = "5 star review.";

	public static String NOTIFICATION_TIME_TEXT = "Notification Time";

	public static String ENABLE_NOTIFICATION_TEXT = "Enable Notification";

	public static String DISABLE_NOTIFICATION_TEXT = "Disable Notification";

	public static String LIKE_IT_LEAVE_REVIEW = "Liked It?\nPlease leave a 5 star review.";
	
	public static String OK_TEXT = "Ok";
	
	public static String LIKED_IT_TEXT = "Liked It!!!";
	
	public static String LEAVE_5STAR_REVIEW_TEXT = "Please leave a 5 star review.";
	
	public static String LEAVE_REVIEW_TEXT = "Leave Review";
	
	public static String LATER_TEXT = "Later";
	
	
	/**
	 * Question drawn by both ClosePopUpScreen and ExitScreen.
	 */
	public static String exitText = "Are you sure you want to exit?";
	
	public static String NO_TEXT = "No";
	
	public static String YES_TEXT = "Yes";

	public static String EXIT_TEXT ="Exit";
	
	public static String NEW_GAME_TEXT = "New Game";
	
	public static String GAME_OVER_TEXT = "GAME OVER!!!";
	
	public static String CONGRATS_TEXT = "CONGRATULATIONS!!!";
	
	public static String HIGH_SCORE_TEXT = "You made new high score.";
	
	public static int POP_UP_TEXT_COLOR = 23448;

	public static String MORE_APPS = "More Apps";
	
	public static String RESUME = "Resume";
	
	public static String SCORE = "Score";
	
	public static String[] reviewMessage = {"Liked it?","Please leave a 5 star review."};
	
	public static String reviewLaterMessage = "You can give review from menu" ;
	
	public static final String HELP_TEXT = "Help";
	
	public static final String HELP_TEXT1 = "The game is played on a 4×4 board.";
	public static final String HELP_TEXT2 = "Use navigation or touch to move tiles in left, right, up, and down direction.";
	public static final String HELP_TEXT3 = "If two tiles of the same number collide while moving, they will merge into a tile with the total value of the two tiles that collided.";
	public static final String HELP_TEXT4 = "Every turn, a new tile will randomly appear in an empty spot on the board with a value of either 2 or 4.";
	public static final String HELP_TEXT5 = "The game is won when a tile with a value of 2048 appears on the board.";
	public static final String HELP_TEXT6 = "When the player has no legal moves (there are no empty spaces and no adjacent tiles with the same value, the game ends.";
	/**
	 * Help lines in display order; the six entries follow the order of the constants above.
	 */
	public static String[] helpText = {HELP_TEXT1,HELP_TEXT2,HELP_TEXT3,HELP_TEXT4,HELP_TEXT5,HELP_TEXT6};
	
	/**
	 * Shown under the exit question in ClosePopUpScreen.
	 */
	public static String saveGameText = "Your current game will be saved.";
	
	public static String replaySavedGameText = "Do you want to play saved game?";
	
	public static final String savedGameDiscardText = "Your saved game will be discarded if you opt for 'No'.";

	
	
	/** Get game image from res folder **/
	public static Image getImage(String str) {
		// The leading slash makes the name resolve from the root of the application's resources,
		// so "popup.png" becomes "/popup.png". Any failure, such as a missing file, is printed and
		// returns null, so callers must handle a null image.
		try {
			return Image.createImage("/" + str);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** Get game folder image from res folder **/
	public static Image getFolderImage(String folder, String str) {
		try {
			// Works like getImage but inside a folder: ("homeScreen", "btn.png") loads
			// "/homeScreen/btn.png", and failures likewise return null.
			return Image.createImage("/" + folder + "/" + str);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The cast truncates toward zero, so 2.7 gives 2 and -2.7 gives -2.
	 */
	public static int floor(double num) {
		return (int) num;
	}

	/** Get logical x **/
	public static int getX(int val) {
		// Multiplies before dividing so the percentage keeps its precision in integer arithmetic:
		// with a 240-pixel width, getX(25) is 240 * 25 / 100 = 60.
		return Config.DISPLAY_WIDTH * val / 100;
	}

	/** get Logical y **/
	public static int getY(int val) {
		// Same scaling on the height: with 320 pixels, getY(80) is 320 * 80 / 100 = 256.
		return Config.DISPLAY_HEIGHT * val / 100;
	}

}
