/*
 * Builds the three random block pieces and puts them on GameScreen2's stage. initShapes makes
 * fresh Groups and, for each index from 0 to 4, picks a random shape id and calls buildShape.
 * buildShape writes that id's 0/1 pattern into the static grid for the index, stores the piece
 * size in shapeWidth and shapeHeight, and calls drawShape. drawShape sizes and places the slot's
 * Group, picks one of four colours, adds one cell image for each 1 in the grid, and adds the Group
 * and its slot actor to the stage. The grids, groups and colour indices are static and shared by
 * every instance.
 */
package com.jalnetor.game;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import java.util.Random;

// ============================================================
//  ShapeBoard.java  –  Shape slot board (3 shapes)
// ============================================================
public class ShapeBoard {
    //======= shape definitions ============
    static int[][] shape1Grid;
    /**
     * Each grid is row-major with 1 for a filled cell, and drawShape draws row 0 at the top of the
     * piece.
     */
    static int[][] shape2Grid;
    static int[][] shape3Grid;
    // ================ shape1 ===============
    static Group shapeGroup1;
    /**
     * Colour of piece 1, from 1 to 4, used to pick color/<n>.png; it is drawn anew each time
     * drawShape(1) runs.
     */
    static int colorIndex1;
    // ================ shape2 ===============
    static Group shapeGroup2;
    static int colorIndex2;
    //================ shape3 ================
    static Group shapeGroup3;
    static int colorIndex3;
    // ================ shape4 ===============
    static Group shapeGroup4;
    // ================ spacing between blocks ===============
    static int blockSize;
    /**
     * shapeWidth and shapeHeight are scratch values: buildShape sets them just before each
     * drawShape call, which copies them into the Group, so they hold the size from the last
     * buildShape call.
     */
    float shapeWidth;
    float shapeHeight;

