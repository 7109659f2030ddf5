package com.sydetix.twozerofoureight.gamescreen;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;

/**
 * Help text, one item per line of text in order, with a Back command that returns home.
 */
public class HelpScreen extends Form implements CommandListener {
	MainMidlet midlet;
	private Command backCommand;

	public HelpScreen(String title, String[] text, Item[] items, MainMidlet midlet) {
		super(title, items);
		this.midlet = midlet;
		for (int i = 0; i < text.length; i++) {
			append(text[i] + "\n");
		}
		backCommand = new Command("Back", Command.BACK, 1);
		addCommand(backCommand);
		setCommandListener(this);
	}

	public void commandAction(Command c, Displayable d) {
		if (c == backCommand) {
			midlet.display.setCurrent(new HomeScreen(midlet));
		}
	}
}
