/*
 * Plays the game through touches on the View and checks what a player sees: pieces placed on free
 * cells or sliding back, full lines clearing and scoring, an empty tray refilled, unplaceable
 * pieces dimmed, and the game-over menu when none fits. Boards are set up by writing
 * GameScreen2.grid and ShapeBoard's shape grids directly after game(), so the placed shapes are
 * known while the pieces' groups stay those first dealt.
 */
package com.jalnetor.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import org.junit.Test;

public class GameplayTest extends AppDriver {
    static String text(Label label) {
        return label.getText().toString();
    }

    /**
     * Sums the entries, so for a shape of 0 and 1 it counts the filled cells, e.g. 3 for {{0, 1},
     * {1, 1}}.
     */
    static int cells(int[][] shape) {
        int n = 0;
        for (int[] row : shape) for (int cell : row) n += cell;
        return n;
    }

    @Test
    public void aDraggedPieceShowsItsShadowAndIsPlacedOnAFreeSpot() {
        GameScreen2 game = game();
        int[][] shape = ShapeBoard.shape1Grid;
        int color = ShapeBoard.colorIndex1;
        touch(MotionEvent.ACTION_UP, hold(GameScreen2.slot1, ShapeBoard.shapeGroup1, 7, 0));
        run(20);
        // The piece's lowest row lies on row 7, its rows above it.
        for (int r = 0; r < shape.length; r++) {
            for (int c = 0; c < shape[r].length; c++) {
                // Board row 8 - shape.length + r: a three-row piece fills rows 5, 6 and 7, each
                // cell holding the piece's colour index, or 0 under a gap.
                assertEquals(shape[r][c] * color, GameScreen2.grid[8 - shape.length + r][c]);
            }
        }
        // placedCount counts tiles set down and the label shows it; the placed piece's group is
        // cleared from ShapeBoard and the tray goes from 3 to 2.
        assertEquals(cells(shape), GameScreen2.placedCount);
        assertEquals(String.valueOf(cells(shape)), text(GameScreen2.countLabel));
        assertNull(ShapeBoard.shapeGroup1);
        assertEquals(2, GameScreen2.piecesInTray);
        assertTrue(GameScreen2.stage.hasParent() && GameScreen2.stage.isVisible());
    }

    @Test
    public void theShadowFollowsTheDragAndTheLinesItWouldCompleteLightUp() {
        GameScreen2 game = game();
        fill(game, 7, 1, BoardRulesTest.ROW_OF_7);
        ShapeBoard.shape1Grid = ONE;
        Vector2 at = hold(GameScreen2.slot1, ShapeBoard.shapeGroup1, 7, 0);
        assertTrue(game.previewGroup.isVisible());
        // The shadow holds one tile per piece tile; the seven filled cells of row 7 plus the
        // piece's cell at column 0 make 8 lit cells.
        assertEquals(ShapeBoard.shapeGroup1.getChildren().size, game.previewGroup.getChildren().size);
        assertEquals(8, game.placedGroup.getChildren().size);
        int textures = Texture.getNumManagedTextures();
        // A second move to the same point must add neither highlights nor textures, so repeated
        // moves pile nothing up.
        touch(MotionEvent.ACTION_MOVE, at);
        assertEquals(8, game.placedGroup.getChildren().size);
        assertEquals(textures, Texture.getNumManagedTextures());
    }

    @Test
    public void aPieceDroppedOnAFilledCellGoesBackToItsSlot() {
        GameScreen2 game = game();
        ShapeBoard.shape1Grid = ONE;
        GameScreen2.grid[7][0] = 2;
        Group piece = ShapeBoard.shapeGroup1;
        // The Sound's play returns a running count, so this call and the one below each add one
        // and the drop's own sound makes the difference 2.
        long plays = GameScreen.notPlaceSound.play();
        drop(GameScreen2.slot1, piece, 7, 0);
        assertEquals(plays + 2, GameScreen.notPlaceSound.play());
        run(600);
        // By 600 ms the refused piece has slid back so its centre is on its slot's col1X and rowY,
        // with nothing placed and three pieces still in the tray.
        assertEquals(GameScreen2.col1X - piece.getWidth() / 2, piece.getX(), 0.01f);
        assertEquals(GameScreen2.rowY - piece.getHeight() / 2, piece.getY(), 0.01f);
        assertEquals(0, GameScreen2.placedCount);
        assertEquals(3, GameScreen2.piecesInTray);
        assertEquals(0, GameScreen2.grid[6][0]);
    }

