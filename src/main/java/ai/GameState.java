/*
 * Holds one board position for the search: which horizontal lines, vertical lines and boxes are
 * taken, plus the move picked at this position. The constructor copies every flag, so a state
 * built from another can be changed without touching it, while the array setters and getters hand
 * over the live arrays themselves.
 */
package ai;

import gamePlay.PlayModel;

public class GameState {
    private boolean hLine[][] = new boolean[6][5];
    private boolean vLine[][] = new boolean[5][6];
    private boolean[][] box = new boolean[5][5];
    PossibleMove aiMove;
    PossibleMove lastMove;
    PlayModel model;

    /**
     * One loop pair fills both shapes: hLine is read as [i][j] and vLine as [j][i], with i running
     * to 5 and j to 4, so all thirty of each are copied.
     */
    public GameState(boolean[][] hLine, boolean[][] vLine, boolean[][] box){
        for (int i = 0; i < 6; i++)
            for (int j = 0; j < 5; j++){
                this.hLine[i][j] = hLine[i][j];
                this.vLine[j][i] = vLine[j][i];
            }
        for (int i = 0 ; i < 5; i++)
            for (int j = 0; j < 5 ; j++)
                this.box[i][j] = box[i][j];
    }

    public void setHLine(boolean[][] hLine){
        this.hLine = hLine;
    }

    public void setVLine(boolean[][] vLine){
        this.vLine = vLine;
    }

    public void setBox(boolean[][] box){
        this.box = box;
    }

    public boolean[][] getHLine(){
        return hLine;
    }

    public boolean[][] getVLine(){
        return vLine;
    }

    public boolean[][] getBox(){
        return box;
    }

    public boolean getBox(int i,int j){
        return box[i][j];
    }

    public void setBox(int i,int j){
        box[i][j] = true;
    }

    public boolean getHLine(int i,int j){
        return hLine[i][j];
    }

    public void setHLine(int i,int j,boolean b){
        hLine[i][j] = b;
    }

    public void setVLine(int i,int j,boolean b){
        vLine[i][j] = b;
    }

    public boolean getVLine(int i,int j){
        return vLine[i][j];
    }

    /**
     * Written by MinMax each time a candidate beats the best value found so far at this state.
     */
    public void setAIMove(PossibleMove aiMove){
        this.aiMove = aiMove;
    }
    public PossibleMove getAIMove(){
        return aiMove;
    }

    public PossibleMove getLastMove() {
        return lastMove;
    }

    public void setLastMove(PossibleMove lastMove) {
        this.lastMove = lastMove;
    }
}
