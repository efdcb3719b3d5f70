package com.jalnetor.game;

import c.a.a.q;

public class GameScreen extends c.a.a.h {

    public static boolean musicOn;
    public static boolean soundOn;
    public static int bestScore;
    /**
     * Store name; changing it opens a different store, so the best score and settings start from
     * defaults.
     */
    public static String prefsName = "Bloack";
    /**
     * Static and set by each constructor, so the last GameScreen built decides the handler.
     */
    public static PlatformHandler platformHandler;
    public static float designWidth = 720;
    public static float designHeight = 1280;
    /**
     * Upper bound for random shape ids in ShapeBoard.initShapes, which gives ids 1 to levelCount.
     */
    public static int levelCount = 14;
    public static GameScreen instance;
    public static c.a.a.t.b_2 notPlaceSound;
    public static c.a.a.t.b_2 gameOverSound,removeSound;

    public GameScreen(PlatformHandler platformHandler) {
        GameScreen.platformHandler = platformHandler;
    }

    public void loadPrefs() {
        q prefs = c.a.a.i.a.a(prefsName);
        if (prefs != null) {
            // This key must match savePrefs exactly, spelling included. A missing value keeps the
            // current bestScore, and music and sound default to off.
            bestScore = prefs.b("bestSocre", bestScore);
            musicOn = prefs.a("music", false);
            soundOn = prefs.a("sound", false);
        }
    }

    public void savePrefs() {
        q prefs = c.a.a.i.a.a(prefsName);
        if (prefs != null) {
            // Same key string as loadPrefs; renaming only one side loses the stored score.
            prefs.a("bestSocre", bestScore);
            prefs.b("music", musicOn);
            prefs.b("sound", soundOn);
            prefs.flush();
    }
}
   @Override
   public void d(){

       super.d();
       savePrefs();
   }
    @Override
    public void e(){

       super.e();
       loadPrefs();
    }

    @Override
    public void f() {
        instance = this;
        platformHandler.setAdVisible(false, true);
        gameOverSound = c.a.a.i.c.a(c.a.a.i.e.b("sound/gameover.mp3"));
        notPlaceSound = c.a.a.i.c.a(c.a.a.i.e.b("sound/notplace.mp3"));
        c.a.a.i.c.a(c.a.a.i.e.b("sound/round.mp3"));
        removeSound =c.a.a.i.c.a(c.a.a.i.e.b("sound/remove.wav"));
        // Loaded before the loading screen is set, so that screen starts with stored settings.
        loadPrefs();
        if (platformHandler != null) {
            platformHandler.setAdVisible(false, true);
        }
        // Start with LoadingScreen
        a(new LoadingScreen());
    }
}
