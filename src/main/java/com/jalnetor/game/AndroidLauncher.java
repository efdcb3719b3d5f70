/*
 * Hosts the libGDX game inside an Android activity and answers the game's platform calls. onCreate
 * fills AppLinks, inflates the layout, puts the view from initializeForView into the
 * RelativeLayout found by id, and only then builds the AdManager over that same container. The
 * PlatformHandler methods pass ad visibility and interstitial requests to AdManager, return the
 * AppLinks strings and open a share chooser, while onPause and onResume pause and resume the
 * banners.
 */
package com.jalnetor.game;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.abc.jewel.block.puzzle.free.R;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

/**
 * Back is swallowed and the ads are paused and resumed with the activity; the config fields keep
 * the one-letter names they came with.
 */
public class AndroidLauncher extends AndroidApplication implements PlatformHandler {

    /**
     * Assigned only on the last line of onCreate and null until then, which is why every method
     * that uses it checks for null first.
     */
    AdManager adManager;
    RelativeLayout adContainer;

    @Override
    public void setAdVisible(boolean top, boolean bottom) {
        if (adManager != null) adManager.setBannersVisible(top, bottom);
    }

    @Override
    public String getPrivacyUrl() {
        return AppLinks.privacyUrl;
    }

    @Override
    public String getStoreUrl() {
        return AppLinks.storeUrl;
    }

    @Override
    public void shareApp() {
        // The link is built from the running package name, so it follows whatever id the app is
        // installed under.
        String playStoreUrl = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Block Puzzle (Open it in Google Play Store to Download the Application)");
        shareIntent.putExtra(Intent.EXTRA_TEXT, playStoreUrl);

        // The chooser lets the user pick the receiving app each time instead of a default one.
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    @Override
    public void resumeGame() {
        if (adManager != null) adManager.showInterstitial();
    }

    @Override
    public void onBackPressed() {
        // Back press is ignored.
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.h = false;
        config.j = false;
        config.n = true;
        config.g = 2;
        config.o = true;
        config.s = true;

        // Runs before the game view is created, so getStoreUrl and getPrivacyUrl already have
        // values when game code can call them.
        AppLinks.initLinks(getApplicationContext());

        setContentView(R.layout.actvity_main);

        adContainer = (RelativeLayout) findViewById(R.id.add);
        adContainer.addView(initializeForView(new GameScreen(this), config));

        adManager = new AdManager(this, adContainer);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adManager != null) adManager.pauseBanners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adManager != null) adManager.resumeBanners();
    }
}
