package com.badlogic.gdx.backends.android;

/**
 * A plain stand-in for libGDX's AndroidApplicationConfiguration: it holds the values AndroidLauncher
 * sets, under the field names the launcher uses; the backend stand-in has no GL surface or sensors
 * for them to configure.
 */
public class AndroidApplicationConfiguration {
    public int g;
    public boolean h, j, n, o, s;
}
