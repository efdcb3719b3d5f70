package com.jalnetor.game;

import static com.jalnetor.game.GameScreen.designHeight;
import static com.jalnetor.game.GameScreen.designWidth;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.ArrayList;

public class GameScreen2 extends InputAdapter implements Screen {
    static int rows, cols;
    /**
     * Cell values are 0 for empty and a colour id above 0 for filled. previewGrid is the same
     * board with the dragged shape added.
     */
    static int[][] grid, previewGrid;
    public static Group stage;
    public static boolean gameFinished, newRound;
    public static boolean backDisabled;
    static Stage scene;
    static Actor selectedActor;
    static ParticleEffect[][] tileSprites;
    static boolean[][] tileFilled;
    public static int bonus;
    /**
     * piecesInTray holds the number of pieces still in the tray for the current set.
     */
    public static int colorId, shapeSize, piecesInTray;
    public static int[][] currentShape;
    public static boolean paused;
    static Image pauseButton;
    public static Image slot1, slot2, slot3, blackRect, blackRect2;
    public static int scoreBase, scoreTemp, placedCount, score;
    public static BitmapFont font;
    public static Label scoreLabel, bestLabel, countLabel, col1Label, col2Label, col3Label;
    boolean levelDone, boxThreeActive, isDragging;
    private SpriteBatch batch;
    private Texture bgTexture;
    private Texture[] highlightTextures = new Texture[5];
    public static float col1X, col2X, col3X, rowY, slotWidth, slotHeight;
    float dragX, dragTouchX, dragTouchY;
    boolean dropped;
    public static Group rootStage, stageBack, stageFront;
    public boolean canPlace;
    public Group activeShape;
    static float gridOffsetY, gridOffsetX;
    static float cellGap, cellSize;
    static ArrayList<Vector3> clearedColumns = new ArrayList<>(), clearedRows = new ArrayList<>();
    public static int gridSize = 8;
    Group previewGroup, placedGroup, trayGroup;
    boolean overlap;
    ArrayList<Integer> fullCells = new ArrayList<>();
    ArrayList<String> fullKeys = new ArrayList<>();
    /**
     * -1 means there is no valid hover cell. They are set only by canDropAt when it accepts a
     * position.
     */
    int hoverRow = -1, hoverCol = -1;

    public GameScreen2() {
        float w = designWidth;
        float h = designHeight;

        GameScreen2.slotWidth  = w * 0.22f;
        GameScreen2.slotHeight = w * 0.22f;
        piecesInTray = 0;
        rows = 8;
        cols = 8;
        GameScreen2.gridOffsetY = 232.2f;
        GameScreen2.gridOffsetX = 41.8f;
        GameScreen2.cellGap = 2f;
        // The board spans 8 * cellSize + 7 * cellGap, starting at gridOffsetX.
        GameScreen2.cellSize = 0.108f * w;

        // The slots are centred at 0.22w, 0.5w and 0.78w, spaced 0.28w apart. With w = 360 that is
        // 79.2, 180 and 280.8.
        float startX = (w / 2f) - ((w * 0.22f) / 2f + w * 0.28f);
        GameScreen2.col1X = (startX + slotWidth / 2f);
        GameScreen2.col2X = (w / 2f - w * 0.22f / 2f + slotWidth / 2f);
        GameScreen2.col3X = (w / 2f - (w * 0.22f / 2f - w * 0.28f) + slotWidth / 2f);
        GameScreen2.rowY = 0.25f * h;
    }

    /**
     * Returns false as soon as the shape fits somewhere on the board,
     * true if it fits nowhere.
     */
    private boolean canFit(Group shapeGroup, int[][] shape) {
        for (int i = 0; i < GameScreen2.rows; ++i) {
            for (int j = 0; j < GameScreen2.cols; ++j) {
                // When gameFinished is set or shapeGroup is null, every cell is skipped and the
                // method returns true. In that case shape is never read, so a null shape grid is
                // harmless while its group is null.
                if (GameScreen2.gameFinished || shapeGroup == null) continue;
                for (int r = i; r <= i + (shape.length - 1); ++r) {
                    for (int c = j; c < j + shape[r - i].length; ++c) {
                        // The shape is anchored with its row 0 at board row i and its column 0 at
                        // board column j, and rows run downward from there. A free cell under a
                        // block passes, and so does any board cell (free or filled) under a gap of
                        // the shape.
                        if (r < GameScreen2.rows && c < GameScreen2.cols && GameScreen2.grid[r][c] == 0 && shape[r - i][c - j] == 1 || r < GameScreen2.rows && c < GameScreen2.cols && GameScreen2.grid[r][c] >= 0 && shape[r - i][c - j] == 0) {
                            // A fit is reported only on reaching the last column of the shape's
                            // last row with no conflict before it. Any earlier conflict breaks out
                            // and moves on to the next anchor.
                            if (c == j + shape[r - i].length - 1 && r == i + (shape.length - 1)) {
                                return false;
                            }
                            continue;
                        }
                        // A block that falls off the board also ends up here. The guard only lets
                        // the scan continue for on-board cells, so a shape hanging past row 7 or
                        // column 7 is a conflict at this anchor.
                        if ((r >= GameScreen2.rows || c >= GameScreen2.cols || GameScreen2.grid[r][c] <= 0 || shape[r - i][c - j] != 1) && r < GameScreen2.rows && c < GameScreen2.cols) continue;
                        overlap = true;
                        break;
                    }
                    if (!overlap) continue;
                    overlap = false;
                    break;
                }
            }
        }
        // True means "fits nowhere". Callers negate it to learn that the piece does fit.
        return true;
    }

