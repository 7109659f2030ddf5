// Stand-in for the Vserv full-screen ad manager, which no registry serves. It shows no ad:
// at "start" it hands over at once to the MIDlet's startMainApp() on a thread of its own,
// and show() at "end" ends the MIDlet.
package vAdEngine;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {
	private MIDlet midlet;

	public VservManager(final MIDlet midlet, Hashtable config) {
		this.midlet = midlet;
		if ("start".equals(config.get("showAt"))) {
			new Thread() {
				public void run() {
					((VservInterface) midlet).startMainApp();
				}
			}.start();
		}
	}

	public void show() {
		midlet.notifyDestroyed();
	}
}
