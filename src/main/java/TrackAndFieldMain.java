/*
 * Runs a 100 m race: alternating LEFT and RIGHT presses move one metre each, timed from the first
 * step. At 100 m the next key asks the midlet for the next level on a qualifying time, else level
 * 0; star and pound go to the midlet before any of that. Labels use the language chosen on
 * LanguageSelectionCanvas.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class TrackAndFieldMain extends Canvas {

	private TrackAndField midlet;
	int level, metres;
	private int lastAction;
	private long start, time;

	public TrackAndFieldMain(TrackAndField midlet) {
		this.midlet = midlet;
	}

	public void startGame(int level) {
		this.level = level;
		time = metres = lastAction = 0;
		repaint();
	}

	protected void keyPressed(int keyCode) {
		if (keyCode == KEY_STAR)
			midlet.displayLanguages();
		else if (keyCode == KEY_POUND)
			midlet.startGame(-1);
		else if (metres == 100)
			// Qualifying time: 20 s less 1.5 s a level
			midlet.startGame(time <= 20000 - 1500 * level ? level + 1 : 0);
		else {
			int action = getGameAction(keyCode);
			// LEFT and RIGHT in turn; the same one twice does not move
			if ((action == LEFT || action == RIGHT) && action != lastAction) {
				lastAction = action;
				// Only the first step (0 to 1) sets start, so that step counts as time 0 and the
				// time runs to the hundredth step.
				if (metres++ == 0)
					start = System.currentTimeMillis();
				time = System.currentTimeMillis() - start;
				repaint();
			}
		}
	}

	protected void paint(Graphics g) {
		String[] words = LanguageSelectionCanvas.WORDS[LanguageSelectionCanvas.chosen];
		g.setColor(0x008000);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0xFF0000);
		// Maps 0 to 100 m onto x from 0 to width minus 8, so at 100 m the square touches the right
		// edge.
		g.fillRect(metres * (getWidth() - 8) / 100, getHeight() / 2, 8, 8);
		g.setColor(0xFFFFFF);
		g.drawString(words[1] + " " + level + "  " + metres + " m  " + words[2] + " " + time / 1000.0 + " s", 0, 0, 0);
	}
}
