/*
 * Plays whole games through the Screens helper: startGame walks the menu, player, level and colour
 * screens and returns the board, then synthetic clicks on line buttons make moves. The assertions
 * read line and box colours, box opacity, the score labels and which player toggle is selected.
 * drawn turns the board into a count of filled lines. Each test builds its own Screens, so no game
 * carries over between tests.
 */
package gamePlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JOptionPane;

import model.Menu;
import model.Screens;

import org.junit.Test;

/**
 * Jobs 7 to 10: games played on the board that the colour screen's go button starts.
 */
public class PlayControllerTest {
	private final Screens screens = new Screens();

	/**
	 * Dispatches a one-click MOUSE_CLICKED at (1, 1) straight to the button; doClick would fire
	 * only action events and would not reach mouse listeners.
	 */
	private static void click(JButton line) {
		line.dispatchEvent(new MouseEvent(line, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
	}

	/**
	 * Counts drawn lines, which have their content area filled; i up to 5 and j up to 4 cover all
	 * 30 horizontal and all 30 vertical lines.
	 */
	private static int drawn(PlayView view) {
		int lines = 0;
		for (int i = 0; i < 6; i++)
			for (int j = 0; j < 5; j++) {
				lines += view.hLine[i][j].isContentAreaFilled() ? 1 : 0;
				lines += view.vLine[j][i].isContentAreaFilled() ? 1 : 0;
			}
		return lines;
	}

	@Test
	public void twoHumansTakeTurnsAndAClosedBoxScoresAndKeepsTheTurn() {
		PlayView view = screens.startGame(false, false, 0, 1, 2);
		click(view.hLine[0][0]);
		assertEquals(Color.BLUE, view.hLine[0][0].getBackground());
		assertTrue(view.player2.isSelected());
		// Clicking a line that is already drawn leaves the turn with player 2.
		click(view.hLine[0][0]);
		assertTrue(view.player2.isSelected());
		click(view.vLine[0][0]);
		assertEquals(Color.GREEN, view.vLine[0][0].getBackground());
		assertTrue(view.player1.isSelected());
		click(view.vLine[0][1]);
		// This fourth side closes box[0][0] for player 2, so the box turns green, score 2 becomes
		// 1 and player 2 keeps the turn.
		click(view.hLine[1][0]);
		assertTrue(view.box[0][0].isOpaque());
		assertEquals(Color.GREEN, view.box[0][0].getBackground());
		assertEquals("0", view.score1.getText());
		assertEquals("1", view.score2.getText());
		assertTrue(view.player2.isSelected());
	}

	@Test
	public void aLineBetweenTwoThreeSidedBoxesScoresBoth() {
		PlayView view = screens.startGame(false, false, 0, 0, 0);
		JButton[] sides = { view.hLine[0][0], view.hLine[0][1], view.hLine[1][0], view.hLine[1][1],
				view.vLine[0][0], view.vLine[0][2] };
		// None of these six sides closes a box, so the turn changes six times and comes back to
		// player 1 before the shared middle side.
		for (JButton side : sides)
			click(side);
		click(view.vLine[0][1]);
		assertEquals("2", view.score1.getText());
		assertTrue(view.box[0][0].isOpaque() && view.box[1][0].isOpaque());
		assertTrue(view.player1.isSelected());
	}

	@Test
	public void computerAnswersAndTakesAnOpenBoxThenMovesAgain() {
		PlayView view = screens.startGame(false, true, 0, 0, 1);
		click(view.hLine[4][4]);
		assertEquals(2, drawn(view));
		assertTrue(view.player1.isSelected());
		click(view.vLine[4][4]);
		click(view.vLine[4][5]);
		assertTrue(view.box[4][4].isOpaque());
		assertEquals(Color.BLUE, view.box[4][4].getBackground());
		assertEquals("1", view.score2.getText());
		// 7 = the three human lines, a computer reply to each of the first two, the line that
		// closes box[4][4], and the extra move that closing earns.
		assertEquals(7, drawn(view));
		assertTrue(view.player1.isSelected());
	}

	@Test
	public void computerAsPlayerOneOpensTheGame() {
		// With just one computer player, it moves as soon as the board opens and needs no start
		// press.
		PlayView view = screens.startGame(true, false, 1, 2, 0);
		assertEquals(1, drawn(view));
		assertTrue(view.player2.isSelected());
	}

	@Test
	public void eachStartPressPlaysOneComputerMove() {
		PlayView view = screens.startGame(true, true, 0, 0, 1);
		assertTrue(view.start.isVisible());
		view.start.doClick();
		assertEquals(1, drawn(view));
		assertTrue(view.player2.isSelected());
		view.start.doClick();
		assertEquals(2, drawn(view));
		assertTrue(view.player1.isSelected());
	}

	@Test
	public void gameEndNamesTheWinnerAndGoesBackToTheMenu() throws Exception {
		PlayView view = screens.startGame(false, false, 0, 0, 1);
		for (JButton[] row : view.hLine)
			for (JButton line : row)
				click(line);
		// Visits vLine row by row, stopping before vLine[4][5], so the last line is drawn inside
		// answer, which accepts the end-of-game dialog.
		for (int line = 0; line < 29; line++)
			click(view.vLine[line / 6][line % 6]);
		String result = Screens.answer(JOptionPane.OK_OPTION, () -> click(view.vLine[4][5]));
		assertEquals("Player 2 wins! \n Player 1: 10\nPlayer 2: 15", result);
		assertTrue(screens.shown() instanceof Menu);
		assertEquals("0", view.score1.getText());
		assertEquals("0", view.score2.getText());
		assertFalse(view.box[0][0].isOpaque());

		// The same view is reused for the next game, which starts with player 1's turn.
		assertSame(view, screens.startGame(false, false, 0, 0, 1));
		click(view.vLine[0][0]);
		assertEquals(1, drawn(view));
		assertTrue(view.player2.isSelected());
	}
}
