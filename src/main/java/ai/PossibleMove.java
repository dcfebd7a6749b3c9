/*
 * Names one line to draw: which array, "hLine" or "vLine", and its row and column there.
 */
package ai;

public class PossibleMove {
    int row;
    int col;
    String line;
    public PossibleMove(String line, int row,int col){
        this.line = line;
        this.row = row;
        this.col = col;
    }
    public String getLine() {
        return line;
    }
    public int getRow() {
        return row;
    }
    public int getCol() {
        return col;
    }
}
