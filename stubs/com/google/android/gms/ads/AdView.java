package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain stand-in for the ad SDK's banner view: the ad network can't be reached here, so a
 * request is answered at once as loaded, and the view shows nothing.
 */
public class AdView extends View {
    private c_2 listener;
    public boolean loaded, paused;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** loadAd */
    public void a(e request) {
        loaded = true;
        if (listener != null) listener.K();
    }

    /** pause */
    public void b() {
        paused = true;
    }

    /** resume */
    public void c() {
        paused = false;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }
}