    /**
     * Ends the game when none of the remaining shapes fits anywhere on the board.
     */
    private boolean checkGameOver() {
        overlap = false;
        for (int i = 0; i < GameScreen2.rows; ++i) {
            for (int j = 0; j < GameScreen2.cols; ++j) {
                    if (!GameScreen2.gameFinished && ShapeBoard.shapeGroup1 != null) {
                        for (int r = i; r <= i + (ShapeBoard.shape1Grid.length - 1); ++r) {
                            for (int c = j; c < j + ShapeBoard.shape1Grid[r - i].length; ++c) {
                                if (r < GameScreen2.rows && c < GameScreen2.cols && GameScreen2.grid[r][c] == 0 && ShapeBoard.shape1Grid[r - i][c - j] == 1 || r < GameScreen2.rows && c < GameScreen2.cols && GameScreen2.grid[r][c] >= 0 && ShapeBoard.shape1Grid[r - i][c - j] == 0) {
                                    if (c == j + ShapeBoard.shape1Grid[r - i].length - 1 && r == i + (ShapeBoard.shape1Grid.length - 1)) {
                                        return false;
                                    }
                                    continue;
                                }
                                if ((r >= GameScreen2.rows || c >= GameScreen2.cols || GameScreen2.grid[r][c] <= 0 || ShapeBoard.shape1Grid[r - i][c - j] != 1) && r < GameScreen2.rows && c < GameScreen2.cols) continue;
                                overlap = true;
                                break;
                            }
                            if (!overlap) continue;
                            overlap = false;
                            break;
                        }
                    }
                    if (!GameScreen2.gameFinished && ShapeBoard.shapeGroup2 != null) {
                        for (int r = i; r <= i + (ShapeBoard.shape2Grid.length - 1); ++r) {
                            for (int c = j; c < j + ShapeBoard.shape2Grid[r - i].length; ++c) {
                                if (r < GameScreen2.rows && c < GameScreen2.cols && GameScreen2.grid[r][c] == 0 && ShapeBoard.shape2Grid[r - i][c - j] == 1 || r < GameScreen2.rows && c < GameScreen2.cols && GameScreen2.grid[r][c] >= 0 && ShapeBoard.shape2Grid[r - i][c - j] == 0) {
                                    if (c == j + ShapeBoard.shape2Grid[r - i].length - 1 && r == i + (ShapeBoard.shape2Grid.length - 1)) {
                                        return false;
                                    }
                                    continue;
                                }
                                if ((r >= GameScreen2.rows || c >= GameScreen2.cols || GameScreen2.grid[r][c] <= 0 || ShapeBoard.shape2Grid[r - i][c - j] != 1) && r < GameScreen2.rows && c < GameScreen2.cols) continue;
                                overlap = true;
                                break;
                            }
                            if (!overlap) continue;
                            ShapeBoard.shapeGroup2.setColor(Color.WHITE);
                            overlap = false;
                            break;
                        }
                    }
                    if (!GameScreen2.gameFinished && ShapeBoard.shapeGroup3 != null) {
                        for (int r = i; r <= i + (ShapeBoard.shape3Grid.length - 1); ++r) {
                            for (int c = j; c < j + ShapeBoard.shape3Grid[r - i].length; ++c) {
                                if (r < GameScreen2.rows && c < GameScreen2.cols && GameScreen2.grid[r][c] == 0 && ShapeBoard.shape3Grid[r - i][c - j] == 1 || r < GameScreen2.rows && c < GameScreen2.cols && GameScreen2.grid[r][c] >= 0 && ShapeBoard.shape3Grid[r - i][c - j] == 0) {
                                    if (c == j + ShapeBoard.shape3Grid[r - i].length - 1 && r == i + (ShapeBoard.shape3Grid.length - 1)) {
                                        return false;
                                    }
                                    continue;
                                }
                                if ((r >= GameScreen2.rows || c >= GameScreen2.cols || GameScreen2.grid[r][c] <= 0 || ShapeBoard.shape3Grid[r - i][c - j] != 1) && r < GameScreen2.rows && c < GameScreen2.cols) continue;
                                overlap = true;
                                break;
                            }
                            if (!overlap) continue;
                            overlap = false;
                            break;
                        }
                    }
                // Reached only when the scan gets to the last cell without any tray piece fitting,
                // because every fit returns false earlier.
                if (i != GameScreen2.rows - 1 || j != GameScreen2.cols - 1) continue;
                blackRect2.addAction(Actions.sequence(Actions.delay(0.7f), Actions.run(new Runnable(){

                    @Override
                    public void run() {
                        if(!GameScreen.soundOn) GameScreen.gameOverSound.setVolume(GameScreen.gameOverSound.play(), 0.6f);
                        GameOverMenu.createGameOverMenu();
                    }
                })));
                // levelDone makes all three touch handlers return early from now on, so no more
                // drags or drops are handled.
                GameScreen2.gameFinished = true;
                levelDone = true;
                return true;
            }
        }
        return false;
    }

