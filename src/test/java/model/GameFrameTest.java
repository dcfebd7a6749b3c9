/*
 * Checks how the GameFrame's cards lead to each other through the Screens helper: menu, help,
 * player, level, line colour and board. It also checks that each level button sets the search
 * depth MinMax receives and that the chosen colours reach PlayModel. Each test builds a fresh
 * frame, so each one starts on the menu.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.GameState;
import ai.MinMax;
import gamePlay.PlayModel;
import gamePlay.PlayView;

import java.awt.Color;
import java.awt.Container;

import javax.swing.JOptionPane;

import org.junit.Test;

/**
 * Jobs 1 to 6: the screens of a GameFrame after init and where their buttons lead.
 */
public class GameFrameTest {
	private final Screens screens = new Screens();

	@Test
	public void startShowsMenuAndHelpLeadsBack() {
		assertTrue(screens.shown() instanceof Menu);
		screens.pressMenu(1);
		assertTrue(screens.shown() instanceof Help);
		// The help card's back button sits on its first child, so it is pressed as button 0 there.
		Screens.press((Container) screens.card(Help.class).getComponent(0), 0);
		assertTrue(screens.shown() instanceof Menu);
	}

	@Test
	public void quitAsksAndNoStaysOnMenu() throws Exception {
		String question = Screens.answer(JOptionPane.NO_OPTION, () -> screens.pressMenu(2));
		assertEquals("Are you sure you want to exit Dots Trix?", question);
		assertTrue(screens.shown() instanceof Menu);
	}

	@Test
	public void playersLeadToColourOrLevel() {
		screens.pressMenu(0);
		Player player = screens.card(Player.class);
		assertTrue(screens.shown() instanceof Player);
		// Buttons 2 and 3 make both players human, so go (button 0) skips the level screen and
		// shows the colour screen.
		Screens.press(player, 2);
		Screens.press(player, 3);
		Screens.press(player, 0);
		assertTrue(screens.shown() instanceof LineColor);
		Screens.press(screens.card(LineColor.class), 1);
		assertTrue(screens.shown() instanceof Player);
		// Button 4 makes player 1 a computer, so go now shows the level screen.
		Screens.press(player, 4);
		Screens.press(player, 0);
		assertTrue(screens.shown() instanceof Level);
		Screens.press(screens.card(Level.class), 4);
		assertTrue(screens.shown() instanceof Player);
		Screens.press(player, 1);
		assertTrue(screens.shown() instanceof Menu);
	}

	@Test
	public void levelGivesSearchDepthAndLeadsToColour() {
		Level level = screens.card(Level.class);
		PlayModel model = new PlayModel(level, screens.card(Player.class),
				screens.card(LineColor.class), screens.root);
		int[] depth = new int[1];
		// Overrides max_move to record the plies that getAIMove passes, so no real search runs.
		MinMax search = new MinMax() {
			@Override
			public int max_move(GameState gameState, int plies) {
				depth[0] = plies;
				return 0;
			}
		};
		// Go does nothing until a difficulty is chosen.
		Screens.press(level, 3);
		assertTrue(screens.shown() instanceof Menu);
		for (int button = 0; button < 3; button++) {
			Screens.press(level, button);
			search.getAIMove(model, 2);
			// Level buttons 0, 1 and 2 give depths 1, 2 and 3.
			assertEquals(button + 1, depth[0]);
		}
		Screens.press(level, 3);
		// Once a difficulty is chosen, go shows the colour screen.
		assertTrue(screens.shown() instanceof LineColor);
	}

	@Test
	public void coloursReachTheGame() {
		LineColor lineColor = screens.card(LineColor.class);
		// Indices 1 and 2 are blue and green, and PlayModel reads back those two colours.
		screens.pickColors(1, 2);
		PlayModel model = new PlayModel(screens.card(Level.class), screens.card(Player.class),
				lineColor, screens.root);
		assertEquals(Color.BLUE, model.getColor1());
		assertEquals(Color.GREEN, model.getColor2());
		Screens.press(lineColor, 0);
		assertTrue(screens.shown() instanceof PlayView);
	}
}
