package ai;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Double crosses seen by MinMax: a three-sided box whose open side is shared with a two-sided box.
 */
public class BoxesTest {

	@Test
	public void threeSidedBoxCountsTheTwoSidedBoxBehindItsOpenSide() {
		// Box in row 0, column 1 open to the right; the box right of it has top and bottom drawn.
		boolean[][] hLine = new boolean[6][5], vLine = new boolean[5][6];
		// hLine and vLine are indexed row then column: these are the top, bottom and left sides of
		// the box at row 0, column 1.
		hLine[0][1] = hLine[1][1] = vLine[0][1] = true;
		hLine[0][2] = hLine[1][2] = true;
		// The arguments are column first, so 1, 0 is column 1, row 0.
		assertEquals(1, doubleCrosses(new GameState(hLine, vLine, new boolean[5][5]), 1, 0));

		// The same box open to the left; the box left of it has its top and far left side drawn.
		hLine = new boolean[6][5];
		vLine = new boolean[5][6];
		hLine[0][1] = hLine[1][1] = vLine[0][2] = true;
		// Two sides make the column 0 box two-sided; its right side is the open line it shares.
		hLine[0][0] = vLine[0][0] = true;
		assertEquals(1, doubleCrosses(new GameState(hLine, vLine, new boolean[5][5]), 1, 0));
	}

	/** As MinMax.evaluate asks it: init on the state, then the box at column col, row row. */
	private static int doubleCrosses(GameState state, int col, int row) {
		Boxes boxes = new Boxes();
		boxes.init(state);
		return boxes.getDoubleCrosses(col, row, state);
	}
}
