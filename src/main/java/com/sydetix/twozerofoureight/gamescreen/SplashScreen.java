/*
 * Shows a splash image that fills the screen: the constructor records the display size in Config
 * and scales the image once, so paint only draws it at the top-left.
 */
package com.sydetix.twozerofoureight.gamescreen;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashScreen extends Canvas{
	private static Image image; 
	public SplashScreen()
	{
		// Full-screen mode is set first so that getWidth and getHeight report the whole display.
		setFullScreenMode(true);
		
		Config.DISPLAY_WIDTH  = getWidth();
		Config.DISPLAY_HEIGHT = getHeight();
		image = ScaleImage.CreateScaledImage(Config.getFolderImage(Config.SPLASHSCREEN_FOLDER,Config.splash),Config.DISPLAY_WIDTH, Config.DISPLAY_HEIGHT);
		
	}
	@Override
	protected void paint(Graphics g) {
		
		System.out.println("paint");
		g.drawImage(image,0, 0, 0);
		
	}

}
