/*
 * Runs a dots-and-boxes match on a grid of 25 boxes, turning mouse clicks on line buttons or AI
 * picks from MinMax into drawn lines, claimed boxes and score updates. The constructor clears the
 * model and scores, then start() picks one of three modes from the player types: two humans, two
 * computers stepped by the start button, or a human against a computer. Each drawn line goes
 * through checkLine, which claims finished boxes and then either passes the turn with changePlayer
 * or, after a box, lets a computer move again through checkAI. AI moves run inside these calls, so
 * a click handler returns only after every computer move it triggers has been made.
 */
package gamePlay;

import ai.MinMax;
import ai.PossibleMove;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JOptionPane;

import model.Score;

public class PlayController {
	PlayView view;
	PlayModel model;
	Score score;
	MinMax minMax;
	/**
	 * Color used to paint the next line and box; it tracks the player whose turn it is.
	 */
	private Color color;
	private boolean player1; // True if player 1's turn false otherwise
	private boolean player2;
	/**
	 * Once any box is claimed this stays true for the rest of the current move; each caller that
	 * draws a line clears it afterwards so the next move starts from false.
	 */
	private boolean box = false; // True if a player makes a box
	/**
	 * Only the mixed human/computer mode sets this; with two computers it stays false, so turns
	 * never chain automatically and each start press makes a single move.
	 */
	private boolean isVsAI = false;

	public PlayController(PlayView view, PlayModel model) {

		this.view = view;
		this.model = model;
		model.reset();
		minMax = new MinMax();
		score = new Score();
		score.setScore1(0);
		score.setScore2(0);
		start();
	}

	// Setup player types (AI/human) and listeners
	private void start() {
		color = model.getColor1();
		if (model.getPlayer1().equalsIgnoreCase("human")
				&& model.getPlayer2().equalsIgnoreCase("human")) {
			view.buttonListener(new buttonListener());
			player1 = true;
			player2 = false;
			isVsAI = false;
		} else if (model.getPlayer1().equalsIgnoreCase("comp")
				&& model.getPlayer2().equalsIgnoreCase("comp")) {
			// Two computers: moves happen only when the start button is pressed.
			view.playListener(new playListener());
			view.start.setVisible(true);
			view.start.setEnabled(true);
			player1 = true;
			player2 = false;
		} else if (model.getPlayer1().equalsIgnoreCase("comp")
				|| model.getPlayer2().equalsIgnoreCase("comp")) {
			view.buttonListener(new buttonListener());
			player1 = true;
			player2 = false;
			isVsAI = true;
			// A computer playing first moves at once, before any click.
			if (model.getPlayer1().equalsIgnoreCase("comp"))
				aiTurn(1);
		}
	}

	// Changes player after a valid move
	private void changePlayer() {
		// Also skipped once all 25 boxes are claimed. When the new player is a computer in mixed
		// mode, its move runs right here, nested inside the call that drew the previous line.
		if (box == false && checkEndGame() == false) {// If a box isn't made on
														// this turn
			if (player1) {
				view.player1.setSelected(false);
				view.player2.setSelected(true);
				color = model.getColor2();
				player1 = false;
				player2 = true;
				if (isVsAI && model.getPlayer2().equalsIgnoreCase("comp"))
					aiTurn(2);
			} else {
				view.player1.setSelected(true);
				view.player2.setSelected(false);
				color = model.getColor1();
				player1 = true;
				player2 = false;
				if (isVsAI && model.getPlayer1().equalsIgnoreCase("comp"))
					aiTurn(1);
			}
		}
	}