    /**
     * Lays out piece number slot from its grid; slot values other than 1, 2 or 3 do nothing. The
     * three branches differ only in their grid, group, colour field, position and slot actor, so a
     * change to one layout usually needs the same change in the other two.
     */
    private void drawShape(int slot) {
        if (slot == 1) {
            shapeGroup1.setSize(shapeWidth, shapeHeight);
            // The origin at the centre makes the 0.5 scale below shrink the piece around its
            // middle rather than its bottom-left corner.
            shapeGroup1.setOrigin(shapeGroup1.getWidth() / 2, shapeGroup1.getHeight() / 2);
            // Slot 1 sits at (510, 10) on the stage, slot 2 at (660, 30) and slot 3 at (810, 30);
            // these are unscaled positions.
            shapeGroup1.setPosition(510, 10);
            shapeGroup1.setName("shape1");
            // In scene2d the Group's own size is its hit area, because a Group with
            // Touchable.enabled reports a hit inside its bounds when no child does.
            shapeGroup1.setTouchable(Touchable.enabled);
            Random random = new Random();
            // nextInt(4) gives 0 to 3, so the colour is 1 to 4 and the image path runs from
            // color/1.png to color/4.png.
            colorIndex1 = random.nextInt(4) + 1;
            int row, col;
            // Rows and columns are walked from the end, but the order doesn't change the result,
            // because each cell's place depends only on its own row and column.
            for (row = shape1Grid.length - 1; row >= 0; row--) {
                for (col = shape1Grid[row].length - 1; col >= 0; col--) {
                    if (shape1Grid[row][col] == 1) {
                        String normalImagePath = "color/" + colorIndex1 + ".png";
                        // Cell x is col * (blockSize + cellSize), and y flips the row so that grid
                        // row 0 ends up highest, since scene2d's y grows upward. For a 3-row grid
                        // with cellSize 60 and blockSize 5, row 0 gets y = 2 * 65 = 130 and row 2
                        // gets y = 0.
                        UiFactory.addButton(shapeGroup1,
                                " ",
                                normalImagePath,
                                (col * blockSize + col * GameScreen2.cellSize),
                                ((shape1Grid.length - 1 - row) * GameScreen2.cellSize + (shape1Grid.length - 1 - row) * blockSize),
                                GameScreen2.cellSize, GameScreen2.cellSize,
                                1, 1, true, Touchable.disabled);
                    }
                }
            }
            // addActor removes the Group from any earlier parent and appends it, so it is drawn
            // above the actors added before it.
            GameScreen2.stage.addActor(shapeGroup1);
            shapeGroup1.setScale(0.5f);
            // Added after the piece, so the slot actor is drawn on top of it.
            GameScreen2.stage.addActor(GameScreen2.slot1);
        } else if (slot == 2) {
            shapeGroup2.setSize(shapeWidth, shapeHeight);
            shapeGroup2.setOrigin(shapeGroup2.getWidth() / 2, shapeGroup2.getHeight() / 2);
            shapeGroup2.setPosition(660, 30);
            shapeGroup2.setName("shape2");
            shapeGroup2.setTouchable(Touchable.enabled);

            // Slot 2 picks its own colour, independent of slots 1 and 3.
            colorIndex2 = new Random().nextInt(4) + 1;

            for (int row = shape2Grid.length - 1; row >= 0; row--) {
                for (int col = shape2Grid[row].length - 1; col >= 0; col--) {
                    if (shape2Grid[row][col] == 1) {
                        String normalImagePath = "color/" + colorIndex2 + ".png";
                        UiFactory.addButton(shapeGroup2,
                                " ",
                                normalImagePath,
                                (col * blockSize + col * GameScreen2.cellSize),
                                ((shape2Grid.length - 1 - row) * GameScreen2.cellSize + (shape2Grid.length - 1 - row) * blockSize),
                                GameScreen2.cellSize, GameScreen2.cellSize,
                                1, 1, true, Touchable.disabled);
                    }
                }
            }
            GameScreen2.stage.addActor(shapeGroup2);
            shapeGroup2.setScale(0.5f);
            // As in slot 1, the slot actor is appended last and drawn above the piece.
            GameScreen2.stage.addActor(GameScreen2.slot2);
        } else if (slot == 3) {
            shapeGroup3.setSize(shapeWidth, shapeHeight);
            shapeGroup3.setOrigin(shapeGroup3.getWidth() / 2, shapeGroup3.getHeight() / 2);
            shapeGroup3.setPosition(810, 30);
            shapeGroup3.setName("shape3");
            shapeGroup3.setTouchable(Touchable.enabled);

            colorIndex3 = new Random().nextInt(4) + 1;

            for (int row = shape3Grid.length - 1; row >= 0; row--) {
                for (int col = shape3Grid[row].length - 1; col >= 0; col--) {
                    if (shape3Grid[row][col] == 1) {
                        String normalImagePath = "color/" + colorIndex3 + ".png";
                        UiFactory.addButton(shapeGroup3,
                                " ",
                                normalImagePath,
                                (col * blockSize + col * GameScreen2.cellSize),
                                ((shape3Grid.length - 1 - row) * GameScreen2.cellSize + (shape3Grid.length - 1 - row) * blockSize),
                                GameScreen2.cellSize, GameScreen2.cellSize,
                                1, 1, true, Touchable.disabled);
                    }
                }
            }
            // Slot 3 ends like the others: the Group is added, halved in scale about its centre
            // and then covered by slot3.
            GameScreen2.stage.addActor(shapeGroup3);
            shapeGroup3.setScale(0.5f);
            GameScreen2.stage.addActor(GameScreen2.slot3);
        }
    }