    @Test
    public void aFullRowClearsAndScores() {
        GameScreen2 game = game();
        fill(game, 7, 1, BoardRulesTest.ROW_OF_7);
        ShapeBoard.shape1Grid = ONE;
        drop(GameScreen2.slot1, ShapeBoard.shapeGroup1, 7, 0);
        // 8 tiles at 2 each, plus a quarter of that.
        assertEquals(20, GameScreen2.score);
        assertEquals(20, GameScreen.bestScore);
        assertEquals("20", text(GameScreen2.scoreLabel));
        assertEquals("20", text(GameScreen2.bestLabel));
        assertEquals(8, GameScreen2.placedCount);
        assertEquals(14, GameScreen.levelCount);
        for (int c = 0; c < 8; c++) assertEquals(0, GameScreen2.grid[7][c]);
        // Cleared tiles are named by row and column, "70" being row 7, column 0; it spins past
        // -300 degrees by 500 ms and leaves the stage by 1200 ms.
        Actor tile = GameScreen2.stage.findActor("70");
        run(500);
        assertTrue(tile.getRotation() < -300);
        run(700);
        assertNull(tile.getParent());
        assertNull(GameScreen2.stage.findActor("77"));
    }

    @Test
    public void aNewSetIsDealtWhenTheTrayIsEmpty() {
        GameScreen2 game = game();
        ShapeBoard.shape1Grid = ShapeBoard.shape2Grid = ShapeBoard.shape3Grid = ONE;
        Group first = ShapeBoard.shapeGroup1;
        // Singles at columns 0, 2 and 4 of row 0 leave no line full; the third empties the tray,
        // so a new set of three groups is dealt at once and by 400 ms has slid into its slots.
        drop(GameScreen2.slot1, ShapeBoard.shapeGroup1, 0, 0);
        drop(GameScreen2.slot2, ShapeBoard.shapeGroup2, 0, 2);
        assertNull(ShapeBoard.shapeGroup1);
        drop(GameScreen2.slot3, ShapeBoard.shapeGroup3, 0, 4);
        assertEquals(3, GameScreen2.piecesInTray);
        assertNotNull(ShapeBoard.shapeGroup1);
        assertNotSame(first, ShapeBoard.shapeGroup1);
        run(400);
        assertTrue(GameScreen2.newRound);
        assertEquals(GameScreen2.col3X - ShapeBoard.shapeGroup3.getWidth() / 2, ShapeBoard.shapeGroup3.getX(), 0.01f);
    }

    @Test
    public void aPieceThatFitsNowhereIsDimmedUntilAClearMakesRoom() {
        GameScreen2 game = game();
        for (int[] row : GameScreen2.grid) java.util.Arrays.fill(row, 3);
        // Free cells: the diagonal, and (0, 2) and (5, 0): no line is full, no two free cells are side by side.
        for (int i = 0; i < 8; i++) GameScreen2.grid[i][i] = 0;
        GameScreen2.grid[0][2] = GameScreen2.grid[5][0] = 0;
        ShapeBoard.shape1Grid = ShapeBoard.shape3Grid = ONE;
        ShapeBoard.shape2Grid = new int[][]{{1, 1}};
        Group piece = ShapeBoard.shapeGroup2;
        // This drop triggers the check of the remaining pieces: the domino has no two free cells
        // side by side, so it becomes untouchable and grey.
        drop(GameScreen2.slot1, ShapeBoard.shapeGroup1, 0, 0);
        assertEquals(Touchable.disabled, piece.getTouchable());
        assertEquals(Color.GRAY, piece.getChild(0).getColor());

        // The single on (0, 2) completes row 0, which clears, as the empty (0, 4) shows; that
        // row's eight free cells give the domino room, so it is enabled and white again.
        drop(GameScreen2.slot3, ShapeBoard.shapeGroup3, 0, 2);
        assertEquals(0, GameScreen2.grid[0][4]);
        assertEquals(Touchable.enabled, piece.getTouchable());
        assertEquals(Color.WHITE, piece.getChild(0).getColor());
    }