	// Checks if player made a box cell and makes a box if true. Player gets a
	// turn when a box makes. Uses recursion to check the neighbouring cells
	// along existing vertical lines.
	private void checkLine(String lineClicked, int row, int col) {
		if (checkEndGame() == false) {
			if (lineClicked.equals("vLine")) {
				if (col < 5) {
					// A vertical line at column col is the left side of box (row, col), which also
					// needs the right vertical and the top and bottom horizontals; the box grid is
					// indexed column first. Column 5 is the right edge, so it has no box to its
					// right.
					if (model.getVLine(row, col + 1) && model.getHLine(row, col)
							&& model.getHLine(row + 1, col)
							&& model.getBox(col, row) == false) {
						makeBox(row, col);
						box = true;
					}
					// Column 0 is the left edge, so no box lies to its left and the turn is
					// settled here.
					if (col == 0) {
						if (box == false) {
							changePlayer();
						} else {
							checkAI();
						}
					}
				}
				if (col > 0) {
					// The line is also the right side of the box at col - 1, so recursing as a
					// vertical at col - 1 checks that box and keeps walking left while drawn
					// verticals continue. Example: a click on vLine(1,3) with vLine(1,2) and
					// vLine(1,1) drawn checks boxes (1,3), (1,2) and (1,1), then settles the turn
					// because vLine(1,0) is not drawn.
					if (model.getVLine(row, col - 1))
						checkLine("vLine", row, col - 1);
					else if (box == false)
						changePlayer();
					else
						checkAI();
				}
			}
			if (lineClicked.equals("hLine")) {
				if (row < 5) {
					// A horizontal line at row is the top of box (row, col), which also needs both
					// verticals of that row and the horizontal below it. Row 5 is the bottom edge.
					if (model.getVLine(row, col) && model.getVLine(row, col + 1)
							&& model.getHLine(row + 1, col)
							&& model.getBox(col, row) == false) {
						makeBox(row, col);
						box = true;
					}
					// Row 0 is the top edge, so there is no box above and the turn is settled
					// here.
					if (row == 0) {
						if (box == false) {
							changePlayer();
						} else {
							checkAI();
						}
					}
				}
				if (row > 0) {
					// The line is also the bottom of the box above; entering the vertical case at
					// (row - 1, col) checks that box through its left side, so the box above is
					// examined only when that left side is drawn.
					if (model.getVLine(row - 1, col))
						checkLine("vLine", row - 1, col);
					else if (box == false)
						changePlayer();
					else
						checkAI();
				}
			}
		}
	}

	// Makes a box at a selected index
	private void makeBox(int i, int j) {
		// The view's labels share the model's column-first indexing, so both use [j][i] with j as
		// the column.
		view.box[j][i].setOpaque(true);
		view.box[j][i].setBackground(color);
		model.setBox(j, i);
		if (player1) {
			score.setScore1(score.getScore1() + 1);
			view.score1.setText(score.getScore1() + "");
			color = model.getColor1();
		} else {
			score.setScore2(score.getScore2() + 1);
			view.score2.setText(score.getScore2() + "");
			color = model.getColor2();
		}
		// Claiming the 25th box ends the game from here, before the turn is settled.
		if (checkEndGame())
			showScore();

	}

	// Check if an AI player can get another turn
	private void checkAI() {
		// After a box the same player moves again; a human just clicks again, but a computer has
		// to be driven, so box is cleared first and its next move runs recursively.
		if (box == true) {
			if (isVsAI && checkEndGame() == false) {
				if (player1) {
					if (isVsAI && model.getPlayer1().equalsIgnoreCase("comp")) {
						box = false;
						aiTurn(1);
					}
				} else {
					if (isVsAI && model.getPlayer2().equalsIgnoreCase("comp")) {
						box = false;
						aiTurn(2);
					}
				}
			}
		}
	}