    /**
     * Clears all complete rows and columns on the board.
     * Scans the grid for fully filled rows, clears them,
     * collects the cleared cells, then does the same for columns,
     * and finally spins, shrinks and removes the tile actors
     * of each cleared cell while awarding score.
     */
    private void clearLines() {
        // Clear any leftover keys from a previous call
        if (fullKeys.size() > 0) {
            fullKeys.clear();
        }

        // --- Detect and clear complete horizontal rows ---
        for (int i = 0; i < GameScreen2.rows; ++i) {
            for (int j = 0; j < GameScreen2.cols; ++j) {
                // Count this cell as filled if it has a colour OR is already queued for clearing
                if (GameScreen2.grid[i][j] > 0 || fullKeys.contains("" + i + j)) {
                    // If we reached the last column, the row is complete — begin clearing
                    if (j != GameScreen2.cols - 1) continue;

                    for (int k = 0; k < GameScreen2.cols; ++k) {
                        // Cell keys are the row and column digits joined, so row 1 column 2
                        // becomes "12". Keys stay distinct only while rows and cols are at most
                        // 10. Tile actors made in placeShape carry the same format.
                        String cellKey = "" + i + k;

                        if (!fullKeys.contains(cellKey)) {
                            fullKeys.add("" + i + k);

                            // Store the cell's grid value before clearing
                            int animValue = GameScreen2.grid[i][k];
                            clearedRows.add(new Vector3(k, i, animValue));

                            GameScreen2.grid[i][k] = 0;
                        }

                        // Zero out the grid cell (runs even if already in fullKeys)
                        GameScreen2.grid[i][k] = 0;
                    }
                    continue;
                }
                break; // Gap found — this row is not full, move to next row
            }
        }

        // --- Detect and clear complete vertical columns ---
        collectColumns();

        // --- Build tile sprite matrix for cleared rows ---
        if (clearedRows.size() > 0) {
            // Each full row adds exactly gridSize entries, so two cleared rows give 16 entries and
            // a 2 x 8 matrix. clearedRows is emptied only in show(), so this size counts every row
            // cleared since the screen was shown.
            this.tileSprites = new ParticleEffect[clearedRows.size() / GameScreen2.gridSize][GameScreen2.gridSize];
            this.tileFilled  = new boolean[clearedRows.size() / GameScreen2.gridSize][GameScreen2.gridSize];

            if (this.tileSprites.length > 0) {
                for (int m = 0; m < this.tileSprites.length; ++m) {
                    for (int n = 0; n < this.tileSprites[m].length; ++n) {
                        this.tileSprites[m][n] = new ParticleEffect();
                        this.tileFilled[m][n]  = false;

                        // At the last index of the row, mark the first sprite of the row
                        if (this.tileSprites[m].length - 1 == n) {
                            this.tileFilled[m][0] = true;
                            this.tileSprites[m][0].start();
                            this.tileFilled[m][0] = true;
                        }
                    }
                }
            }
        }

        // --- Build tile sprite matrix for cleared columns ---
        if (clearedColumns.size() > 0) {
            // Cells already keyed by the row scan are skipped in collectColumns. A column that
            // crosses a cleared row therefore adds 7 entries, not 8, and one row plus one column
            // gives 7 / 8 = 0 columns here.
            this.tileSprites = new ParticleEffect[GameScreen2.gridSize][clearedColumns.size() / GameScreen2.gridSize];
            this.tileFilled  = new boolean[GameScreen2.gridSize][clearedColumns.size() / GameScreen2.gridSize];

            if (this.tileSprites.length > 0) {
                for (int m = 0; m < this.tileSprites.length; ++m) {
                    for (int n = 0; n < this.tileSprites[m].length; ++n) {
                        this.tileSprites[m][n] = new ParticleEffect();
                        this.tileFilled[m][n]  = false;

                        // At the last row, mark the sprite in the first row of this column
                        if (this.tileSprites.length - 1 == m) {
                            this.tileSprites[0][n].start();
                            this.tileFilled[0][n] = true;
                        }
                    }
                }
            }
        }
        // --- Remove the tile actors of all cleared cells, award score ---
        if (fullKeys.size() > 0) {
            for (int idx = 0; idx < fullKeys.size(); ++idx) {
                String actorKey = fullKeys.get(idx);

                Array<Actor> children = stage.getChildren();

                // Spin and shrink the matching tile, then remove it from the stage
                for (int k = 0; k < children.size; ++k) {
                    if (children.get(k) == null || children.get(k).getUserObject() == null || children.get(k) == null || !(children.get(k) instanceof Image) || children.get(k).getUserObject() == null || !children.get(k).getUserObject().equals(actorKey)) continue;
                    // Every removed tile adds 2 to scoreBase, and the shown score is scoreBase
                    // plus a quarter of it, rounded down. Clearing one row from 0 gives scoreBase
                    // 16, bonus 4 and score 20. The next tile sets scoreTemp from scoreBase again,
                    // so the later reset in the Runnable does not lower the score.
                    scoreBase += 2;
                    GameScreen2.scoreTemp = scoreBase;
                    bonus = scoreTemp/4;
                    GameScreen2.score = GameScreen2.scoreTemp + bonus;
                    scoreLabel.setText(String.valueOf(GameScreen2.score));
                    // The best score is raised as soon as the running score passes it, tile by
                    // tile, not only at game end.
                    if(GameScreen2.score> GameScreen.bestScore){
                        GameScreen.bestScore = GameScreen2.score;
                        bestLabel.setText(String.valueOf(GameScreen.bestScore));
                    }
                    if(!GameScreen.soundOn) GameScreen.removeSound.setVolume(GameScreen.removeSound.play(), 0.1f);
                    children.get(k).addAction((Actions.sequence(
                            Actions.rotateBy(-360, 0.5f),
                            Actions.scaleTo(0, 0, 0.6f),
                            Actions.run(new Runnable(){

                                @Override
                                public void run() {
                                    bonus = 0;
                                    scoreTemp = 0;
                                }
                            }),
                            Actions.removeActor())));

                    // At most one actor is taken per key, and keys are unique, so a cell on both a
                    // cleared row and a cleared column is scored once.
                    break;
                }
            }
            // After clearing lines, re-check each remaining piece.
            // A piece that fits somewhere again gets its normal tint back.
            if (!canFit(ShapeBoard.shapeGroup1, ShapeBoard.shape1Grid) && ShapeBoard.shapeGroup1 != null) {
                this.tintChildren(ShapeBoard.shapeGroup1);
            }
            if (!canFit(ShapeBoard.shapeGroup2, ShapeBoard.shape2Grid) && ShapeBoard.shapeGroup2 != null) {
                this.tintChildren(ShapeBoard.shapeGroup2);
            }
            if (!canFit(ShapeBoard.shapeGroup3, ShapeBoard.shape3Grid) && ShapeBoard.shapeGroup3 != null) {
                this.tintChildren(ShapeBoard.shapeGroup3);
            }
        }
        // setting the levelcount on achievement of score
        GameScreen.levelCount = GameScreen2.score<500? 14: GameScreen2.score<1000? 19 : GameScreen2.score<1500? 24 : 27;
    }
    @Override
    public void show() {
        PlatformHandler platformHandler = GameScreen.platformHandler;
         if (platformHandler != null) {
        platformHandler.setAdVisible(false, true);
         }

        scene = new Stage(new StretchViewport(GameScreen.designWidth, GameScreen.designHeight));
        font = UiFactory.loadFont("pause/fontscore.fnt", designWidth * 0.0015f);
        Group center=new Group();
        stage=new Group();
        stage.setSize(designWidth, designHeight);

        stage.setOrigin(designWidth/2, designHeight/2);
        previewGroup = new Group();
        placedGroup = new Group();
        trayGroup = new Group();

        rootStage = new Group();
        rootStage.setOrigin(designWidth / 2, designHeight / 2f);
        trayGroup.setTouchable(Touchable.enabled);

        batch = new SpriteBatch();
        bgTexture = new Texture(Gdx.files.internal("assert/bgloding.jpg"));
        UiFactory.addButton(
                scene, "bggame", "assert/bg.jpg",
                0,
                designHeight*0.078f,
                designWidth,
                designHeight,
                1,1,
                true,
                Touchable.disabled
        );

        pauseButton = UiFactory.addButton(
                stage,
                "pause",
                "assert/pause.png",
                designWidth*0.84f,
                designHeight*0.905f,
                designWidth*0.11f,
                designWidth*0.11f,
                1f, 1f,
                true,
                Touchable.enabled
        );

        scoreLabel = UiFactory.addLabel(
                stage,
                "label",
                font, Color.WHITE,
                designWidth*0.19f,  // x
                designHeight + designHeight*0.028f,  // y
                designWidth*0.1f,
                true,
                Touchable.disabled,
                false,
                2
        );

        scoreLabel.setText(String.valueOf(score));
        bestLabel = UiFactory.addLabel(
                stage,
                "label",
                font, Color.WHITE,
                designWidth*0.7f,  // x
                designHeight + designHeight*0.028f,  // y
                designWidth*0.1f,
                true,
                Touchable.disabled,
                false,
                2
        );

        bestLabel.setText(String.valueOf(GameScreen.bestScore));

        countLabel = UiFactory.addLabel(
                stage,
                "label",
                font, Color.WHITE,
                designWidth*0.45f,  // x
                designHeight + designHeight*0.028f,  // y
                designWidth*0.1f,
                true,
                Touchable.disabled,
                false,
                2
        );
        countLabel.setText(String.valueOf(placedCount));

        slot1 = UiFactory.addButton(
                stage,
                "box1",
                "assert/tile.png",
                col1X-slotWidth/2,
                rowY - slotHeight/2,
                slotWidth,
                slotHeight,
                1f, 1f,
                true,
                Touchable.enabled
        );

        slot2 = UiFactory.addButton(
                stage,
                "box2",
                "assert/tile.png",
                col2X- slotWidth/2,
                rowY - slotHeight/2,
                slotWidth,
                slotHeight,
                1f, 1f,
                true,
                Touchable.enabled
        );

        slot3 = UiFactory.addButton(
                stage,
                "box3",
                "assert/tile.png",
                col3X-slotWidth/2,
                rowY - slotHeight/2,
                slotWidth,
                slotHeight,
                1f, 1f,
                true,
                Touchable.enabled
        );

        // Zero-sized actor used to run the delayed game-over action
        blackRect2 = UiFactory.addButton(
                stage,
                "box3",
                "assert/tile.png",
                col3X- slotWidth/2,
                rowY - slotHeight/2,
                0,
                0,
                1f, 1f,
                true,
                Touchable.enabled
        );
        grid = new int[rows][cols];
        previewGrid = new int[rows][cols];

        for(int r = 0; r<rows; r++){
            for(int col = 0; col<cols; col++){
                grid[r][col] = 0;
                previewGrid[r][col] = 0;
                if((col + r) % 2 == 0) {
                    // A cell sits at gridOffsetX + col * (cellSize + cellGap) across and
                    // designHeight - (gridOffsetY + row * (cellSize + cellGap)) up, so row 0 is
                    // the top row. canDropAt, placeShape, fillCells and updateShadow all use this
                    // same layout.
                    UiFactory.addButton(
                            stage,
                            "tempmat",
                            "assert/tile.png",
                            gridOffsetX + (cellSize * col) + (col * cellGap),
                            designHeight - (gridOffsetY + (r * cellSize) + (r * cellGap)),
                            cellSize,
                            cellSize,
                            1f, 1f,
                            true,
                            Touchable.disabled
                    );
                }else{
                    UiFactory.addButton(
                            stage,
                            "tempmat",
                            "assert/tile.png",
                            gridOffsetX + (cellSize * col) + (col * cellGap),
                            designHeight - (gridOffsetY + (r * cellSize) + (r * cellGap)),
                            cellSize,
                            cellSize,
                            1f, 1f,
                            true,
                            Touchable.disabled
                    );
                }
            }
        }
        newRound = false;
        gameFinished = false;
        ShapeBoard shapeBoard = new ShapeBoard();
        shapeBoard.initShapes();
        // Three pieces are in the tray. placeShape counts down from here.
        piecesInTray = 3;
        clearedRows.clear();
        clearedColumns.clear();

        pauseButton.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                PauseMenu.showPauseMenu();
                return false;
            }
        });
        stage.addListener(new InputListener(){
            float dragOffset;
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                previewGroup.setPosition(0,-designHeight*0.5f);

                // Only the first pointer drives a drag. Further fingers are swallowed.
                if (pointer != 0) return true;
                if (levelDone) return true;
                // The touch point is stored before the pause check, so the drag offset is measured
                // from here.
                dragTouchX = x;
                dragTouchY = y;
                if (paused) return true;

                // detect node
                selectedActor = stage.hit(x, y, true);

                if (selectedActor != null && selectedActor.getName() != null &&
                        (
                                (selectedActor.getName().equals("box1") && ShapeBoard.shapeGroup1 != null) ||
                                        (selectedActor.getName().equals("box2") && ShapeBoard.shapeGroup2 != null) ||
                                        (selectedActor.getName().equals("box3") && ShapeBoard.shapeGroup3 != null) ||
                                        (selectedActor.getName().equals("shape1") && ShapeBoard.shapeGroup1 != null) ||
                                        (selectedActor.getName().equals("shape2") && ShapeBoard.shapeGroup2 != null) ||
                                        (selectedActor.getName().equals("shape3") && ShapeBoard.shapeGroup3 != null))) {
                    boxThreeActive = false;
                    dropped = false;

                    if ((selectedActor.getName().equals("shape1") || selectedActor.getName().equals("box1")) && ShapeBoard.shapeGroup1 != null && ShapeBoard.shapeGroup1.isVisible()) {
                        shapeSize = ShapeBoard.shape1Grid.length;
                        currentShape = ShapeBoard.shape1Grid;
                        colorId = ShapeBoard.colorIndex1;

                        stage.addActor(placedGroup);
                        stage.addActor(previewGroup);
                        stage.addActor(ShapeBoard.shapeGroup1);
                    }
                    else if ((selectedActor.getName().equals("shape2") || selectedActor.getName().equals("box2"))&& ShapeBoard.shapeGroup2 != null && ShapeBoard.shapeGroup2.isVisible()) {
                        shapeSize = ShapeBoard.shape2Grid.length;
                        currentShape = ShapeBoard.shape2Grid;
                        colorId = ShapeBoard.colorIndex2;

                        stage.addActor(placedGroup);
                        stage.addActor(previewGroup);
                        stage.addActor(ShapeBoard.shapeGroup2);
                    }
                    else if ((selectedActor.getName().equals("shape3") || selectedActor.getName().equals("box3"))&& ShapeBoard.shapeGroup3 != null && ShapeBoard.shapeGroup3.isVisible()) {
                        shapeSize = ShapeBoard.shape3Grid.length;
                        currentShape = ShapeBoard.shape3Grid;
                        colorId = ShapeBoard.colorIndex3;

                        stage.addActor(placedGroup);
                        stage.addActor(previewGroup);
                        stage.addActor(ShapeBoard.shapeGroup3);
                    }
                    isDragging = true;

                }
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                if (pointer != 0) return;
                if (levelDone) return;

                // A drag moves the piece only while the pointer is above the touch-down point.
                if (!isDragging || y <= dragTouchY){
                    return;
                }
                if (paused) return;

                // The piece is drawn at y + dragOffset, so it rises twice as fast as the finger. A
                // touch at 100 moved to 150 puts the piece at 200.
                dragOffset = y-dragTouchY;
                if(selectedActor != null && ShapeBoard.shapeGroup1 != null && ShapeBoard.shapeGroup1.isVisible() &&
                        (selectedActor.getName().equals("box1") || selectedActor.getName().equals("shape1")) &&
                        (x > 0 && x < designWidth - (ShapeBoard.shapeGroup1.getWidth()/2-cellSize)) && (y >= 0 && y <=  designHeight - (ShapeBoard.shapeGroup1.getHeight()/2+0.37f* designHeight)) ){
                    ShapeBoard.shapeGroup1.setScale(1.1f);
                    ShapeBoard.shapeGroup1.setPosition(x - ShapeBoard.shapeGroup1.getWidth() / 2,y + dragOffset);
                    // dropShape runs first because it sets hoverRow and hoverCol, which
                    // updateShadow uses to place the shadow.
                    dropShape(x, y+dragOffset, ShapeBoard.shapeGroup1, ShapeBoard.shape1Grid);
                    updateShadow(ShapeBoard.shapeGroup1);
                }else if(selectedActor != null && ShapeBoard.shapeGroup2 != null && ShapeBoard.shapeGroup2.isVisible() &&
                        (selectedActor.getName().equals("box2")|| selectedActor.getName().equals("shape2") )&&
                        (x > 0 && x < designWidth - ( ShapeBoard.shapeGroup2.getWidth()/2-cellSize)) &&  (y > 0 &&y <=  designHeight - ( ShapeBoard.shapeGroup2.getHeight()/2+0.37f* designHeight))){
                    ShapeBoard.shapeGroup2.setScale(1.1f);
                    ShapeBoard.shapeGroup2.setPosition(x-ShapeBoard.shapeGroup2.getWidth()/2, y+dragOffset);
                    dropShape(x, y+dragOffset, ShapeBoard.shapeGroup2, ShapeBoard.shape2Grid);
                    updateShadow(ShapeBoard.shapeGroup2);

                }else if(selectedActor != null && ShapeBoard.shapeGroup3 != null && ShapeBoard.shapeGroup3.isVisible() &&
                        (selectedActor.getName().equals("box3") || selectedActor.getName().equals("shape3") )&&
                        (x > 0 && x < designWidth - ( ShapeBoard.shapeGroup3.getWidth()/2-cellSize)) && (y > 0 &&y <= designHeight - ( ShapeBoard.shapeGroup3.getHeight()/2+0.37f* designHeight))){
                    ShapeBoard.shapeGroup3.setScale(1.1f);
                    ShapeBoard.shapeGroup3.setPosition(x-ShapeBoard.shapeGroup3.getWidth()/2, y+dragOffset);
                    dropShape(x, y+dragOffset, ShapeBoard.shapeGroup3, ShapeBoard.shape3Grid);
                    updateShadow(ShapeBoard.shapeGroup3);
                }
                boxThreeActive = true;
                dropped = true;

            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (pointer != 0) return;

                if (levelDone) return;
                onRelease(x, y);
                placedGroup.clear();
            }
        });
        scene.addActor(stage);
        scene.addActor(rootStage);
        Gdx.input.setInputProcessor(new InputMultiplexer(this, scene));
        Gdx.input.setCatchBackKey(true);
        IntroAnimation.animateIntro();
        blackRect = UiFactory.addButton(
                rootStage,
                "blacrect",
                "assert/blacrect.png",
                -200,
                -200,
                3000,
                3000,
                1f, 1f,
                false, Touchable.disabled
        );
    }

    /**
     * Called while a shape is dragged. Checks whether the shape fits under the pointer;
     * if so, copies the board into previewGrid with the shape added and marks the
     * lines it would complete. Otherwise hides the shadow and the line highlight.
     *
     * @param x      Pointer X
     * @param y      Pointer Y including the drag offset
     * @param shapeGroup The tray group whose shape is being dragged
     * @param shape  The 2D int grid describing the shape's cell layout
     */
    public void dropShape(float x, float y, Group shapeGroup, int[][] shape) {
        canPlace = false;
        if (!isDragging || paused) return;
        // The probe point is the shape's left edge, as set by the drag handler, nudged in by an
        // eighth of a cell on both axes.
        if(canDropAt(
                x - shapeGroup.getWidth()/2+cellSize/8,
                y + cellSize/8, shapeGroup)) {

            previewGroup.setVisible(true);

            for (int r = 0; r < gridSize; r++) {
                for (int c = 0; c < gridSize; c++) {
                    // previewGrid is rebuilt from grid on every drag event, so cells from an
                    // earlier hover position never linger in the preview.
                    previewGrid[r][c] = grid[r][c];
                }
            }

            for (int r = 0; r < shape.length; r++) {
                for (int c = 0; c < shape[r].length; c++) {
                    if (shape[r][c] > 0) {
                        if ((hoverRow - r) >= 0 && (hoverCol + c) < cols) {
                            // The same bottom-up mapping as canDropAt. With shape.length 3 and
                            // hoverRow 5, shape rows 0, 1 and 2 go to board rows 3, 4 and 5.
                            previewGrid[(hoverRow - (shape.length - 1)) + r][hoverCol + c] = colorId;
                        }
                    }
                }
            }

            markFullLines(previewGrid, colorId);

            canPlace = true;
            activeShape = shapeGroup;
        }else{
            previewGroup.setVisible(false);
            placedGroup.clear();
            canPlace = false;
        }
    }

    @Override
    public boolean keyDown(int keycode) {
        // back, escape or backspace
        if ((keycode == Keys.BACK || keycode == Keys.ESCAPE || keycode == Keys.BACKSPACE) && !backDisabled) {
            PauseMenu.showPauseMenu();
        }
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }



    /**
     * Checks whether the current shape can be legally placed at the proposed drop position.
     * Computes the candidate grid cell from the pixel coordinates, then iterates every
     * cell of the shape's bounding box to verify that no occupied board cell is overlapped.
     * Updates hoverRow / hoverCol as a side effect when placement is valid.
     *
     * @param x      Proposed drop X in pixel coordinates
     * @param y      Proposed drop Y in pixel coordinates
     * @param shapeGroup  The shape group being dragged
     * @return boolean True if the shape can be placed here, false otherwise
     */
    public boolean canDropAt(float x, float y, Group shapeGroup) {
        if (shapeGroup == null) return false;

        // Calculate the column and row index (snapping to the grid gap)
        int targetColIndex = (int)((x - gridOffsetX) / cellSize);
        // The row is counted from the top of the board, matching the tile layout in show(). k =
        // (int)((designHeight - (y + gridOffsetY)) / cellSize) is a rough row count used to take
        // off k gaps. Because (int) truncates toward zero, a gridY just above the board still
        // lands in row 0. With cellSize 40, gridY -10 gives (int)(30 / 40) + ... = 0.
        float gridY = designHeight - (y + gridOffsetY + (int)((designHeight - (y + gridOffsetY)) / cellSize) * cellGap);
        int targetRowIndex = (int)((gridY+cellSize)/cellSize);

        // Correct the column for the gaps between cells
        int targetColIndex1 = (int)((x - gridOffsetX - cellGap * targetColIndex)/cellSize);
        // Validate grid boundaries
        if(targetRowIndex >= 0   &&targetRowIndex < gridSize && targetColIndex1 >= 0 &&targetColIndex1  < gridSize ){
            int r = 0;
            // The shape's last row sits on targetRowIndex and earlier shape rows go upward, to
            // smaller row indices. A 3-row shape hovering at row 5 covers rows 5, 4 and 3.
            // currentShape and shapeSize must already have been set by the touch-down handler.
            for (int row = targetRowIndex; row > targetRowIndex - shapeSize; row--) {
                for (int col = targetColIndex1; col < currentShape[shapeSize - 1 - r].length + targetColIndex1; col++) {
                    int cell = currentShape[shapeSize - 1 - r][col - targetColIndex1];
                    boolean onBoard = row >= 0 && col < gridSize;
                    // Free cell under a block, or any board cell under a gap of the shape
                    if (onBoard && (grid[row][col] == 0 && cell == 1 || grid[row][col] > 0 && cell == 0 || grid[row][col] == 0 && cell == 0)) {
                        // True is returned only at the final cell (the shape's top row, last
                        // column), so that cell must be on the board. Off-board cells before it
                        // neither accept nor reject. hoverRow and hoverCol change only on this
                        // path and keep their old values otherwise.
                        if (col == currentShape[shapeSize - 1 - r].length + targetColIndex1 - 1 && row == targetRowIndex - shapeSize + 1) {
                            hoverRow = targetRowIndex;
                            hoverCol = targetColIndex1;
                            return true;
                        }
                    } else if (onBoard && grid[row][col] > 0 && cell == 1) {
                        // A block over a filled cell rejects the drop at once, whatever is left to
                        // check.
                        return false;
                    }
                }
                r++;
            }
        }
        return false;
    }

    /**
     * Writes the current shape into the board at the given cell, adds its coloured tiles,
     * and removes the selected piece from its tray slot.
     */
    public boolean placeShape(int startRow, int startCol, Group shapeGroup1) {
        if(shapeGroup1 != null) {
            if (startCol > -1 && startRow > -1) {
                int r = 0;
                for (int row = startRow; row > startRow - shapeSize; row--) {
                    for (int col = startCol; col < startCol + currentShape[shapeSize - 1 - r].length; col++) {
                        if (currentShape[shapeSize - 1 - r][col - startCol] == 1) {
                            // There is no bounds check here. The start cell must be one that
                            // canDropAt accepted for this same currentShape, which onRelease
                            // ensures by calling this only when canPlace is set.
                            grid[row][col] = colorId;
                            // The tile's name and the object set below are both ""+row+col.
                            // clearLines finds the tile to remove by that key.
                            Image temp = UiFactory.addButton(
                                    stage,
                                    "" + row + col,
                                    "color/" + colorId + ".png",
                                    gridOffsetX + (cellSize * col) + (col * cellGap),
                                    designHeight - (gridOffsetY + (row * cellSize) + (row * cellGap)),
                                    cellSize,
                                    cellSize,
                                    0.9f, 0.9f,
                                    true,
                                    Touchable.enabled
                            );
                            temp.setUserObject("" + row + col);
                            temp.addAction(Actions.scaleTo(1f, 1, 0.1f));
                            // Counts placed cells, not pieces: an L of four blocks adds 4.
                            placedCount += 1;
                            countLabel.setText(String.valueOf(placedCount));
                        }
                    }
                    r++;
                }
                // One decrement per piece. onRelease deals a new set when this reaches 0.
                GameScreen2.piecesInTray -= 1;
                shapeGroup1.remove();
                shapeGroup1.clearChildren();

                if (selectedActor != null) {
                    Actor temp = selectedActor.getParent();
                    if (temp == null && selectedActor.getName().equals("shape1")) {
                        temp = ShapeBoard.shapeGroup1.getParent();
                    } else if (temp == null && selectedActor.getName().equals("shape2")) {
                        temp = ShapeBoard.shapeGroup2.getParent();
                    } else if (temp == null && selectedActor.getName().equals("shape3")) {
                        temp = ShapeBoard.shapeGroup3.getParent();
                    }
                    if (temp != null) {
                        temp.clearActions();
                    }
                    // ShapeBoard's group reference is cleared whether the touch started on the
                    // box or on the shape, so a placed piece leaves the tray.
                    if (selectedActor.getName().equals("box1") || selectedActor.getName().equals("shape1")) {
                        ShapeBoard.shapeGroup1 = null;
                    }
                    if (selectedActor.getName().equals("box2") || selectedActor.getName().equals("shape2")) {
                        ShapeBoard.shapeGroup2 = null;
                    }
                    if (selectedActor.getName().equals("box3") || selectedActor.getName().equals("shape3")) {
                        ShapeBoard.shapeGroup3 = null;
                    }
                }
            }
        }
        // Always returns true, and nothing reads the result.
        return true;
    }

    /**
     * Tints the children of a tray group and makes the group untouchable,
     * used for a piece that fits nowhere on the board.
     *
     * @param shapeGroup The shape tray group to tint
     */
    public void dimChildren(Group shapeGroup){
        for(int i = 0; i<shapeGroup.getChildren().size; i++){
            shapeGroup.getChildren().get(i).setColor(Color.GRAY);
            // Touchability is set inside the loop, so a group with no children keeps whatever
            // state it had.
            shapeGroup.setTouchable(Touchable.disabled);
        }
    }


    /**
     * Restores the normal tint on the children of a tray group and makes it touchable again.
     *
     * @param shapeGroup The shape tray group to restore
     */
    public void tintChildren(Group shapeGroup){
        for(int i = 0; i<shapeGroup.getChildren().size; i++){
            shapeGroup.getChildren().get(i).setColor(Color.WHITE);
            // As in dimChildren, an empty group's touchable state is left unchanged.
            shapeGroup.setTouchable(Touchable.enabled);
        }
    }


    /**
     * Scans the given board for completely filled rows or columns and records
     * their cells in fullCells, so players can see which lines would clear
     * before committing a placement. Highlights them with fillCells() if any.
     *
     * @param outline  The board to scan
     * @param colorId1 The colour ID used for the highlight tiles
     */
    public void markFullLines(int[][] outline, int colorId1) {
        // done is reset for every row and every column before its scan.
        boolean done = true;
        if(fullCells.size()>0){
            fullCells.clear();
            placedGroup.clear();
        }
        // rows

        /**
         * Scans each row horizontally. If all cells in a row are filled,
         * records every cell of that row in fullCells.
         */
        for(int r = 0; r <gridSize; r++) {
            done = true;
            for (int c = 0; c < gridSize; c++) {
                if (outline[r][c] > 0) {

                } else {
                    done = false;
                    break;
                }
            }
            /**
             * Row is complete — record each cell position in the fullCells list.
             */
            if (done) {
                for (int c = 0; c < cols; c++) {

                    // Cells are stored as a single index gridSize * r + c, so row 2 column 3 is
                    // 19. The contains check keeps a crossing cell from being listed twice: one
                    // row plus one column gives 15 entries.
                    if (!fullCells.contains(gridSize * r + c)) {
                        fullCells.add(gridSize * r + c);

                    }
                }
            }
        }

        // columns

        /**
         * Scans each column vertically. If all cells in a column are filled,
         * records every cell of that column in fullCells.
         */
        for(int c = 0; c < gridSize; c++) {
            done = true;
            for (int r = 0; r < gridSize; r++) {
                if (outline[r][c] > 0) {

                } else {

                    done = false;
                    break;
                }
            }
            if (done) {
                for (int r1 = 0; r1 < cols; r1++) {

                    if (!fullCells.contains(gridSize * r1 + c)) {
                        fullCells.add(gridSize * r1 + c);
                    }
                }
            }
        }

        // One full line alone gives exactly rows (8) entries, so any full line is enough to draw
        // the highlight.
        if(fullCells.size() >= rows){
            fillCells(colorId1);
        }
    }



    /**
     * Adds a coloured tile over every cell listed in fullCells to placedGroup,
     * highlighting the lines the dragged piece would complete.
     *
     * @param colorId1 The colour ID of the highlight tiles
     */
    public void fillCells(int colorId1){
        for(int i = 0; i<fullCells.size(); i++) {
            int index = fullCells.get(i);
            // One texture per colour serves every highlight of this screen.
            if (highlightTextures[colorId1] == null) highlightTextures[colorId1] = new Texture(Gdx.files.internal("color/" + colorId1 +".png"));
            Image temp = new Image(highlightTextures[colorId1]);
            temp.setSize(cellSize, cellSize);
            temp.setOrigin(temp.getWidth()/2, temp.getHeight()/2);
            // The index is decoded back with % gridSize for the column and / gridSize for the row,
            // matching the encoding in markFullLines.
            temp.setPosition(gridOffsetX + cellSize*(index%gridSize) + (cellGap*(index%gridSize)),
                    designHeight - (gridOffsetY + cellSize*(fullCells.get(i)/gridSize) + (cellGap*(fullCells.get(i)/gridSize)))
            );
            placedGroup.addActor(temp);
        }

    }


    /**
     * Positions the shadow preview at the current hover cell.
     * Called on each drag event while a shape is moved.
     * If no shadow exists yet, builds one from the shape tiles in previewGroup.
     *
     * @param shapeGroup The shape group currently being dragged
     */
    public void updateShadow(Group shapeGroup){

        if(previewGroup.getChildren().size == 0){
            for(int i= 0; i< shapeGroup.getChildren().size; i++) {
                UiFactory.addButton(
                        previewGroup,
                        "",
                        "shadow/" + colorId + ".png",
                        shapeGroup.getChildren().get(i).getX(),
                        shapeGroup.getChildren().get(i).getY(),
                        shapeGroup.getChildren().get(i).getWidth(),
                        shapeGroup.getChildren().get(i).getHeight(),
                        1f, 1f,
                        true,
                        Touchable.disabled
                );
            }
        }else{
            // The shadow follows the hover cell, which is the bottom row of the shape, using the
            // tile layout formula.
            previewGroup.setScale(1);
            previewGroup.setPosition(
                    ((hoverCol*cellSize) +(hoverCol*cellGap) + gridOffsetX),
                    designHeight - (gridOffsetY + (cellGap*hoverRow) + (cellSize*hoverRow))
            );
        }

    }

    /**
     * Handles drop logic when the drag ends.
     * Two paths:
     *   - PLACED: the last hover position was valid → call placeShape(), clear lines,
     *     deal new pieces when all three are used
     *   - RETURNED: the piece was rejected → animate it back into its tray slot
     * Finally checks whether the game is over.
     */
    public void onRelease(float x, float y) {
        if (!isDragging || paused) return;

        // Clear and hide ShapeBoard's fourth group whichever slot was dragged
        if (selectedActor != null && (selectedActor.getName().equals("box1") || selectedActor.getName().equals("shape1"))) {
            // All three branches do the same thing. Nothing happens only when no matching actor
            // was touched.
            ShapeBoard.shapeGroup4.clear();
            ShapeBoard.shapeGroup4.remove();
        } else if (selectedActor != null && (selectedActor.getName().equals("box2") || selectedActor.getName().equals("shape2"))) {
            ShapeBoard.shapeGroup4.clear();
            ShapeBoard.shapeGroup4.remove();
        } else if (selectedActor != null && (selectedActor.getName().equals("box3") || selectedActor.getName().equals("shape3"))) {
            ShapeBoard.shapeGroup4.clear();
            ShapeBoard.shapeGroup4.remove();
        }

        if (canPlace) {
            // --- Valid drop: place the shape down ---
            placeShape(hoverRow, hoverCol, activeShape);
            placedGroup.clear();
            hoverRow = -1;
            hoverCol = -1;

            clearLines();

            // When all three pieces have been used, deal a fresh set
            if(GameScreen2.piecesInTray == 0 && !gameFinished) {
                newRound        = false;
                GameScreen2.piecesInTray = 3;               ShapeBoard shapeBoard = new ShapeBoard();
                shapeBoard.initShapes();
                IntroAnimation.animateIntro();
            }
            isDragging = false;
            previewGroup.clear();
            previewGroup.remove();
            // Dim any remaining piece that fits nowhere on the board
            if (canFit(ShapeBoard.shapeGroup1, ShapeBoard.shape1Grid) && ShapeBoard.shapeGroup1 != null) {
                this.dimChildren(ShapeBoard.shapeGroup1);
            }
            if (canFit(ShapeBoard.shapeGroup2, ShapeBoard.shape2Grid) && ShapeBoard.shapeGroup2 != null) {
                this.dimChildren(ShapeBoard.shapeGroup2);
            }
            if (canFit(ShapeBoard.shapeGroup3, ShapeBoard.shape3Grid) && ShapeBoard.shapeGroup3 != null) {
                this.dimChildren(ShapeBoard.shapeGroup3);
            }
        }
        else {
            // --- Invalid drop: return the piece to its tray slot ---
            if(!GameScreen.soundOn) GameScreen.notPlaceSound.setVolume(GameScreen.notPlaceSound.play(), 0.6f);
            previewGroup.clear();
            placedGroup.remove();

            hoverRow = -1;
            hoverCol = -1;

            // Determine which tray group the dragged piece came from
            Actor shapeGroup = null;
            if (selectedActor != null && selectedActor.getName() != null) {
                if ((selectedActor.getName().equals("box1") || selectedActor.getName().equals("shape1")) && ShapeBoard.shapeGroup1 != null && ShapeBoard.shapeGroup1.isVisible()) {
                    shapeGroup = ShapeBoard.shapeGroup1;
                } else if ((selectedActor.getName().equals("box2") || selectedActor.getName().equals("shape2")) && ShapeBoard.shapeGroup2 != null && ShapeBoard.shapeGroup2.isVisible()) {
                    shapeGroup = ShapeBoard.shapeGroup2;
                } else if ((selectedActor.getName().equals("box3") || selectedActor.getName().equals("shape3")) && ShapeBoard.shapeGroup3 != null && ShapeBoard.shapeGroup3.isVisible()) {
                    shapeGroup = ShapeBoard.shapeGroup3;
                }
            }
            if (shapeGroup != null && selectedActor != null && selectedActor.getName() != null) {
                fullCells.clear();
                previewGroup.remove();
                placedGroup.remove();
                // Animate the piece back to its original tray slot position
                shapeGroup.setScale(0.8f, 0.8f);

                if (selectedActor.getName().equals("box1") || selectedActor.getName().equals("shape1")) {
                    // The return target centres the piece on its slot column at rowY. This matches
                    // the slot buttons laid out in show().
                    dragX = col1X - ShapeBoard.shapeGroup1.getWidth() / 2;
                    ShapeBoard.shapeGroup1.setScale(0.6f, 0.6f);
                    float shapeY = rowY - ShapeBoard.shapeGroup1.getHeight() / 2;
                    ShapeBoard.shapeGroup1.addAction(
                            Actions.sequence(Actions.moveTo(dragX, shapeY, 0.5f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    })
                            )

                    );
                } else if (selectedActor.getName().equals("box2") || selectedActor.getName().equals("shape2")) {
                    ShapeBoard.shapeGroup2.setScale(0.6f, 0.6f);
                    dragX = col2X - ShapeBoard.shapeGroup2.getWidth() / 2;
                    float shapeY = rowY - ShapeBoard.shapeGroup2.getHeight() / 2;
                    ShapeBoard.shapeGroup2.addAction(
                            Actions.sequence(Actions.moveTo(dragX, shapeY, 0.5f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    })
                            )
                    );
                } else if (selectedActor.getName().equals("box3") || selectedActor.getName().equals("shape3")) {
                    ShapeBoard.shapeGroup3.setScale(0.6f, 0.6f);
                    dragX =  col3X - ShapeBoard.shapeGroup3.getWidth() / 2;
                    float shapeY = rowY - ShapeBoard.shapeGroup3.getHeight() / 2;
                    ShapeBoard.shapeGroup3.addAction(
                            Actions.sequence(Actions.moveTo(dragX, shapeY, 0.5f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    })
                            )
                    );
                }

            }
            isDragging = false;
            hoverRow = -1;
            hoverCol = -1;
        }
        // Runs after both a placement and a rejected drop, so the board is tested after every
        // release.
        checkGameOver();
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        batch.draw(bgTexture, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.end();
        if(!paused) {
            scene.act();
        }
        // Render the scene to the screen
        scene.draw();
        BoardUpdater.updateNeighbors();
    }

    @Override
    public void hide() {
        batch.dispose();
        bgTexture.dispose();
        for (Texture texture : highlightTextures) if (texture != null) texture.dispose();
    }
    @Override
    public void dispose() {
    }
    @Override
    public void pause() {
    }

    @Override
    public void resize(int width, int height) {
        scene.getViewport().update(width, height);

        scene.getCamera().position.x = 360;
        scene.getCamera().position.y=740;
        scene.getCamera().update();
    }
    @Override
    public void resume() {
        PlatformHandler platformHandler = GameScreen.platformHandler;
        if (platformHandler != null) {
            platformHandler.resumeGame();
        }
    }

    /**
     * Scans the board column by column and clears any complete columns.
     * Like the row scan, this also accounts for cells queued in fullKeys from
     * the horizontal scan, so intersections are detected correctly.
     * Cleared column cells are added to fullKeys and clearedColumns.
     */
    public void collectColumns() {
        for (int j = 0; j < GameScreen2.cols; ++j) {
            for (int i = 0; i < GameScreen2.rows; ++i) {
                // Count cell as filled if it has colour OR is already queued for clearing
                if (GameScreen2.grid[i][j] > 0 || fullKeys.contains("" + i + j)) {
                    // A column is full only when the scan reaches the last row without a gap.
                    // Cells cleared by the row scan count as filled through fullKeys, because grid
                    // already holds 0 for them.
                    if (i != GameScreen2.rows - 1) continue;

                    for (int r = 0; r < GameScreen2.rows; ++r) {
                        String cellKey = "" + r + j;
                        // Intersection cells were already zeroed and recorded by the row scan.
                        // Skipping them keeps each cell in fullKeys once, so it is scored once.
                        if (fullKeys.contains(cellKey)) continue;

                        fullKeys.add("" + r + j);

                        // Store the cell's colour value before clearing
                        int animValue = GameScreen2.grid[r][j];
                        clearedColumns.add(new Vector3(j, r, animValue));
                        GameScreen2.grid[r][j] = 0;
                    }
                    continue;
                }
                break; // Gap found — column not full, stop scanning this column
            }
        }
    }


}
