/*
 * Drives the main menu (PauseScreen.menuStage) after loading: play scales away and switches to the
 * game, share and rate start store intents, the sound toggle swaps its button and is saved on
 * pause and read at the next start, and Back opens an exit dialog whose buttons only answer once
 * it has scaled in.
 */
package com.jalnetor.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainMenuTest extends AppDriver {
    static final String STORE = "https://play.google.com/store/apps/details?id=com.abc.jewel.block.puzzle.free";

    Actor button(String name) {
        return PauseScreen.menuStage.findActor(name);
    }

    @Test
    public void playScalesAwayThenTheGameShows() {
        menu();
        String meshes = Mesh.getManagedStatus();
        Actor play = button("playbtn");
        tap(play);
        // At 500 ms the button is part way through scaling to nothing and the menu is still the
        // screen; by 1100 ms the game has replaced it.
        run(500);
        assertTrue(play.getScaleX() > 0 && play.getScaleX() < 1);
        assertTrue(screen() instanceof PauseScreen);
        run(600);
        assertTrue(screen() instanceof GameScreen2);
        // The menu's sprite batch and its stage's are released as the game makes its two.
        assertEquals(meshes, Mesh.getManagedStatus());
    }

    @Test
    public void shareOpensAChooserWithTheStoreLink() {
        menu();
        tap(button("share"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share wraps an ACTION_SEND carrying the store link as text inside a chooser.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStore() {
        menu();
        tap(button("rate"));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(STORE, view.getDataString());
    }

    @Test
    public void soundToggleIsSavedOnPauseAndReadOnStart() {
        // The file and key names are the game's own, spelling included; a best score stored before
        // launch must be read at start.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Bloack", Context.MODE_PRIVATE);
        prefs.edit().putInt("bestSocre", 42).commit();
        menu();
        assertEquals(42, GameScreen.bestScore);
        tap(button("son"));
        // Each tap replaces the toggle actor, so "son" and "soff" are never on the stage together;
        // three taps end with sound on.
        assertNull(button("son"));
        assertNotNull(button("soff"));
        assertTrue(GameScreen.soundOn);
        tap(button("soff"));
        tap(button("son"));
        controller.pause();
        assertTrue(prefs.getBoolean("sound", false));
        assertEquals(42, prefs.getInt("bestSocre", 0));
        controller.stop().destroy();

        // Clearing the static before the second launch shows that the true seen after it comes
        // from the saved preferences.
        GameScreen.soundOn = false;
        menu();
        assertTrue(GameScreen.soundOn);
        assertNotNull(button("soff"));
    }

    @Test
    public void backOpensTheExitDialogWhoseNoClosesIt() {
        menu();
        back();
        Group dialog = PauseScreen.exitStage;
        assertNotNull(dialog);
        assertTrue(PauseScreen.blackRect.isVisible());
        assertEquals(Touchable.disabled, PauseScreen.menuStage.getTouchable());
        run(300);
        // At 300 ms the dialog is still scaling in, so the tap on no below is ignored and the
        // dialog stays.
        assertTrue(dialog.getScaleX() > 0 && dialog.getScaleX() < 1);
        tap(dialog.findActor("no"));
        run(1000);
        assertSame(dialog, PauseScreen.exitStage);
        // While it is open, Back makes no second dialog, and taps on exitui and on the play button
        // behind it do nothing.
        back();
        assertSame(dialog, PauseScreen.exitStage);
        tap(dialog.findActor("exitui"));
        tap(button("playbtn"));
        run(700);
        assertSame(dialog, PauseScreen.exitStage);
        assertTrue(screen() instanceof PauseScreen);

        tap(dialog.findActor("no"));
        run(700);
        assertNull(PauseScreen.exitStage);
        assertFalse(PauseScreen.blackRect.isVisible());
        assertEquals(Touchable.enabled, PauseScreen.menuStage.getTouchable());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitDialogYesQuits() {
        menu();
        back();
        run(700);
        tap(PauseScreen.exitStage.findActor("yes"));
        run(700);
        assertTrue(activity.isFinishing());
    }
}
