package model;

/**
 * Boxes taken by player 1 and player 2 in the current game.
 */
public class Score {
	/**
	 * The setters store any int they are given, negative included.
	 */
	private int score1;
	private int score2;

	public void setScore1(int score1) {
		this.score1 = score1;
	}

	public int getScore1() {
		return score1;
	}

	public void setScore2(int score2) {
		this.score2 = score2;
	}

	public int getScore2() {
		return score2;
	}
}
