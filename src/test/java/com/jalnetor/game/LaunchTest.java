/*
 * Checks the first seconds after launch: the store link, both banners loaded with only the bottom
 * one shown, a loading bar that fills in steps and is drawn clipped to its progress, and the main
 * menu with its four buttons by 3000 ms.
 */
package com.jalnetor.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.abc.jewel.block.puzzle.free.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;

public class LaunchTest extends AppDriver {
    @Test
    public void loadingBarFillsThenMainMenuShows() {
        launch();
        assertEquals("https://play.google.com/store/apps/details?id=com.abc.jewel.block.puzzle.free", AppLinks.storeUrl);
        AdView top = activity.findViewById(R.id.adViewTop), bottom = activity.findViewById(R.id.adViewBottom);
        assertTrue(top.loaded && bottom.loaded);
        assertEquals(View.INVISIBLE, top.getVisibility());
        assertEquals(View.VISIBLE, bottom.getVisibility());

        LoadingScreen loading = (LoadingScreen) screen();
        run(200);
        // At 200 ms progress lies between 5% and 20% and is always a multiple of 0.02, e.g. 0.1 is
        // 5 steps of 1/50.
        assertTrue(loading.progress > 0.05f && loading.progress < 0.2f);
        assertEquals(Math.round(loading.progress * 50) * 0.02f, loading.progress, 1e-4f);
        assertEquals(loading.progressBar.width * loading.progress, loading.progressBar.clipWidth, 0.01f);
        assertTrue(screen() instanceof LoadingScreen);

        run(2800);
        assertTrue(loading.progress >= 1f);
        assertTrue(screen() instanceof PauseScreen);
        for (String button : new String[]{"playbtn", "share", "rate", "son"}) {
            assertNotNull(button, PauseScreen.menuStage.findActor(button));
        }
    }
}
