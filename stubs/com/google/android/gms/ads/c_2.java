package com.google.android.gms.ads;

/**
 * A plain stand-in for the ad SDK's AdListener: loaded (K), failed (b), closed (H).
 */
public class c_2 {
    public void K() {
    }

    public void b(int errorCode) {
    }

    public void H() {
    }
}
