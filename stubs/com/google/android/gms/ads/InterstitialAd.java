package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A plain stand-in for the ad SDK's interstitial: a request is answered at once as loaded; show
 * displays nothing, uses the ad up and closes it on the main looper, as a user closing it would.
 */
public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;
    public int shown;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Answers synchronously and skips the SDK's check, which throws if no ad unit ID was set.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
        if (listener != null) listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        shown++;
        handler.post(() -> {
            if (listener != null) listener.onAdClosed();
        });
    }
}
