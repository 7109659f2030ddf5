// Stand-in for the Vserv ad SDK's MIDlet base class, which no registry serves.
// It only starts the game: the first startApp() calls start().
package unnamed;

import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public abstract class UVserv extends MIDlet {
	private boolean started = false;

	protected abstract void start() throws MIDletStateChangeException;

	protected void startApp() throws MIDletStateChangeException {
		if (!started) {
			started = true;
			start();
		}
	}
}
