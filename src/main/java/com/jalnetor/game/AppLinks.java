/*
 * Holds the store and privacy links as static strings, which initLinks fills from the app's
 * package name before the getters read them.
 */
package com.jalnetor.game;

import android.content.Context;

public class AppLinks {
    public static String storeUrl;
    public static String privacyUrl;
    public static int initialized=1;
    // Call this method to initialize the links
    public static void initLinks(Context context) {
        if (initialized==1) {
          storeUrl= "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        privacyUrl ="https://games.example/privacy-policy.html";
    }
}
}
