package model;

import gamePlay.PlayView;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Test helper: a GameFrame after init, the card it shows and the buttons a player presses.
 */
public class Screens {
	public final GameFrame applet = new GameFrame();
	public final GameFrame.GameFramePanel root;
	private final JPanel cards;

	public Screens() {
		applet.init();
		// The content pane's first child is the game panel; its first child holds the cards.
		root = (GameFrame.GameFramePanel) applet.getContentPane().getComponent(0);
		cards = (JPanel) root.getComponent(0);
	}

	public Component shown() {
		// Returns the first visible card, or null if none is visible.
		for (Component card : cards.getComponents())
			if (card.isVisible())
				return card;
		return null;
	}

	public <T> T card(Class<T> type) {
		for (Component card : cards.getComponents())
			if (type.isInstance(card))
				return type.cast(card);
		return null;
	}

	/** Presses the n-th button placed directly on the container, in the order it was added. */
	public static void press(Container container, int n) {
		List<AbstractButton> buttons = new ArrayList<>();
		for (Component c : container.getComponents())
			if (c instanceof AbstractButton)
				buttons.add((AbstractButton) c);
		// Throws if the container holds no more than n buttons.
		buttons.get(n).doClick();
	}

	/** Menu buttons sit on the background label: 0 play, 1 help, 2 quit. */
	public void pressMenu(int n) {
		press((Container) card(Menu.class).getComponent(0), n);
	}

	/** Picks the colour indices (0 yellow, 1 blue, 2 green) in the colour screen's combo boxes. */
	public void pickColors(int color1, int color2) {
		List<JComboBox<?>> boxes = new ArrayList<>();
		for (Component c : card(LineColor.class).getComponents())
			if (c instanceof JComboBox)
				boxes.add((JComboBox<?>) c);
		// The first combo box sets player 1's colour, the second player 2's.
		boxes.get(0).setSelectedIndex(color1);
		boxes.get(1).setSelectedIndex(color2);
	}

	/**
	 * From the menu to the board: player buttons 2/4 pick human/computer for player 1 and 3/5 for
	 * player 2, the level button (0 to 2) when a computer plays, then the colours and go.
	 */
	public PlayView startGame(boolean comp1, boolean comp2, int level, int color1, int color2) {
		pressMenu(0);
		Player player = card(Player.class);
		press(player, comp1 ? 4 : 2);
		press(player, comp2 ? 5 : 3);
		press(player, 0);
		if (comp1 || comp2) {
			press(card(Level.class), level);
			// Level button 3 is go.
			press(card(Level.class), 3);
		}
		pickColors(color1, color2);
		press(card(LineColor.class), 0);
		// The cast fails unless go reached the board.
		return (PlayView) shown();
	}

	/** Runs the action, answers the option dialog it opens with value, returns its message. */
	public static String answer(Object value, Runnable action) throws Exception {
		String[] message = new String[1];
		// A one-element array lets the lambda write the message.
		Thread answerer = new Thread(() -> {
			// Answers again until the dialog closes: showing the dialog resets an early answer.
			boolean open = true;
			// Stops only after a message was read and a full pass found no dialog showing.
			while (message[0] == null || open) {
				open = false;
				for (Window window : Window.getWindows())
					if (window instanceof JDialog && window.isShowing()) {
						JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
						message[0] = pane.getMessage().toString();
						// The value is set on the event thread, which closes the dialog.
						EventQueue.invokeLater(() -> pane.setValue(value));
						open = true;
					}
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		// A daemon thread cannot keep the JVM alive if it never finishes.
		answerer.setDaemon(true);
		answerer.start();
		// Runs on the event thread, as a press does, so the dialog answers inside its own event loop.
		EventQueue.invokeAndWait(action);
		// If no dialog opens, this waits 10 seconds and the result is null.
		answerer.join(10000);
		return message[0];
	}
}
