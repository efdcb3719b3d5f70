package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain stand-in for the ad SDK's banner view: the ad network can't be reached here, so a
 * request is answered at once as loaded, and the view shows nothing.
 */
public class AdView extends View {
    private AdListener listener;
    public boolean loaded, paused;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Calls onAdLoaded before returning; the SDK loads asynchronously and calls back later.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
        if (listener != null) listener.onAdLoaded();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
