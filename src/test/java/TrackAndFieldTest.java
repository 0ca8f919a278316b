/*
 * Runs TrackAndField under headless MicroEmulator, building a fresh midlet in its own context for
 * each test; shown polls the display for up to about five seconds until a canvas of the wanted
 * class appears.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import org.junit.Test;
import org.microemu.*;

public class TrackAndFieldTest {

	static {
		org.microemu.app.Headless.main(new String[0]);
	}
	private TrackAndField midlet;

	{
		MIDletBridge.setThreadMIDletContext(new MIDletContext());
		midlet = new TrackAndField();
	}

	private <T> T shown(Class<T> c) throws Exception {
		for (int i = 0; i < 50 && !c.isInstance(midlet.display.getCurrent()); i++)
			Thread.sleep(99);
		return c.cast(midlet.display.getCurrent());
	}

	// Each key twice: a repeat must not move
	private int race(int level) throws Exception {
		midlet.startGame(level);
		TrackAndFieldMain main = shown(TrackAndFieldMain.class);
		// Keys go LEFT, LEFT, RIGHT, RIGHT and so on; only the 100 even-numbered presses change
		// direction, which reaches exactly 100 m.
		for (int i = 0; i < 199; i++)
			main.keyPressed(main.getKeyCode(i % 4 < 2 ? Canvas.LEFT : Canvas.RIGHT));
		assertEquals(100, main.metres);
		main.keyPressed(0);
		return main.level;
	}

	@Test(expected = javax.microedition.midlet.MIDletStateChangeException.class)
	public void startIsRefused() throws Exception {
		midlet.startApp();
	}

	@Test
	public void finishLeadsByTime() throws Exception {
		assertEquals(1, race(0));
		// Level 14 needs a time of at most 20000 - 21000 = -1000 ms, which no race meets, so the
		// next level is 0.
		assertEquals(0, race(14));
	}

	@Test
	public void starChoosesLanguageAndPoundQuits() throws Exception {
		midlet.startGame(2);
		TrackAndFieldMain main = shown(TrackAndFieldMain.class);
		main.keyPressed(Canvas.KEY_STAR);
		LanguageSelectionCanvas languages = shown(LanguageSelectionCanvas.class);
		languages.keyPressed(languages.getKeyCode(Canvas.DOWN));
		languages.keyPressed(languages.getKeyCode(Canvas.FIRE));
		// The language canvas starts the game at level 0 from its run loop rather than from the
		// key press, so wait until the level falls.
		for (int i = 0; i < 50 && main.level > 0; i++)
			Thread.sleep(99);
		assertEquals(0, main.level);
		assertSame(main, shown(TrackAndFieldMain.class));
		assertEquals(1, LanguageSelectionCanvas.chosen);
		main.keyPressed(Canvas.KEY_POUND);
		// The test expects pound to end the midlet's context.
		assertNull(MIDletBridge.getMIDletContext(midlet));
	}
}
