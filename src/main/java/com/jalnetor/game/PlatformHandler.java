/*
 * Calls that game code makes into the Android activity: ads, links, sharing.
 */
package com.jalnetor.game;

public interface PlatformHandler {
    void setAdVisible(boolean top, boolean bottom);
    String getPrivacyUrl();

    String getStoreUrl();

    void shareApp();
    void resumeGame();

}
