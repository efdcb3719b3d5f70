/*
 * Checks the ad wiring of AndroidLauncher: both banners pause and resume with the activity and
 * setAdVisible shows or hides each one, and resumeGame shows the interstitial only when one is
 * loaded, otherwise asking for one so that a later call can show it.
 */
package com.jalnetor.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.abc.jewel.block.puzzle.free.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;

public class AdsTest extends AppDriver {
    /**
     * Reads AdManager's private interstitial field from the activity's adManager by reflection; a
     * missing field or denied access fails the test as an AssertionError instead of a checked
     * exception.
     */
    static InterstitialAd interstitial(AndroidLauncher activity) {
        try {
            Field field = AdManager.class.getDeclaredField("interstitial");
            field.setAccessible(true);
            return (InterstitialAd) field.get(activity.adManager);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void bannersFollowTheActivityAndSetAdVisible() {
        launch();
        AdView top = activity.findViewById(R.id.adViewTop), bottom = activity.findViewById(R.id.adViewBottom);
        controller.pause();
        assertTrue(top.paused && bottom.paused);
        controller.resume();
        assertFalse(top.paused || bottom.paused);
        activity.setAdVisible(true, false);
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals(View.INVISIBLE, bottom.getVisibility());
    }

    @Test
    public void resumeGameShowsALoadedInterstitialElseAsksForOne() {
        launch();
        InterstitialAd ad = interstitial(activity);
        assertTrue(ad.isLoaded());
        activity.resumeGame();
        assertEquals(1, ad.shown);
        assertFalse(ad.isLoaded());
        // With nothing loaded this call shows nothing, so shown stays 1, but it asks for an ad,
        // which the next assertion finds loaded.
        activity.resumeGame();
        assertEquals(1, ad.shown);
        assertTrue(ad.isLoaded());
        // Closing the shown one asks for the next.
        activity.resumeGame();
        assertEquals(2, ad.shown);
        run(20);
        assertTrue(ad.isLoaded());
    }
}
