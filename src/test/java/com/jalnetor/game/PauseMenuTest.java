/*
 * Drives the in-game pause menu (GameScreen2.stageBack), opened by the pause button or Back: it
 * dims and disables the board, continue closes it, refresh and exit leave the game with the
 * interstitial shown, privacy opens the privacy page and sound toggles as in the main menu.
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

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import org.junit.Test;

public class PauseMenuTest extends AppDriver {
    Actor button(String name) {
        return GameScreen2.stageBack.findActor(name);
    }

    /** Opens the pause menu with the pause button and waits for it to slide in. */
    GameScreen2 paused() {
        GameScreen2 game = game();
        tap(GameScreen2.pauseButton);
        run(1000);
        return game;
    }

    @Test
    public void continueClosesTheMenuAndTapsWaitForItsMove() {
        GameScreen2 game = game();
        tap(GameScreen2.pauseButton);
        Group menu = GameScreen2.stageBack;
        assertEquals(Touchable.disabled, GameScreen2.stage.getTouchable());
        assertTrue(GameScreen2.blackRect.isVisible());
        run(400);
        // At 400 ms the menu is still sliding in, so this tap is ignored; only once it is in does
        // continue remove it, clear stageBack and give the board back its touches.
        tap(menu.findActor("continuePlay"));
        run(1000);
        assertSame(menu, GameScreen2.stageBack);

        tap(button("continuePlay"));
        run(1000);
        assertNull(GameScreen2.stageBack);
        assertNull(menu.getParent());
        assertEquals(Touchable.enabled, GameScreen2.stage.getTouchable());
        assertFalse(GameScreen2.blackRect.isVisible());
        assertSame(game, screen());
    }

    @Test
    public void backInTheGameOpensItAndRefreshStartsANewGame() {
        GameScreen2 game = game();
        // The first dealt piece goes to the bottom-left of the empty board, so the refreshed game
        // can be seen to start empty.
        drop(GameScreen2.slot1, ShapeBoard.shapeGroup1, 7, 0);
        assertTrue(GameScreen2.placedCount > 0);
        back();
        assertNotNull(GameScreen2.stageBack);
        run(1000);
        tap(button("refresh"));
        run(1000);
        // Refresh builds a new GameScreen2 with an empty board and shows the loaded interstitial
        // once.
        assertNotSame(game, screen());
        assertTrue(screen() instanceof GameScreen2);
        assertEquals(0, GameScreen2.placedCount);
        assertEquals(0, GameScreen2.grid[7][0]);
        assertEquals(1, AdsTest.interstitial(activity).shown);
    }

    @Test
    public void exitGoesToTheMainMenu() {
        paused();
        tap(button("exit"));
        run(1000);
        assertTrue(screen() instanceof PauseScreen);
        // Exit returns to the main menu and also shows the interstitial.
        assertEquals(1, AdsTest.interstitial(activity).shown);
    }

    @Test
    public void privacyOpensThePrivacyPageAndSoundToggles() {
        paused();
        tap(button("privacy"));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(AppLinks.privacyUrl, view.getDataString());

        tap(button("son"));
        assertTrue(GameScreen.soundOn);
        assertNull(button("son"));
        tap(button("soff"));
        assertFalse(GameScreen.soundOn);
        assertNotNull(button("son"));
    }
}