    /**
     * Writes the pattern for shapeId into the grid of slot index, sets shapeWidth and shapeHeight,
     * then draws. Only index 1, 2 or 3 writes a grid; other values still set the size and call
     * drawShape, which ignores them. Ids outside 1 to 28 match no case, and nothing changes.
     */
    private void buildShape(int shapeId, int index) {
        // Each case writes the same pattern into whichever grid index names, so all three slots
        // share one table of shapes.
        switch (shapeId) {
            case 1:
                // Only the grid for index changes; the other two slots keep their current pieces.
                if (index == 1) shape1Grid = new int[][]{{1, 1, 1}};
                if (index == 2) shape2Grid = new int[][]{{1, 1, 1}};
                if (index == 3) shape3Grid = new int[][]{{1, 1, 1}};
                // The width counts the cells plus the gaps between them, here three cells and two
                // gaps. With cellSize 60 and blockSize 5 that is 3 * 60 + 2 * 5 = 190.
                shapeWidth = GameScreen2.cellSize * 3 + blockSize * 2;
                shapeHeight = GameScreen2.cellSize;
                drawShape(index);
                break;
            case 2:
                if (index == 1) shape1Grid = new int[][]{{1}, {1}, {1}};
                if (index == 2) shape2Grid = new int[][]{{1}, {1}, {1}};
                if (index == 3) shape3Grid = new int[][]{{1}, {1}, {1}};
                shapeWidth = GameScreen2.cellSize * 1;
                shapeHeight = GameScreen2.cellSize * 3;
                drawShape(index);
                break;
            case 3:
                if (index == 1) shape1Grid = new int[][]{{1, 1}};
                if (index == 2) shape2Grid = new int[][]{{1, 1}};
                if (index == 3) shape3Grid = new int[][]{{1, 1}};
                shapeWidth = GameScreen2.cellSize * 2 + blockSize * 1;
                shapeHeight = GameScreen2.cellSize;
                drawShape(index);
                break;
            case 4:
                if (index == 1) shape1Grid = new int[][]{{1}, {1}};
                if (index == 2) shape2Grid = new int[][]{{1}, {1}};
                if (index == 3) shape3Grid = new int[][]{{1}, {1}};
                shapeWidth = GameScreen2.cellSize * 1;
                shapeHeight = GameScreen2.cellSize * 2;
                drawShape(index);
                break;
            case 5:
                // A single cell, so width and height are both one cellSize.
                if (index == 1) shape1Grid = new int[][]{{1}};
                if (index == 2) shape2Grid = new int[][]{{1}};
                if (index == 3) shape3Grid = new int[][]{{1}};
                shapeWidth = GameScreen2.cellSize * 1;
                shapeHeight = GameScreen2.cellSize;
                drawShape(index);
                break;
            case 6:
                // Case 6 is an L of three cells: a full top row and one cell below on the left.
                if (index == 1) shape1Grid = new int[][]{{1, 1}, {1, 0}};
                if (index == 2) shape2Grid = new int[][]{{1, 1}, {1, 0}};
                if (index == 3) shape3Grid = new int[][]{{1, 1}, {1, 0}};
                shapeWidth = GameScreen2.cellSize * 2 + blockSize;
                shapeHeight = GameScreen2.cellSize * 2;
                drawShape(index);
                break;
            case 7:
                // Cases 7 and 14 use the same pattern and size, so either id yields the same
                // piece.
                if (index == 1) shape1Grid = new int[][]{{1, 1}, {0, 1}};
                if (index == 2) shape2Grid = new int[][]{{1, 1}, {0, 1}};
                if (index == 3) shape3Grid = new int[][]{{1, 1}, {0, 1}};
                shapeWidth = GameScreen2.cellSize * 2 + blockSize;
                shapeHeight = GameScreen2.cellSize * 2;
                drawShape(index);
                break;
            case 8:
                // Case 8 is a 3 by 3 corner: a full top row and the left column running down.
                if (index == 1) shape1Grid = new int[][]{{1, 1, 1}, {1, 0, 0}, {1, 0, 0}};
                if (index == 2) shape2Grid = new int[][]{{1, 1, 1}, {1, 0, 0}, {1, 0, 0}};
                if (index == 3) shape3Grid = new int[][]{{1, 1, 1}, {1, 0, 0}, {1, 0, 0}};
                shapeWidth = GameScreen2.cellSize * 3 + blockSize * 2;
                shapeHeight = GameScreen2.cellSize * 3;
                drawShape(index);
                break;
            case 9:
                if (index == 1) shape1Grid = new int[][]{{1, 1, 1}, {0, 0, 1}, {0, 0, 1}};
                if (index == 2) shape2Grid = new int[][]{{1, 1, 1}, {0, 0, 1}, {0, 0, 1}};
                if (index == 3) shape3Grid = new int[][]{{1, 1, 1}, {0, 0, 1}, {0, 0, 1}};
                shapeWidth = GameScreen2.cellSize * 3 + blockSize * 2;
                shapeHeight = GameScreen2.cellSize * 3;
                drawShape(index);
                break;
            case 10:
                // Cases 10 and 11 both give the 2 by 2 square, so with ids drawn evenly from 1 to
                // 14 the square comes up with chance 2/14.
                if (index == 1) shape1Grid = new int[][]{{1, 1}, {1, 1}};
                if (index == 2) shape2Grid = new int[][]{{1, 1}, {1, 1}};
                if (index == 3) shape3Grid = new int[][]{{1, 1}, {1, 1}};
                shapeWidth = GameScreen2.cellSize * 2 + blockSize;
                shapeHeight = GameScreen2.cellSize * 2;
                drawShape(index);
                break;
            case 11:
                if (index == 1) shape1Grid = new int[][]{{1, 1}, {1, 1}};
                if (index == 2) shape2Grid = new int[][]{{1, 1}, {1, 1}};
                if (index == 3) shape3Grid = new int[][]{{1, 1}, {1, 1}};
                shapeWidth = GameScreen2.cellSize * 2 + blockSize;
                shapeHeight = GameScreen2.cellSize * 2;
                drawShape(index);
                break;
            case 12:
                if (index == 1) shape1Grid = new int[][]{{0, 1}, {1, 1}};
                if (index == 2) shape2Grid = new int[][]{{0, 1}, {1, 1}};
                if (index == 3) shape3Grid = new int[][]{{0, 1}, {1, 1}};
                shapeWidth = GameScreen2.cellSize * 2 + blockSize;
                shapeHeight = GameScreen2.cellSize * 2;
                drawShape(index);
                break;
            case 13:
                if (index == 1) shape1Grid = new int[][]{{1, 0}, {1, 1}};
                if (index == 2) shape2Grid = new int[][]{{1, 0}, {1, 1}};
                if (index == 3) shape3Grid = new int[][]{{1, 0}, {1, 1}};
                shapeWidth = GameScreen2.cellSize * 2 + blockSize;
                shapeHeight = GameScreen2.cellSize * 2;
                drawShape(index);
                break;
            case 14:
                if (index == 1) shape1Grid = new int[][]{{1, 1}, {0, 1}};
                if (index == 2) shape2Grid = new int[][]{{1, 1}, {0, 1}};
                if (index == 3) shape3Grid = new int[][]{{1, 1}, {0, 1}};
                shapeWidth = GameScreen2.cellSize * 2 + blockSize;
                shapeHeight = GameScreen2.cellSize * 2;
                drawShape(index);
                break;
            case 15:
                // The full 3 by 3 block.
                if (index == 1) shape1Grid = new int[][]{{1, 1, 1}, {1, 1, 1}, {1, 1, 1}};
                if (index == 2) shape2Grid = new int[][]{{1, 1, 1}, {1, 1, 1}, {1, 1, 1}};
                if (index == 3) shape3Grid = new int[][]{{1, 1, 1}, {1, 1, 1}, {1, 1, 1}};
                shapeWidth = GameScreen2.cellSize * 3 + blockSize;
                shapeHeight = GameScreen2.cellSize * 3;
                drawShape(index);
                break;
            case 16:
                if (index == 1) shape1Grid = new int[][]{{1, 0}, {1, 1}, {1, 0}};
                if (index == 2) shape2Grid = new int[][]{{1, 0}, {1, 1}, {1, 0}};
                if (index == 3) shape3Grid = new int[][]{{1, 0}, {1, 1}, {1, 0}};
                shapeWidth = GameScreen2.cellSize * 2 + blockSize;
                shapeHeight = GameScreen2.cellSize * 3;
                drawShape(index);
                break;
            case 17:
                if (index == 1) shape1Grid = new int[][]{{0, 1}, {1, 1}, {1, 0}};
                if (index == 2) shape2Grid = new int[][]{{0, 1}, {1, 1}, {1, 0}};
                if (index == 3) shape3Grid = new int[][]{{0, 1}, {1, 1}, {1, 0}};
                shapeWidth = GameScreen2.cellSize * 2 + blockSize;
                shapeHeight = GameScreen2.cellSize * 3;
                drawShape(index);
                break;
            case 18:
                // A plus shape: five cells in a cross.
                if (index == 1) shape1Grid = new int[][]{{0, 1, 0}, {1, 1, 1}, {0, 1, 0}};
                if (index == 2) shape2Grid = new int[][]{{0, 1, 0}, {1, 1, 1}, {0, 1, 0}};
                if (index == 3) shape3Grid = new int[][]{{0, 1, 0}, {1, 1, 1}, {0, 1, 0}};
                shapeWidth = GameScreen2.cellSize * 3 + blockSize;
                shapeHeight = GameScreen2.cellSize * 3;
                drawShape(index);
                break;
            case 19:
                if (index == 1) shape1Grid = new int[][]{{1, 1, 1}, {0, 1, 0}};
                if (index == 2) shape2Grid = new int[][]{{1, 1, 1}, {0, 1, 0}};
                if (index == 3) shape3Grid = new int[][]{{1, 1, 1}, {0, 1, 0}};
                shapeWidth = GameScreen2.cellSize * 3 + blockSize;
                shapeHeight = GameScreen2.cellSize * 2;
                drawShape(index);
                break;
            case 20:
                if (index == 1) shape1Grid = new int[][]{{0, 1}, {1, 1}, {0, 1}};
                if (index == 2) shape2Grid = new int[][]{{0, 1}, {1, 1}, {0, 1}};
                if (index == 3) shape3Grid = new int[][]{{0, 1}, {1, 1}, {0, 1}};
                shapeWidth = GameScreen2.cellSize * 2 + blockSize;
                shapeHeight = GameScreen2.cellSize * 3;
                drawShape(index);
                break;
            case 21:
                // Cases 21 and 22 are the same zig-zag, and 23 is its mirror.
                if (index == 1) shape1Grid = new int[][]{{1, 1, 0}, {0, 1, 1}};
                if (index == 2) shape2Grid = new int[][]{{1, 1, 0}, {0, 1, 1}};
                if (index == 3) shape3Grid = new int[][]{{1, 1, 0}, {0, 1, 1}};
                shapeWidth = GameScreen2.cellSize * 3 + blockSize;
                shapeHeight = GameScreen2.cellSize * 2;
                drawShape(index);
                break;
            case 22:
                if (index == 1) shape1Grid = new int[][]{{1, 1, 0}, {0, 1, 1}};
                if (index == 2) shape2Grid = new int[][]{{1, 1, 0}, {0, 1, 1}};
                if (index == 3) shape3Grid = new int[][]{{1, 1, 0}, {0, 1, 1}};
                shapeWidth = GameScreen2.cellSize * 3 + blockSize;
                shapeHeight = GameScreen2.cellSize * 2;
                drawShape(index);
                break;
            case 23:
                if (index == 1) shape1Grid = new int[][]{{0, 1, 1}, {1, 1, 0}};
                if (index == 2) shape2Grid = new int[][]{{0, 1, 1}, {1, 1, 0}};
                if (index == 3) shape3Grid = new int[][]{{0, 1, 1}, {1, 1, 0}};
                shapeWidth = GameScreen2.cellSize * 3 + blockSize;
                shapeHeight = GameScreen2.cellSize * 2;
                drawShape(index);
                break;
            case 24:
                if (index == 1) shape1Grid = new int[][]{{1, 0}, {1, 1}, {0, 1}};
                if (index == 2) shape2Grid = new int[][]{{1, 0}, {1, 1}, {0, 1}};
                if (index == 3) shape3Grid = new int[][]{{1, 0}, {1, 1}, {0, 1}};
                shapeWidth = GameScreen2.cellSize * 2 + blockSize;
                shapeHeight = GameScreen2.cellSize * 3;
                drawShape(index);
                break;
            case 25:
                // Case 25 is a U open at the top, since row 0 is drawn highest; case 26 is the
                // same U open at the bottom.
                if (index == 1) shape1Grid = new int[][]{{1, 0, 1}, {1, 1, 1}};
                if (index == 2) shape2Grid = new int[][]{{1, 0, 1}, {1, 1, 1}};
                if (index == 3) shape3Grid = new int[][]{{1, 0, 1}, {1, 1, 1}};
                shapeWidth = GameScreen2.cellSize * 3 + blockSize;
                shapeHeight = GameScreen2.cellSize * 2;
                drawShape(index);
                break;
            case 26:
                if (index == 1) shape1Grid = new int[][]{{1, 1, 1}, {1, 0, 1}};
                if (index == 2) shape2Grid = new int[][]{{1, 1, 1}, {1, 0, 1}};
                if (index == 3) shape3Grid = new int[][]{{1, 1, 1}, {1, 0, 1}};
                shapeWidth = GameScreen2.cellSize * 3 + blockSize;
                shapeHeight = GameScreen2.cellSize * 2;
                drawShape(index);
                break;
            case 27:
                // Cases 27 and 28 are three-row C shapes, 27 open to the right and 28 open to the
                // left.
                if (index == 1) shape1Grid = new int[][]{{1, 1}, {1, 0}, {1, 1}};
                if (index == 2) shape2Grid = new int[][]{{1, 1}, {1, 0}, {1, 1}};
                if (index == 3) shape3Grid = new int[][]{{1, 1}, {1, 0}, {1, 1}};
                shapeWidth = GameScreen2.cellSize * 2 + blockSize;
                shapeHeight = GameScreen2.cellSize * 3;
                drawShape(index);
                break;
            case 28:
                if (index == 1) shape1Grid = new int[][]{{1, 1}, {0, 1}, {1, 1}};
                if (index == 2) shape2Grid = new int[][]{{1, 1}, {0, 1}, {1, 1}};
                if (index == 3) shape3Grid = new int[][]{{1, 1}, {0, 1}, {1, 1}};
                shapeWidth = GameScreen2.cellSize * 2 + blockSize;
                shapeHeight = GameScreen2.cellSize * 3;
                drawShape(index);
                break;
        }
    }

    /**
     * Must run before any drawing, because drawShape uses the Groups made here. Of the indices 0
     * to 4, only 1, 2 and 3 yield pieces on the stage.
     */
    public void initShapes() {
        shapeGroup1 = new Group();
        // Each Group starts out touchable, and drawShape sets this again when it lays out the
        // piece.
        shapeGroup1.setTouchable(Touchable.enabled);
        shapeGroup2 = new Group();
        shapeGroup2.setTouchable(Touchable.enabled);
        shapeGroup3 = new Group();
        shapeGroup3.setTouchable(Touchable.enabled);
        shapeGroup4 = new Group();
        for (int i = 0; i <= 4; i++) {
            Random random = new Random();
            // nextInt(levelCount) gives 0 to levelCount - 1, so ids run from 1 to levelCount; with
            // levelCount at 14 that is 1 to 14, and cases 15 to 28 are never built here.
            int shapeId = random.nextInt(GameScreen.levelCount) + 1;
            // buildShape draws as it goes, so once this loop ends all three pieces are on the
            // stage.
            buildShape(shapeId, i);
        }
    }
}
