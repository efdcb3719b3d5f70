/*
 * Checks the activity's life cycle: Back never finishes it, on the loading screen or after 3000 ms
 * on the main menu, and pausing freezes the loading bar while writing the best score and music
 * flag to the "Bloack" preferences, which resuming reads back before loading goes on.
 */
package com.jalnetor.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ActivityTest extends AppDriver {
    @Test
    public void backNeverClosesTheActivity() {
        launch();
        back();
        assertFalse(activity.isFinishing());
        run(3000);
        back();
        back();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pausingPausesAndSavesTheGameAndResumingResumesIt() {
        launch();
        run(300);
        LoadingScreen loading = (LoadingScreen) screen();
        GameScreen.bestScore = 57;
        GameScreen.musicOn = true;
        controller.pause();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Bloack", 0);
        assertEquals(57, prefs.getInt("bestSocre", 0));
        assertTrue(prefs.getBoolean("music", false));
        float progress = loading.progress;
        run(1000);
        assertEquals(progress, loading.progress, 0f);

        // The stored flag is turned off while paused, so musicOn being false after resume shows
        // that resume reloads the preferences instead of keeping the static true set above.
        prefs.edit().putBoolean("music", false).commit();
        controller.resume();
        assertFalse(GameScreen.musicOn);
        run(300);
        assertTrue(loading.progress > progress);
    }
}
