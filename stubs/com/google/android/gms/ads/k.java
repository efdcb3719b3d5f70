package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A plain stand-in for the ad SDK's interstitial: a request is answered at once as loaded; show
 * displays nothing, uses the ad up and closes it on the main looper, as a user closing it would.
 */
public class k {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private c_2 listener;
    private boolean loaded;
    public int shown;

    public k(Context context) {
    }

    /** setAdUnitId */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** setAdListener */
    public void a(c_2 listener) {
        this.listener = listener;
    }

    /** loadAd */
    public void a(e request) {
        loaded = true;
        if (listener != null) listener.K();
    }

    /** isLoaded */
    public boolean b() {
        return loaded;
    }

    /** show */
    public void c() {
        loaded = false;
        shown++;
        handler.post(() -> {
            if (listener != null) listener.H();
        });
    }
}