	// Perform an AI turn
	public void aiTurn(int k) {
		// MinMax reads the live model for player k; a null move makes the first getLine call
		// throw, and the catch turns that into doing nothing.
		PossibleMove move = minMax.getAIMove(model, k);
		try {
			if ("hLine".equalsIgnoreCase(move.getLine())) {
				view.hLine[move.getRow()][move.getCol()]
						.setContentAreaFilled(true);
				view.hLine[move.getRow()][move.getCol()]
						.setBackground(color);
				model.setHLine(move.getRow(), move.getCol(), true);
				checkLine("hLine", move.getRow(), move.getCol());
				// Cleared after checkLine returns, including any nested AI turns it started, so a
				// box from this move does not carry into the next.
				box = false;
			} else if (move.getLine().equalsIgnoreCase("vline")) {
				view.vLine[move.getRow()][move.getCol()].setContentAreaFilled(true);
				view.vLine[move.getRow()][move.getCol()].setBackground(color);
				model.setVLine(move.getRow(), move.getCol(), true);
				checkLine("vLine", move.getRow(), move.getCol());
				box = false;
			}
		} catch (NullPointerException e) {
			// if no move found
		}
	}

	@SuppressWarnings("serial")
	public class playListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			// Moves for whichever side holds the turn; changePlayer has already swapped sides, so
			// successive presses alternate the two computers.
			if (e.getSource() == view.start) {
				if (player1)
					aiTurn(1);
				else
					aiTurn(2);
			}
		}
	}

	@SuppressWarnings("serial")
	public class buttonListener implements MouseListener {
		@Override
		public void mouseClicked(MouseEvent me) {
			// Walks the 6x5 index space once, testing the source against hLine[i][j] and the
			// transposed vLine[j][i], which together reach all 30 buttons of each kind.
			for (int i = 0; i < 6; i++)
				for (int j = 0; j < 5; j++) {
					if (me.getSource() == view.hLine[i][j]) {
						// Lines already drawn are ignored, so a repeat click neither repaints nor
						// rescores.
						if (!model.getHLine(i, j)) {
							view.hLine[i][j].setContentAreaFilled(true);
							view.hLine[i][j].setBackground(color);
							model.setHLine(i, j, true);
							checkLine("hLine", i, j);
							box = false;
						}
					} else if (me.getSource() == view.vLine[j][i]) {
						if (!model.getVLine(j, i)) {
							view.vLine[j][i].setContentAreaFilled(true);
							view.vLine[j][i].setBackground(color);
							model.setVLine(j, i, true);
							// Only vertical buttons are disabled after a click; horizontals rely
							// on the model check above.
							view.vLine[j][i].setEnabled(false);
							checkLine("vLine", j, i);
							box = false;
						}
					}
				}

		}

		@Override
		public void mouseEntered(MouseEvent me) {
		}

		@Override
		public void mouseExited(MouseEvent me) {
		}

		@Override
		public void mousePressed(MouseEvent me) {
		}

		@Override
		public void mouseReleased(MouseEvent me) {
		}

	}

	// True if game ends false otherwise
	private boolean checkEndGame() {
		// The 5x5 grid has 25 boxes; the game ends when all have been claimed.
		if (score.getScore1() + score.getScore2() == 25)
			return true;
		return false;
	}

	// Show the score (Player 1 score stays in the left and player 2 score in
	// the right) and restart(back to menu)
	private void showScore() {
		// A tie cannot occur: 25 is odd, so one score is always higher, e.g. 13 to 12.
		if (score.getScore1() + score.getScore2() == 25) {
			if (score.getScore1() > score.getScore2()) {
				JOptionPane.showMessageDialog(null, "Player 1 wins! \n Player 1: "
						+ score.getScore1() + "\nPlayer 2: "
						+ score.getScore2());
			} else if (score.getScore1() < score.getScore2()) {
				JOptionPane.showMessageDialog(null, "Player 2 wins! \n Player 1: "
						+ score.getScore1() + "\nPlayer 2: "
						+ score.getScore2());
			}
			// After the result is shown, the board is cleared and hidden and the frame panel
			// goes back to the menu card.
			view.reset();
			view.setVisible(false);
			model.frame.Switch("menu");
		}
	}
}
