/*
 * Holds the board state as three boolean grids (drawn horizontal lines, drawn vertical lines,
 * claimed boxes) and forwards player types, line colors and level from the objects passed to the
 * constructor. PlayController reads and writes the grids cell by cell, and MinMax receives this
 * same model when choosing a move.
 */
package gamePlay;

import java.awt.Color;

import model.GameFrame;
import model.Level;
import model.LineColor;
import model.Player;

public class PlayModel {
	/**
	 * Indexed [row][col]: six rows of horizontal lines, five per row.
	 */
	private boolean[][] hLine = new boolean[6][5]; // horizontal lines
	/**
	 * Indexed [row][col]: five rows of vertical lines, six per row.
	 */
	private boolean[][] vLine = new boolean[5][6]; // Vertical lines
	/**
	 * PlayController indexes this grid [col][row].
	 */
	private boolean[][] box = new boolean[5][5]; // boxes

	Player player;
	Level level;
	LineColor lineColor;
	GameFrame.GameFramePanel frame;

	public PlayModel(Level level, Player player, LineColor lineColor,
			GameFrame.GameFramePanel gameFramePanel) {
		this.level = level;
		this.player = player;
		this.lineColor = lineColor;
		this.frame = gameFramePanel;
		reset();
	}

	/**
	 * The shared loop covers hLine as [j][i] and vLine as [i][j], so its 5x6 passes clear all 30
	 * entries of each.
	 */
	public void reset() {
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 6; j++) {
				hLine[j][i] = false;
				vLine[i][j] = false;
			}
		}
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 5; j++)
				box[j][i] = false;
		}
	}

	public boolean getBox(int i, int j) {
		return box[i][j];
	}

	public void setBox(int i, int j) {
		this.box[i][j] = true;
	}

	public boolean getHLine(int i, int j) {
		return hLine[i][j];
	}

	public void setHLine(int i, int j, boolean b) {
		this.hLine[i][j] = b;
	}

	public boolean getVLine(int i, int j) {
		return vLine[i][j];
	}

	public void setVLine(int i, int j, boolean b) {
		this.vLine[i][j] = b;
	}

	/**
	 * Replaces the grid reference itself; later cell reads and writes go to the given array.
	 */
	public void setHLine(boolean[][] hLine) {
		this.hLine = hLine;
	}

	public void setVLine(boolean[][] vLine) {
		this.vLine = vLine;
	}

	public void setBox(boolean[][] box) {
		this.box = box;
	}

	/**
	 * Returns the field itself, so writes through the result change the board.
	 */
	public boolean[][] getHLine() {
		return hLine;
	}

	public boolean[][] getVLine() {
		return vLine;
	}

	public boolean[][] getBox() {
		return box;
	}

	public String getPlayer1() {
		return player.getPlayer1();
	}

	public String getPlayer2() {
		return player.getPlayer2();
	}

	public Color getColor1() {
		return lineColor.getColor1();
	}

	public Color getColor2() {
		return lineColor.getColor2();
	}
	public int getLevel(){
		return level.getLevel();
	}

}
