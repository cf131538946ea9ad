/*
 * start boots a headless emulator once and keeps the game in a static field for every test.
 * serially runs test code on the display's event thread and passes its failures back to the test
 * thread. press and key deliver keys through the emulator, with key also waiting for the game to
 * consume them. look paints the current screen into a Screen, which records each string it draws
 * after its colour in hex.
 */
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs CricketFever in MicroEmulator without a display. Keys reach the game
 * as the player's do; what the tests do to the game runs on its event thread,
 * between its own frames.
 */
public abstract class GameRunner {
	/**
	 * These are the negative key codes for the arrows, FIRE and the two soft keys, and they are
	 * passed to the game unchanged.
	 */
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5,
			LEFT_SOFT = -6, RIGHT_SOFT = -7;
	static CricketFever game;

	static void start() {
		// The system class loader loads the game, so the class the tests compile against is the
		// one the emulator runs, and the cast below works.
		Headless.main(new String[] { "--usesystemclassloader", "CricketFever" });
		game = (CricketFever) MIDletBridge.getCurrentMIDlet();
	}

	static void serially(Runnable r) {
		// These are one-element arrays, so the lambda can write results that the waiting thread
		// reads.
		final Throwable[] thrown = new Throwable[1];
		final boolean[] done = new boolean[1];
		game.display.callSerially(() -> {
			try {
				r.run();
			} catch (Throwable t) {
				// The failure is caught, so it does not escape into the event thread, and it is
				// thrown again on the test thread as an AssertionError.
				thrown[0] = t;
			}
			done[0] = true;
		});
		waitFor(() -> done[0]);
		if (thrown[0] != null)
			throw new AssertionError(thrown[0]);
	}

	static void waitFor(BooleanSupplier condition) {
		// The wait polls every 5 ms and fails the test after 5 seconds.
		long end = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				fail("the game did not get there");
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
			}
		}
	}

	/** The key as the player presses it. */
	static void press(int keyCode) {
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(keyCode);
		// An empty serial call returns only after the key event queued before it has been handled.
		serially(() -> {
		});
	}

	/** The key, then the game's timer taking it. */
	static void key(int keyCode) {
		press(keyCode);
		// The game's timer clears fire, and on the menu (screen 2) also up and down, once it has
		// acted on a key.
		waitFor(() -> game.fire == 0
				&& (game.screen != 2 || game.up == 0 && game.down == 0));
	}

	/** Paints the screen the player has; the strings drawn, each after its colour. */
	static Screen look() {
		Screen s = new Screen();
		serially(() -> {
			Displayable d = game.display.getCurrent();
			if (d == game.intro)
				game.intro.paint(s);
			else if (d == game.gameCanvas)
				game.gameCanvas.paint(s);
			else
				game.gameover.paint(s);
		});
		return s;
	}

	static void shows(String... strings) {
		Screen s = look();
		for (String text : strings)
			assertTrue(text + " not in " + s.seen, s.seen.contains(text));
	}

	static class Screen extends Graphics {
		/**
		 * Drawing goes to a 176 × 208 image, so tests can read back pixels as well as strings.
		 */
		final Image img = Image.createImage(176, 208);
		final Graphics g = img.getGraphics();
		final List<String> seen = new ArrayList<String>();

		int rgb(int x, int y) {
			int[] pixel = new int[1];
			img.getRGB(pixel, 0, 1, x, y, 1, 1);
			// The alpha byte is masked off, so black reads 0 and red reads ff0000.
			return pixel[0] & 0xffffff;
		}

		public void drawString(String s, int x, int y, int anchor) {
			// The colour prints in unpadded hex before the text: red is "ff0000 Start2Play" and
			// black is "0 About".
			seen.add(Integer.toHexString(g.getColor()) + " " + s);
			g.drawString(s, x, y, anchor);
		}

		public void setColor(int rgb) {
			g.setColor(rgb);
		}

		public void setColor(int r, int gr, int b) {
			g.setColor(r, gr, b);
		}

		public int getColor() {
			return g.getColor();
		}

		public void setFont(Font font) {
			g.setFont(font);
		}

		public void drawImage(Image i, int x, int y, int anchor) {
			g.drawImage(i, x, y, anchor);
		}

		public void drawRegion(Image i, int sx, int sy, int w, int h,
				int transform, int x, int y, int anchor) {
			g.drawRegion(i, sx, sy, w, h, transform, x, y, anchor);
		}

		public void drawLine(int x1, int y1, int x2, int y2) {
			g.drawLine(x1, y1, x2, y2);
		}

		public void drawRect(int x, int y, int w, int h) {
			g.drawRect(x, y, w, h);
		}

		public void fillRect(int x, int y, int w, int h) {
			g.fillRect(x, y, w, h);
		}

		public void fillArc(int x, int y, int w, int h, int start, int arc) {
			g.fillArc(x, y, w, h, start, arc);
		}

		public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3) {
			g.fillTriangle(x1, y1, x2, y2, x3, y3);
		}
	}
}
