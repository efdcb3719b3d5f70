package com.google.android.gms.ads;

/**
 * A plain stand-in for the ad SDK's AdListener: loaded, failed and closed.
 */
public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
