/*
 * Starts the game and paints each loading frame to check that the black bar along row 197 gets
 * longer every time. It then checks that the intro's tune plays and that one pixel of the joystick
 * blinks, and that FIRE opens the menu and stops the tune. Last, it checks that a pause followed
 * by a resume leaves the number of Timer threads as it was.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.microemu.MIDletBridge;

import com.nokia.mid.sound.Sound;

public class StartTest extends GameRunner {
	@Test
	public void loadingBarGrowsThenIntroWithTuneAndFireOpensTheMenuAndAResumeKeepsOneTimer()
			throws Exception {
		start();
		serially(() -> {
			int bar = 0;
			while (game.screen == 0) {
				Screen s = new Screen();
				game.intro.paint(s);
				int black = 0;
				for (int x = 39; x < 144; x++)
					if (s.rgb(x, 197) == 0)
						black++;
				// The bar must grow strictly on every frame until the screen leaves 0.
				assertTrue(black > bar);
				bar = black;
			}
		});
		assertEquals(1, game.screen);
		assertEquals(Sound.SOUND_PLAYING, game.sound1.getState());
		Set<Integer> joystick = new HashSet<Integer>();
		for (int i = 0; i < 6; i++)
			joystick.add(look().rgb(41, 196));
		// Six frames at (41, 196) must show exactly two colours.
		assertEquals("the joystick blinks", 2, joystick.size());

		key(FIRE);
		assertEquals(2, game.screen);
		assertEquals(Sound.SOUND_STOPPED, game.sound1.getState());
		shows("ff0000 Start2Play");

		int timers = timerThreads();
		MIDletBridge.getMIDletAccess().pauseApp();
		MIDletBridge.getMIDletAccess().startApp();
		// A pause and resume must leave as many timer threads as before.
		waitFor(() -> timerThreads() == timers);
	}

	static int timerThreads() {
		int n = 0;
		// java.util.Timer names its threads "Timer-" followed by a number, so only those threads
		// are counted.
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getName().startsWith("Timer-"))
				n++;
		return n;
	}
}