    @Test
    public void aPieceWhoseOnlyFitPutsItsGapOverAFilledCellKeepsTheGameGoing() {
        game();
        for (int[] row : GameScreen2.grid) java.util.Arrays.fill(row, 3);
        // Free cells: the diagonal to (5, 5), (0, 2), and (6, 7), (7, 6), (7, 7) where the L fits with its gap over (6, 6).
        for (int i = 0; i < 6; i++) GameScreen2.grid[i][i] = 0;
        GameScreen2.grid[0][2] = GameScreen2.grid[6][7] = GameScreen2.grid[7][6] = GameScreen2.grid[7][7] = 0;
        ShapeBoard.shape1Grid = ONE;
        ShapeBoard.shape2Grid = ShapeBoard.shape3Grid = new int[][]{{0, 1}, {1, 1}};
        // Only a shape's filled cells need free board cells: the L fits with its lower row on row
        // 7 at column 6, so the game must go on although its bounding square covers the filled (6,
        // 6).
        drop(GameScreen2.slot1, ShapeBoard.shapeGroup1, 0, 2);
        run(800);
        assertFalse(GameScreen2.gameFinished);
        assertNull(GameScreen2.stageFront);
        assertEquals(Touchable.enabled, ShapeBoard.shapeGroup2.getTouchable());
    }

    /** Fills the board but for two lone cells, with dominoes in the tray, and drops one: no piece fits. */
    GameScreen2 gameOver() {
        GameScreen2 game = game();
        for (int[] row : GameScreen2.grid) java.util.Arrays.fill(row, 3);
        GameScreen2.grid[0][0] = GameScreen2.grid[2][2] = 0;
        ShapeBoard.shape1Grid = ShapeBoard.shape2Grid = ShapeBoard.shape3Grid = new int[][]{{1, 1}};
        // (4, 4) is filled, so this drop is refused; the check after it still runs and finds no
        // free side-by-side pair for any domino, which ends the game.
        drop(GameScreen2.slot1, ShapeBoard.shapeGroup1, 4, 4);
        return game;
    }

    @Test
    public void whenNoPieceFitsTheGameOverMenuSlidesInAndPlayStartsAgain() {
        GameScreen.bestScore = 9;
        GameScreen2 game = gameOver();
        assertTrue(GameScreen2.gameFinished);
        // By 600 ms after the game ends the menu is not yet built, by 800 ms it is, and within
        // 1100 ms more it has slid to x 0; its count and score read 0 and best shows the 9 set
        // above.
        run(600);
        assertNull(GameScreen2.stageFront);
        run(200);
        Group menu = GameScreen2.stageFront;
        assertNotNull(menu);
        assertTrue(GameScreen2.blackRect.isVisible());
        assertEquals(" block count 0", text(GameScreen2.countLabel));
        assertEquals(" score 0", text(GameScreen2.scoreLabel));
        assertEquals("best score9", text(GameScreen2.bestLabel));
        run(1100);
        assertEquals(0, menu.getX(), 0.01f);

        tap(menu.findActor("play"));
        run(1100);
        assertNotSame(game, screen());
        assertFalse(GameScreen2.gameFinished);
        assertEquals(1, AdsTest.interstitial(activity).shown);
        // A piece that still fits somewhere keeps the game going.
        ShapeBoard.shape1Grid = ONE;
        GameScreen2.grid[7][0] = 2;
        // This drop on the filled (7, 0) is refused, yet the check after it finds room elsewhere,
        // so no menu comes.
        drop(GameScreen2.slot1, ShapeBoard.shapeGroup1, 7, 0);
        run(800);
        assertFalse(GameScreen2.gameFinished);
        assertNull(GameScreen2.stageFront);
    }

    @Test
    public void pauseRefreshAfterGameOverStartsAGameThatGoesOn() {
        gameOver();
        run(1200);
        Group menu = GameScreen2.stageFront;
        back();
        run(1000);
        tap(GameScreen2.stageBack.findActor("refresh"));
        run(1000);
        ShapeBoard.shape1Grid = ONE;
        drop(GameScreen2.slot1, ShapeBoard.shapeGroup1, 7, 0);
        run(800);
        assertFalse(GameScreen2.gameFinished);
        assertSame(menu, GameScreen2.stageFront);
    }

    @Test
    public void theGameOverMenuSharesRatesAndExitsOnceItIsIn() {
        gameOver();
        run(1200);
        Group menu = GameScreen2.stageFront;
        // At 1200 ms the menu is still sliding in, so this exit tap is ignored; once it is in,
        // exit finishes the activity between 500 and 1100 ms after the tap.
        tap(menu.findActor("exit1"));
        run(1500);
        assertFalse(activity.isFinishing());
        tap(menu.findActor("share"));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        tap(menu.findActor("rate"));
        assertEquals(AppLinks.storeUrl, shadowOf(activity).getNextStartedActivity().getDataString());
        tap(menu.findActor("exit1"));
        run(500);
        assertFalse(activity.isFinishing());
        run(600);
        assertTrue(activity.isFinishing());
    }
}
