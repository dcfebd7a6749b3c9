/*
 * Chooses the AI's next line by depth-limited minimax over copies of the board. getAIMove copies
 * the model's arrays into a root GameState. max_move and min_move then alternate, applying each
 * open line to a fresh copy and recursing until depth reaches zero, where evaluate scores the
 * position. The move stored on the root state is returned. evaluate reads the boxes and aiTurn
 * fields, which only getAIMove sets.
 */
package ai;

import gamePlay.PlayModel;

import java.util.ArrayList;

public class MinMax {
    PlayModel model;
    PossibleMove move;
    Boxes boxes;
    int aiTurn;

    /**
     * Level 1 searches one ply, level 2 two, and any other level three.
     */
    public PossibleMove getAIMove(PlayModel model, int aiTurn){
        this.aiTurn = aiTurn;
        this.model = model;
        GameState gameState = new GameState(model.getHLine(),model.getVLine(), model.getBox());
        boxes = new Boxes(); // for double crosses
        if (model.getLevel() == 1) {
            max_move(gameState, 1);
        } else if (model.getLevel() == 2) {
            max_move(gameState, 2);
        } else {
            max_move(gameState, 3);
        }
        // Only the root call of max_move writes here; deeper calls set aiMove on their own copies,
        // so nested choices never replace the answer.
        return gameState.getAIMove();
    }

    public int max_move(GameState gameState, int depth) {
        if (depth == 0)
            return evaluate(gameState);
        int bestValue = Integer.MIN_VALUE;
        int moveValue = 0;
        ArrayList<PossibleMove> hMoves = new ArrayList<>();
        ArrayList<PossibleMove> vMoves = new ArrayList<>();
        hMoves = generateHMove(hMoves, gameState);
        vMoves = generateVMove(vMoves, gameState);
        if(hMoves.size() == 0 && vMoves.size() == 0)
            return 0;
        for (int i = 0; i < hMoves.size(); i++) {
            moveValue = min_move(applyMove(hMoves.get(i), gameState), depth - 1);
            // The strict comparison keeps the first of equal-valued moves, so horizontal moves win
            // ties in the maximizer.
            if (moveValue > bestValue) {
                bestValue = moveValue;
                gameState.setAIMove(hMoves.get(i));
            }
        }
        for (int i = 0; i < vMoves.size(); i++) {
            moveValue = min_move(applyMove(vMoves.get(i), gameState), depth - 1);
            if (moveValue > bestValue) {
                bestValue = moveValue;
                gameState.setAIMove(vMoves.get(i));
            }
        }
        return bestValue;
    }

    public int min_move(GameState gameState, int depth) {
        if (depth == 0)
            return evaluate(gameState);
        int bestValue = Integer.MAX_VALUE;
        int moveValue = 0;
        ArrayList<PossibleMove> hMoves = new ArrayList<>();
        ArrayList<PossibleMove> vMoves = new ArrayList<>();
        hMoves = generateHMove(hMoves, gameState);
        vMoves = generateVMove(vMoves, gameState);
        if(hMoves.size() == 0 && vMoves.size() == 0)
            return 0;
        // Vertical moves are tried first here, so among equal values the minimizer keeps a
        // vertical move.
        for (int i = 0; i < vMoves.size(); i++) {
            moveValue = max_move(applyMove(vMoves.get(i), gameState), depth - 1);
            if (moveValue < bestValue) {
                bestValue = moveValue;
                gameState.setAIMove(vMoves.get(i));
            }
        }
        for (int i = 0; i < hMoves.size(); i++) {
            moveValue = max_move(applyMove(hMoves.get(i), gameState), depth - 1);
            if (moveValue < bestValue) {
                bestValue = moveValue;
                gameState.setAIMove(hMoves.get(i));
            }
        }
        return bestValue;
    }

    public ArrayList<PossibleMove> generateVMove(ArrayList<PossibleMove> vMoves, GameState state) {
        // i picks vLine's column and j its row. Each untaken cell offers vLine[j][i], and column 4
        // also offers the edge vLine[j][5], so no index is added twice.
        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 5; j++) {
                if (!state.getBox(i, j)) {
                    if (!state.getVLine(j, i)) {
                        PossibleMove newMove = new PossibleMove("vLine", j, i);
                        vMoves.add(newMove);
                    }
                    if (i == 4 && !state.getVLine(j, i+1))
                    {
                        PossibleMove newMove = new PossibleMove("vLine", j, i+1);
                        vMoves.add(newMove);
                    }
                }
            }
        }
        return vMoves;
    }

    public ArrayList<PossibleMove> generateHMove(ArrayList<PossibleMove> hMoves, GameState state){
        // Same scan for horizontal lines. Each untaken cell offers hLine[j][i], and j == 4 also
        // adds the bottom edge hLine[5][i].
        for (int i = 0 ; i < 5; i++)
            for (int j = 0; j < 5 ; j++){
                if (!state.getBox(i, j)) {
                    if (!state.getHLine(j, i)) {
                        PossibleMove newMove = new PossibleMove("hLine", j, i);
                        hMoves.add(newMove);
                    }
                    if (j == 4 && !state.getHLine(j+1, i))
                    {
                        PossibleMove newMove = new PossibleMove("hLine", j+1, i);
                        hMoves.add(newMove);
                    }
                }
            }
        return hMoves;
    }

    public GameState applyMove(PossibleMove move, GameState game){
        // Building a copy leaves the parent unchanged, so every sibling move starts from the same
        // board. Only the line is set; box flags stay as copied.
        GameState gameState = new GameState(game.getHLine(), game.getVLine(),game.getBox());
        // Any line name other than "hline", ignoring case, is drawn as vertical.
        if (move.getLine().equalsIgnoreCase("hline")) {
            gameState.setHLine(move.getRow(), move.getCol(), true);
        } else {
            gameState.setVLine(move.getRow(), move.getCol(), true);
        }
        return  gameState;
    }

    public int evaluate(GameState state){
        int score = 0;
        int [][]box = new int[5][5];
        int doubleCrosses=0;
        // Starts at 36 and drops by one per taken box; only its parity with doubleCrosses is used
        // below.
        int turns = 36;

        //check for all boxes
        for (int i=0; i<5; i++) {
            for (int j = 0; j < 5; j++) {
                if (!state.getBox(i, j)) {
                    box[i][j] = boxes.getBoxSide(i, j, state);
                    if (box[i][j] == 3) { // for double crosses
                        score-=2;
                        // init resets the count, so doubleCrosses holds only the result for the
                        // last three-sided box in scan order.
                        boxes.init(state);
                        doubleCrosses = boxes.getDoubleCrosses(i,j,state);
                    }
                    // A box with four sides that is not marked taken was closed during the search,
                    // so it adds one.
                    if (box[i][j] == 4) // for last line
                        score++;
                } else // for validation of turns using boxes
                    turns--;
            }
        }
        // Example: with aiTurn 1, two taken boxes give turns 34; with doubleCrosses 1 the sum 35
        // is odd, so score gains one. On the other turn, turns 34 and doubleCrosses 0 sum to an
        // even 34, which also gains one.
        if (aiTurn == 1){
            if (doubleCrosses != 0 && (turns + doubleCrosses)%2 == 1) //last double cross for AI
                score++;
        }else {
            if ((turns + doubleCrosses) % 2 == 0) //last double cross for AI
                score++;
        }
        //Total score =  +normal boxes score - 2* double crosses score + gets last box score
        return score;
    }
}
