/*
 * Checks GameScreen2's board rules without dragging: canDropAt accepts a piece only where each
 * filled cell lands on a free cell of the 8 by 8 board and records the hover row and column,
 * markFullLines highlights full rows and columns, and crossing lines score their shared cell once.
 */
package com.jalnetor.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BoardRulesTest extends AppDriver {
    static final int[][] ROW_OF_7 = {{1, 1, 1, 1, 1, 1, 1}}, COLUMN_OF_7 = {{1}, {1}, {1}, {1}, {1}, {1}, {1}};

    /** Asks canDropAt about a piece whose lowest row is over board row row and left column over col. */
    static boolean fits(GameScreen2 game, int[][] shape, int row, int col) {
        GameScreen2.currentShape = shape;
        GameScreen2.shapeSize = shape.length;
        float cell = GameScreen2.cellSize;
        // x is the centre of column col and y lies (row - 0.15) cell heights below designHeight -
        // gridOffsetY.
        return game.canDropAt(GameScreen2.gridOffsetX + col * (cell + GameScreen2.cellGap) + cell / 2,
                GameScreen.designHeight - GameScreen2.gridOffsetY - (row - 0.15f) * cell, ShapeBoard.shapeGroup1);
    }

    @Test
    public void canDropAtKeepsPiecesOnTheBoardAndOffFilledCells() {
        GameScreen2 game = game();
        int[][] bar = {{1, 1, 1}}, pole = {{1}, {1}, {1}};
        assertTrue(fits(game, bar, 7, 5));
        assertEquals(7, game.hoverRow);
        assertEquals(5, game.hoverCol);
        // At column 5 the bar covers columns 5 to 7; at column 6 it would need column 8, off the
        // board.
        assertFalse(fits(game, bar, 7, 6));
        assertTrue(fits(game, pole, 2, 0));
        // With its lowest row on row 2 the pole covers rows 0 to 2; on row 1 it would need row -1,
        // and row 8 is below the board.
        assertFalse(fits(game, pole, 1, 0));
        assertFalse(fits(game, ONE, 8, 0));

        GameScreen2.grid[7][1] = 2;
        assertFalse(fits(game, bar, 7, 0));
        // With (7, 1) filled, a gap over it is allowed, but the L's lower row {1, 1} covers it.
        assertTrue(fits(game, new int[][]{{1, 0, 1}}, 7, 0));
        assertFalse(fits(game, new int[][]{{1, 0}, {1, 1}}, 7, 0));
    }

    @Test
    public void markFullLinesHighlightsEachCellOfACompletedLineOnce() {
        GameScreen2 game = game();
        int[][] board = new int[8][8];
        java.util.Arrays.fill(board[3], 1);
        for (int r = 0; r < 8; r++) board[r][5] = 1;
        game.markFullLines(board, 2);
        // Row 3 and column 5 share (3, 5), so 8 + 8 - 1 = 15 highlights; each call replaces the
        // last set, leaving 8 for the row alone and 0 once neither is full.
        assertEquals(15, game.placedGroup.getChildren().size);

        board[0][5] = 0;
        game.markFullLines(board, 2);
        assertEquals(8, game.placedGroup.getChildren().size);
        board[3][0] = 0;
        game.markFullLines(board, 2);
        assertEquals(0, game.placedGroup.getChildren().size);
    }

    @Test
    public void aColumnClearsAndACrossingRowScoresItsSharedCellOnce() {
        GameScreen2 game = game();
        fill(game, 6, 0, COLUMN_OF_7);
        ShapeBoard.shape1Grid = ONE;
        drop(GameScreen2.slot1, ShapeBoard.shapeGroup1, 7, 0);
        for (int r = 0; r < 8; r++) assertEquals(0, GameScreen2.grid[r][0]);
        // One column of 8 tiles at 2 each is 16, plus a quarter, 4, makes 20.
        assertEquals(20, GameScreen2.score);

        game = game();
        PauseMenu.resetCounters();
        fill(game, 7, 1, ROW_OF_7);
        fill(game, 6, 0, COLUMN_OF_7);
        ShapeBoard.shape1Grid = ONE;
        drop(GameScreen2.slot1, ShapeBoard.shapeGroup1, 7, 0);
        for (int i = 0; i < 8; i++) {
            assertEquals(0, GameScreen2.grid[7][i]);
            assertEquals(0, GameScreen2.grid[i][0]);
        }
        // 15 tiles at 2 each is 30, plus a quarter of it, 7.
        assertEquals(37, GameScreen2.score);
    }
}
