/*
 * Root libGDX Game that keeps app-wide state in static fields: settings, best score, sounds, the
 * platform handler and the running instance. create loads the sounds and saved settings, shows the
 * bottom banner and opens LoadingScreen. pause saves the settings to the named Preferences and
 * resume reads them back.
 */
package com.jalnetor.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;

public class GameScreen extends Game {

    public static boolean musicOn;
    public static boolean soundOn;
    public static int bestScore;
    /**
     * Name of the Preferences store that both loadPrefs and savePrefs open; changing it makes the
     * game start from default values.
     */
    public static String prefsName = "Bloack";
    public static PlatformHandler platformHandler;
    public static float designWidth = 720;
    public static float designHeight = 1280;
    public static int levelCount = 14;
    public static GameScreen instance;
    public static Sound notPlaceSound;
    public static Sound gameOverSound,removeSound;

    public GameScreen(PlatformHandler platformHandler) {
        GameScreen.platformHandler = platformHandler;
    }

    public void loadPrefs() {
        Preferences prefs = Gdx.app.getPreferences(prefsName);
        if (prefs != null) {
            // The key must match the one in savePrefs. A missing key keeps the current bestScore,
            // while music and sound default to off.
            bestScore = prefs.getInteger("bestSocre", bestScore);
            musicOn = prefs.getBoolean("music", false);
            soundOn = prefs.getBoolean("sound", false);
        }
    }

    public void savePrefs() {
        Preferences prefs = Gdx.app.getPreferences(prefsName);
        if (prefs != null) {
            prefs.putInteger("bestSocre", bestScore);
            prefs.putBoolean("music", musicOn);
            prefs.putBoolean("sound", soundOn);
            // flush writes the values to storage; without it the puts may be lost if the app is
            // killed after pause.
            prefs.flush();
    }
}
   @Override
   public void pause(){

       super.pause();
       savePrefs();
   }
    @Override
    public void resume(){

       super.resume();
       loadPrefs();
    }

    @Override
    public void create() {
        instance = this;
        platformHandler.setAdVisible(false, true);
        gameOverSound = Gdx.audio.newSound(Gdx.files.internal("sound/gameover.mp3"));
        notPlaceSound = Gdx.audio.newSound(Gdx.files.internal("sound/notplace.mp3"));
        Gdx.audio.newSound(Gdx.files.internal("sound/round.mp3"));
        removeSound =Gdx.audio.newSound(Gdx.files.internal("sound/remove.wav"));
        loadPrefs();
        if (platformHandler != null) {
            platformHandler.setAdVisible(false, true);
        }
        // Start with LoadingScreen
        setScreen(new LoadingScreen());
    }
}
