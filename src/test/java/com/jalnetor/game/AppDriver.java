/*
 * Base class of the app tests: launch builds AndroidLauncher through an ActivityController and
 * takes the non-ad child of R.id.add as the game View. Tests then act only through the main
 * looper's clock, synthetic MotionEvents on that View and Back keys, plus direct writes to the
 * game's statics to set up boards. view, activity and controller are set by launch, so every
 * helper but fill needs launch, menu or game first.
 */
package com.jalnetor.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.abc.jewel.block.puzzle.free.R;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts AndroidLauncher as a user does and drives its game View: time, taps, drags, back. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppDriver {
    /**
     * A one-cell shape, which fits any free cell and so lets a drop aim at exactly one cell.
     */
    static final int[][] ONE = {{1}};

    ActivityController<AndroidLauncher> controller;
    AndroidLauncher activity;
    View view;

    @Before
    public void freshStatics() {
        // One class loader serves every test, so the game's static state is set back as a new
        // process would have it.
        PauseScreen.exitStage = null;
        GameScreen2.stageBack = null;
        GameScreen2.stageFront = null;
        GameScreen2.gameFinished = false;
        GameScreen2.backDisabled = false;
        GameScreen.soundOn = false;
        GameScreen.bestScore = 0;
        PauseMenu.resetCounters();
    }

    void launch() {
        // setup() runs create, start and resume and makes the activity visible, so the View gets
        // laid out and the create and first frame it posts can run.
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activity = controller.get();
        ViewGroup add = activity.findViewById(R.id.add);
        for (int i = 0; i < add.getChildCount(); i++) {
            if (!(add.getChildAt(i) instanceof AdView)) view = add.getChildAt(i);
        }
    }

    /** Launches and waits for the main menu. */
    void menu() {
        launch();
        run(3000);
    }

    /** Launches, taps Play and waits for the pieces to slide in. */
    GameScreen2 game() {
        menu();
        tap(PauseScreen.menuStage.findActor("playbtn"));
        run(1500);
        return (GameScreen2) screen();
    }

    void run(long millis) {
        // The looper's clock stands still between calls, so nothing timed happens until this idles
        // it; 1000 ms runs the roughly 62 frames posted 16 ms apart and every animation step
        // between them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    Object screen() {
        return GameScreen.instance.getScreen();
    }

    void touch(int action, Vector2 at) {
        long now = SystemClock.uptimeMillis();
        // Positions are screen pixels with y down, as the View receives them; the final 0 is the
        // meta state.
        MotionEvent event = MotionEvent.obtain(now, now, action, at.x, at.y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    Vector2 centre(Actor actor) {
        return actor.localToScreenCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
    }

    void tap(Actor actor) {
        Vector2 at = centre(actor);
        touch(MotionEvent.ACTION_DOWN, at);
        touch(MotionEvent.ACTION_UP, at);
        // The 20 ms wait lets a frame run, so whatever the tap started gets going before the
        // caller checks it.
        run(20);
    }

    /** Presses on a tray slot and moves up in steps until its piece's lowest row is over board row row, its left column over col. */
    Vector2 hold(Actor slot, Actor piece, int row, int col) {
        float cell = GameScreen2.cellSize;
        Vector2 from = centre(slot);
        // canDropAt probes an eighth of a cell in from the piece's left edge: here, mid-cell.
        float x = GameScreen2.gridOffsetX + col * (cell + GameScreen2.cellGap) + cell / 2 - cell / 8 + piece.getWidth() / 2;
        float pieceY = GameScreen.designHeight - GameScreen2.gridOffsetY - (row - 0.15f) * cell - cell / 8;
        float y = (pieceY + slot.localToStageCoordinates(new Vector2(0, slot.getHeight() / 2)).y) / 2;
        Vector2 to = GameScreen2.scene.stageToScreenCoordinates(new Vector2(x, y));
        touch(MotionEvent.ACTION_DOWN, from);
        // Ten moves 20 ms apart, each a tenth of the way, so every step is seen by a frame as in a
        // real drag.
        for (int step = 1; step <= 10; step++) {
            // The copy is needed because lerp changes its receiver.
            touch(MotionEvent.ACTION_MOVE, new Vector2(from).lerp(to, step / 10f));
            run(20);
        }
        return to;
    }

    /** Drags the piece of a tray slot to the board and releases it there. */
    void drop(Actor slot, Actor piece, int row, int col) {
        touch(MotionEvent.ACTION_UP, hold(slot, piece, row, col));
        run(20);
    }

    /** Puts tiles on the board through the game's own placeShape, lowest row of shape at row. */
    static void fill(GameScreen2 game, int row, int col, int[][] shape) {
        // placeShape reads its piece from these statics, so they are set as a drag would leave
        // them: the shape, its height, colour index 1 and no selected tray actor; the new Group
        // stands for a piece that is in no slot.
        GameScreen2.currentShape = shape;
        GameScreen2.shapeSize = shape.length;
        GameScreen2.colorId = 1;
        GameScreen2.selectedActor = null;
        game.placeShape(row, col, new Group());
        GameScreen2.piecesInTray++;
    }

    void back() {
        // Both down and up are sent, then a frame is run, because the game's input sees keyDown
        // and keyUp separately.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        run(20);
    }
}
