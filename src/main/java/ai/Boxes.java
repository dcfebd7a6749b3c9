package ai;

/**
 * Tracks a 5x5 grid of per-box side counts plus a running tally; init must run before
 * getDoubleCrosses so the counts match the state being scanned.
 */
public class Boxes {
    int[][] box = new int[5][5];
    int count; //this is for double crosses

    //to initialize number of boxes and count at the beginning
    public void init(GameState state){
        // The tally resets on every init; without it each call from evaluate would keep adding to
        // earlier results.
        count = 0;
        for (int i = 0 ; i < 5; i++)
            for (int j = 0; j < 5 ; j++){
                // Taken boxes are skipped and keep whatever count they held before, so only open
                // boxes are refreshed. Counts are kept [row][col], the order adjacentBox reads.
                if(!state.getBox(i,j))
                    this.box[j][i]= getBoxSide(i,j,state);
            }

    }

    //getting number of double crosses for this stage
    public int getDoubleCrosses(int i ,int j, GameState state){
        // Adds to the tally rather than replacing it, so repeated calls without init accumulate.
        adjacentBox(i,j, state);
        return count;
    }

    //adding number of double crosses when it is true
    public void addDoubleCrosses() {
        count ++;
    }

    //function to check if are there any double crosses
    private void adjacentBox(int j, int i, GameState state) {
        //corners
        if (i == 0 && j == 0) { //first box
            // Parameters arrive swapped (j, i), so here i is the second argument given by the
            // caller.
            if (this.box[i][j+1] == 2 && !state.getVLine(i, j+1))
                addDoubleCrosses();
            if (this.box[i+1][j] == 2 &&  !state.getHLine(i+1, j))
                addDoubleCrosses();
        } else if (i == 0 && j == 4) { //up-right box
            if (this.box[i][j-1] == 2 && !state.getVLine(i, j))
                addDoubleCrosses();
            if (this.box[i+1][j] == 2 && !state.getHLine(i+1, j))
                addDoubleCrosses();
        } else if (i == 4 && j == 0) { //down-left box
            if (this.box[i-1][j] == 2 && !state.getHLine(i, j))
                addDoubleCrosses();
            if (this.box[i][j+1] == 2 && !state.getVLine(i, j+1))
                addDoubleCrosses();
        } else if (i == 4 && j == 4) { //last box
            if (this.box[i][j-1] == 2 && !state.getVLine(i, j))
                addDoubleCrosses();
            if (this.box[i-1][j] == 2 && !state.getHLine(i, j))
                addDoubleCrosses();
        } else if (i == 0 && j > 0 && j < 4) { //first row
            if (this.box[i][j-1] == 2 && !state.getVLine(i, j))
                addDoubleCrosses();
            if (this.box[i+1][j] == 2 && !state.getHLine(i+1, j))
                addDoubleCrosses();
            if (this.box[i][j+1] == 2 && !state.getVLine(i, j+1))
                addDoubleCrosses();
        } else if (i == 4 && j > 0 && j < 4) { //last row
            if (this.box[i][j-1] == 2 && !state.getVLine(i, j))
                addDoubleCrosses();
            if (this.box[i-1][j] == 2 && !state.getHLine(i, j))
                addDoubleCrosses();
            if (this.box[i][j+1] == 2 && !state.getVLine(i, j+1))
                addDoubleCrosses();
        } else if (i > 0 && i < 4 && j == 0) { //left column
            if (this.box[i-1][j] == 2 && !state.getHLine(i, j))
                addDoubleCrosses();
            if (this.box[i+1][j] == 2 && !state.getHLine(i+1, j))
                addDoubleCrosses();
            if (this.box[i][j+1] == 2 && !state.getVLine(i, j+1))
                addDoubleCrosses();
        } else if (i > 0 && i < 4 && j == 4) { //right column
            if (this.box[i-1][j] == 2 && !state.getHLine(i, j))
                addDoubleCrosses();
            if (this.box[i][j-1] == 2 && !state.getVLine(i, j))
                addDoubleCrosses();
            if (this.box[i+1][j] == 2 && !state.getHLine(i+1, j))
                addDoubleCrosses();
        } else if (i > 0 && i < 4 && j > 0 && j < 4) { //middle
            if (this.box[i-1][j] == 2 && !state.getHLine(i, j))
                addDoubleCrosses();
            if (this.box[i][j-1] == 2 && !state.getVLine(i, j))
                addDoubleCrosses();
            if (this.box[i+1][j] == 2 && !state.getHLine(i+1, j))
                addDoubleCrosses();
            if (this.box[i][j+1] == 2 && !state.getVLine(i, j+1))
                addDoubleCrosses();
        }
    }

    //function to get number of sides for each box
    public int getBoxSide(int i, int j, GameState state) {
        // Local count shadows the field, so this method never changes the double-cross tally.
        int count = 0;

        // Box (i, j) has its top and bottom edges at hLine[j][...] and hLine[j+1][...] and its
        // left and right at vLine[j][i] and vLine[j][i+1]; a result of 4 means every edge is
        // drawn.
        if (state.getHLine(j, i))
            count++;
        if (state.getVLine(j, i))
            count++;
        if (state.getHLine(j + 1, i))
            count++;
        if (state.getVLine(j, i + 1))
            count++;
        return count;
    }
}
