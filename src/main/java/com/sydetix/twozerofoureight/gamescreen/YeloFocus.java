package com.sydetix.twozerofoureight.gamescreen;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

//this class is for Main Menu Button Focus Position

public class YeloFocus {
	public boolean IsFocus = false;
	private String Focusbutton;
	private String Unfocusbutton;
	private String theme = "";
	private int x_coor;
	private int y_coor;
	private Image button_img;
	private Image button_focus;
	
	public YeloFocus(String fimg, String unfimg, int xPos, int yPos, final String folderName, final int buttonImageWidth, final int buttonImageHeight) {
		this.Focusbutton = fimg;
		this.Unfocusbutton = unfimg;
		
		theme = folderName;
	
		// Width and height are percentages of the display; 50 on a 240-wide screen gives 120.
		button_img = ScaleImage.CreateScaledImage(Config.getFolderImage(folderName, this.Unfocusbutton), Config.DISPLAY_WIDTH * buttonImageWidth / 100, Config.DISPLAY_HEIGHT * buttonImageHeight / 100);
		button_focus = ScaleImage.CreateScaledImage(Config.getFolderImage(folderName, this.Focusbutton), Config.DISPLAY_WIDTH * buttonImageWidth / 100, Config.DISPLAY_HEIGHT * buttonImageHeight / 100);
	
		// xPos is a percentage of the width left over; 240 wide with a 120 button at 50 gives 60,
		// centred. yPos is a percentage of the full height.
		this.x_coor = (Config.DISPLAY_WIDTH - button_img.getWidth() )* xPos / 100;
		this.y_coor = (Config.DISPLAY_HEIGHT * yPos / 100);
	}

	public int getXCordinate() {
		return x_coor;
	}

	public int getyCordinates() {
		return y_coor;
	}
	//Draw the button image with focus properties
	public void drawImage(Graphics g,int anchor) {
		
		g.drawImage(button_img, x_coor, y_coor,anchor);
	
		if(IsFocus){
			// The focus image is drawn over the normal one.
			g.drawImage(button_focus, x_coor, y_coor,anchor);
		}
	
		
	}
	//Draw the button image with focus properties
	public void draw(Graphics g,int x,int y,int xx,int yy,int xpercentage,int ypercentage,String str,int color,int anchor) {
		g.setColor(color);
		// x1 and y1 are set only here, so getX and getY return 0 until draw is called.
		x1 = x+(xx-button_img.getWidth())*xpercentage/100;
		y1 = y+(yy-button_img.getHeight())*ypercentage/100;
		g.drawImage(button_img, x1, y1,anchor);
		
		if(IsFocus){
			g.drawImage(button_focus, x1, y1,anchor);
		}
        // Text is centred in the button from its top-left corner.
        g.drawString(str,x1+(button_img.getWidth()-g.getFont().stringWidth(str))/2,(y1+(button_img.getHeight()-g.getFont().getHeight())/2), 0);		
	}
	int x1,y1;
	//Get the focus button image X cordinate
	public int getX(){
		return x1;
	}
	//Get the focus button image Y cordinate
	public int getY(){
		return y1;
	}
	//Get the button image Width
	public int getImageWidth(){
		return button_img.getWidth();
	}
	//Get the button image Height
	public int getImageHeight(){
		return button_img.getHeight();
	}
	Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);

	//draw string in focus button image
	public void drawString(Graphics g, String string,int color,int anchor) {
		g.setColor(color);
		g.setFont(font);
		// Centres the text using the constructor position, not the one last used by draw.
		g.drawString(string,x_coor+(getImageWidth()-g.getFont().stringWidth(string))/2,(y_coor+(getImageHeight()-g.getFont().getHeight())/2), anchor);
		
	}
public	void setFocus(boolean b) {
		IsFocus = b;
	}


}
