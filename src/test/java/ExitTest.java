/*
 * Opens the menu, wraps up to Exit and chooses it with press, because once the game has exited its
 * timer no longer clears the key; the test then waits until the emulator's current MIDlet is no
 * longer this game.
 */
import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest extends GameRunner {
	@Test
	public void exitEndsTheMidlet() {
		start();
		waitFor(() -> game.screen == 1);
		key(FIRE);
		key(UP);
		press(FIRE);
		waitFor(() -> MIDletBridge.getCurrentMIDlet() != game);
	}
}
