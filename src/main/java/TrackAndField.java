import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class TrackAndField extends MIDlet {

	/* The following are for the Java MIDP application interface */
	private TrackAndFieldMain main;
	public Display display = Display.getDisplay(this);
	private boolean isStarted = false;
	private Canvas currentCanvas;

	public TrackAndField() {
		main = new TrackAndFieldMain(this);
	}

	/*
	 * The startApp() method is called when the MIDlet enters the active state,
	 * both on the first start and when resuming after a pause.
	 * 
	 * @see javax.microedition.midlet.MIDlet#startApp()
	 */
	protected void startApp() throws MIDletStateChangeException {
		try {
			// Start goes on only when platformRequest returns true; a false result or a
			// ConnectionNotFoundException makes startApp fail with MIDletStateChangeException.
			if (platformRequest("hjoja") == false)
				throw new MIDletStateChangeException();
		} catch (ConnectionNotFoundException e) {
			throw new MIDletStateChangeException();
		}
		// On resume, the last recorded canvas is shown again; isStarted limits startGame(0) to the
		// first activation.
		if (isStarted)
			display.setCurrent(currentCanvas); // Resume state or display start
												// screen
		else {
			isStarted = true; // Initial state - start main process
			startGame(0);
		}
	}

	/*
	 * The pauseApp() method is called when the application manager pauses the
	 * MIDlet. The MIDlet should pause any threads that use a lot of memory or
	 * processing time, if possible. (non-Javadoc)
	 * 
	 * @see javax.microedition.midlet.MIDlet#pauseApp()
	 */
	public void pauseApp() {
	}

	/*
	 * The destroyApp() method is called when the MIDlet exits. It should clean
	 * up any resources used. (non-Javadoc)
	 * 
	 * @see
	 * javax.microedition.midlet.MIDlet#destroyApp(boolean)
	 */
	public void destroyApp(boolean unconditional) {
	}

	public void displayLanguages() {
		LanguageSelectionCanvas canvas = new LanguageSelectionCanvas(this);
		// Recorded so that resuming after a pause brings this canvas back.
		currentCanvas = canvas;
		display.setCurrent(canvas);
		new Thread(canvas).start();
	}

	public void startGame(int level) {
		currentCanvas = main;
		display.setCurrent(main);
		// A negative level ends the MIDlet, after main has already been made current.
		if (level < 0)
			shutDown();
		else
			main.startGame(level);
	}

	public void shutDown() {
		notifyDestroyed();
	}
}
