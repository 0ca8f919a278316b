import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class LanguageSelectionCanvas extends Canvas implements Runnable {

	// Each language: its name and the words that the race shows
	static final String[][] WORDS = { { "English", "Level", "Time" }, { "Deutsch", "Stufe", "Zeit" } };
	static int chosen;
	private TrackAndField midlet;
	private volatile boolean taken;

	public LanguageSelectionCanvas(TrackAndField midlet) {
		this.midlet = midlet;
	}

	protected void paint(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, getWidth(), getHeight());
		for (int i = 0; i < WORDS.length; i++) {
			g.setColor(i == chosen ? 0xFFFF00 : 0xFFFFFF);
			g.drawString(WORDS[i][0], 0, i * 20, 0);
		}
	}

	protected void keyPressed(int keyCode) {
		int action = getGameAction(keyCode);
		if (action == UP)
			chosen = 0;
		else if (action == DOWN)
			chosen = 1;
		else if (action == FIRE)
			taken = true;
	}

	// Repaints until a language is taken, then starts a new game
	public void run() {
		while (!taken) {
			repaint();
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}
		}
		midlet.startGame(0);
	}
}
