package com.sydetix.twozerofoureight.gamescreen;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test support: runs the game in MicroEmulator inside the test JVM and sends it keys, taps and
 * commands through the emulator's display, waiting until the game has handled them.
 */
public class Phone {
	static MainMidlet midlet;
	/** The screens shown while the MIDlet started, in order. */
	static Vector started = new Vector();

	public static synchronized MainMidlet start() throws Exception {
		if (midlet != null && MIDletBridge.getCurrentMIDlet() == midlet) {
			return midlet;
		}
		MainMidlet old = midlet;
		started = new Vector();
		Headless.main(new String[] { "--appclassloader", "system", "--resizableDevice", "320", "240",
				MainMidlet.class.getName() });
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			Object m = MIDletBridge.getCurrentMIDlet();
			if (m instanceof MainMidlet && m != old && ((MainMidlet) m).display != null) {
				Displayable d = ((MainMidlet) m).display.getCurrent();
				if (d != null && (started.isEmpty() || started.lastElement() != d.getClass())) {
					started.addElement(d.getClass());
				}
				if (d instanceof HomeScreen) {
					midlet = (MainMidlet) m;
					return midlet;
				}
			}
			Thread.sleep(5);
		}
		throw new AssertionError("the home screen did not show; screens seen: " + started);
	}

	/** Starts the game if it is not running, with no saved game and no high score. */
	public static MainMidlet fresh() throws Exception {
		start();
		show(new HomeScreen(midlet));
		String[] stores = { RMSData.GRIDDATA, RMSData.GRIDScore, RMSData.Score_REC_STORE };
		for (int i = 0; i < stores.length; i++) {
			try {
				RecordStore.deleteRecordStore(stores[i]);
			} catch (Exception e) {
			}
		}
		return midlet;
	}

	/** Starts a new game from a fresh home screen by FIRE on Play. */
	public static void play() throws Exception {
		fresh();
		key(Canvas.FIRE);
		waitFor(GameScreen.class);
	}

	public static Displayable show(Displayable d) throws Exception {
		midlet.display.setCurrent(d);
		return waitFor(d.getClass());
	}

	public static Displayable current() {
		return midlet.display.getCurrent();
	}

	public static Displayable waitFor(Class type) throws Exception {
		long end = System.currentTimeMillis() + 5000;
		while (!type.isInstance(current()) || !current().isShown()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("expected " + type.getName() + " but " + current() + " is shown");
			}
			Thread.sleep(5);
		}
		settle();
		return current();
	}

	static DisplayAccess access() {
		return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
	}

	/** Waits until the events sent so far have been handled. */
	public static void settle() throws Exception {
		final Object done = new Object();
		final boolean[] ran = { false };
		synchronized (done) {
			midlet.display.callSerially(new Runnable() {
				public void run() {
					synchronized (done) {
						ran[0] = true;
						done.notifyAll();
					}
				}
			});
			long end = System.currentTimeMillis() + 5000;
			while (!ran[0] && System.currentTimeMillis() < end) {
				done.wait(100);
			}
		}
	}

	/** Presses and releases the key of a game action, as Canvas.FIRE, on the current screen. */
	public static void key(int gameAction) throws Exception {
		// GameScreen drops moves closer than 100 ms apart.
		Thread.sleep(110);
		int code = ((Canvas) current()).getKeyCode(gameAction);
		access().keyPressed(code);
		access().keyReleased(code);
		settle();
	}

	public static void swipe(int x1, int y1, int x2, int y2) throws Exception {
		Thread.sleep(110);
		access().pointerPressed(x1, y1);
		access().pointerReleased(x2, y2);
		settle();
	}

	public static void tap(int x, int y) throws Exception {
		swipe(x, y, x, y);
	}

	/** The board of the current GameScreen. */
	public static GameBoard board() throws Exception {
		Field board = GameScreen.class.getDeclaredField("board");
		board.setAccessible(true);
		return (GameBoard) board.get(current());
	}

	/** The board's numbers, row by row. */
	public static int[] cells(GameBoard board) {
		int[] cells = new int[16];
		for (int i = 0; i < 16; i++) {
			cells[i] = board.arr[i / 4][i % 4].getNumber();
		}
		return cells;
	}

	public static int tiles(int[] cells) {
		int n = 0;
		for (int i = 0; i < cells.length; i++) {
			if (cells[i] != 0) {
				n++;
			}
		}
		return n;
	}

	public static void setCells(GameBoard board, int[] cells) {
		for (int i = 0; i < 16; i++) {
			board.arr[i / 4][i % 4].setNumber(cells[i]);
		}
	}

	/** Chooses the current screen's command with this label. */
	public static void command(String label) throws Exception {
		final Displayable d = current();
		Method commands = Displayable.class.getDeclaredMethod("getCommands");
		commands.setAccessible(true);
		Vector list = (Vector) commands.invoke(d);
		for (int i = 0; i < list.size(); i++) {
			final Command c = (Command) list.elementAt(i);
			if (c.getLabel().equals(label)) {
				// Commands are handled on the event thread, as the phone does.
				midlet.display.callSerially(new Runnable() {
					public void run() {
						access().commandAction(c, d);
					}
				});
				settle();
				return;
			}
		}
		throw new AssertionError(d + " has no command " + label);
	}
}
