package com.jalnetor.game;

/**
 * pauseAction records which button closed the menu: 1 is refresh, 2 is exit, 3 is continue.
 * closePauseMenu's callback reads it once its action sequence ends, so it must be set before
 * closing.
 */
public class PauseMenu {
    public static int pauseAction=0;
    /**
     * This zeroes GameScreen2's score fields. It is called whenever the pause or game over menu
     * replaces the screen.
     */
    public static void resetCounters(){
        GameScreen2.scoreTemp = 0;
        GameScreen2.scoreBase = 0;
        GameScreen2.scoreTemp = 0;
        GameScreen2.placedCount = 0;
        GameScreen2.score = 0;
    }
    /**
     * Nothing happens while stageBack is non-null, so repeated pause taps build only one menu.
     */
    public static void showPauseMenu(){
        if(GameScreen2.stageBack==null){
            GameScreen2.stageBack = new c.a.a.y.a.e();
            GameScreen2.stageBack.a(GameScreen.designWidth/2,GameScreen.designHeight/2);
            GameScreen2.scene.a(GameScreen2.stageBack);
            // The group starts one designWidth to the right; the sequence below moves it to 0,0
            // with .9f.
            GameScreen2.stageBack.b(GameScreen.designWidth,0);
            // Only stageBack takes input while the menu is open. closePauseMenu re-enables both
            // stage and rootStage.
            GameScreen2.stage.a(c.a.a.y.a.i.disabled);
            GameScreen2.rootStage.a(c.a.a.y.a.i.disabled);
            GameScreen2.backDisabled = true;
            GameScreen2.blackRect.b(true);
            // Sizes and positions are fractions of the design size. With designWidth 480, the
            // panel is .85*480 = 408 wide and its left edge is 240-204 = 36.
            UiFactory.addButton(GameScreen2.stageBack,"pauseui","pause/pauseui.png",GameScreen.designWidth/2-(GameScreen.designWidth
                    *.85f)/2,GameScreen.designHeight*.40f,GameScreen.designWidth*.85f,GameScreen.designWidth*.75f,1.0f,1.0f,true, c.a.a.y.a.i.disabled);
            UiFactory.addButton(GameScreen2.stageBack,"privacy","pause/privacy.png",GameScreen.designWidth/2-(GameScreen.designWidth
                    *.48f)/2,GameScreen.designHeight*.74f,GameScreen.designWidth*.48f,GameScreen.designWidth*.081f,1.0f,1.0f,true, c.a.a.y.a.i.enabled);

            // The name and image show what a tap will do. "son" appears while sound is off;
            // tapping it sets soundOn true and turns it into "soff".
            if(!GameScreen.soundOn){
                UiFactory.addButton(GameScreen2.stageBack,"son","pause/son.png",GameScreen.designWidth/2-(GameScreen.designWidth
                        *.218f/2+ GameScreen.designWidth*.20f),GameScreen.designHeight*.59f,GameScreen.designWidth*.218f,GameScreen.designWidth*.218f,1.0f,1.0f,true, c.a.a.y.a.i.enabled);
            }else{
                UiFactory.addButton(GameScreen2.stageBack,"soff","pause/soff.png",GameScreen.designWidth/2-(GameScreen.designWidth
                        *.218f/2+ GameScreen.designWidth*.20f),GameScreen.designHeight*.59f,GameScreen.designWidth*.218f,GameScreen.designWidth*.218f,1.0f,1.0f,true, c.a.a.y.a.i.enabled);
            }

            // This mirrors the sound button: it is shifted .20*designWidth right of center instead
            // of left. With designWidth 480, the edges are 91.68 and 283.68.
            UiFactory.addButton(GameScreen2.stageBack,"refresh","pause/refresh.png",GameScreen.designWidth/2-(GameScreen.designWidth
                    *.218f/2- GameScreen.designWidth*.20f),GameScreen.designHeight*.59f,GameScreen.designWidth*.218f,
                    GameScreen.designWidth*.218f,1.0f,1.0f,true, c.a.a.y.a.i.enabled);
            UiFactory.addButton(GameScreen2.stageBack,"continuePlay","pause/play.png",GameScreen.designWidth/2-(GameScreen.designWidth
                    *.473f/2+ GameScreen.designWidth*.14f),GameScreen.designHeight*.45f,GameScreen.designWidth*.473f,GameScreen.designWidth*.202f,1.0f,1.0f,true, c.a.a.y.a.i.enabled);
            UiFactory.addButton(GameScreen2.stageBack,"exit","pause/exit.png",GameScreen.designWidth/2-(GameScreen.designWidth
                    *.22f/2- GameScreen.designWidth*.27f),GameScreen.designHeight*.45f,GameScreen.designWidth*.22f,GameScreen.designWidth*.202f,1.0f,1.0f,
                    true, c.a.a.y.a.i.enabled);

            // The listener is attached only after the entrance move finishes, so taps during the
            // move do nothing.
            GameScreen2.stageBack.a(c.a.a.y.a.j.a_2.a(c.a.a.y.a.j.a_2.a(0,0,.9f, com.badlogic.gdx.math.c_2.e),
                c.a.a.y.a.j.a_2.a(new Runnable() {
                    @Override
                    public void run() {
                        GameScreen2.stageBack.a(new c.a.a.y.a.g() {
                            @Override
                            public boolean a(c.a.a.y.a.f event, float x, float y, int pointer, int button) {
                                // Only pointer 0 is handled, so a second finger never triggers a
                                // button.
                                if (pointer == 0) {//finger down
                                    c.a.a.y.a.b_2 actor = GameScreen2.stageBack.a(x, y, true);
                                    if (actor != null && actor.q() != null) {
                                        if("privacy".equals(actor.q())){
                                            if(GameScreen.platformHandler.getPrivacyUrl()!=null) {
                                                c.a.a.i.f.a(GameScreen.platformHandler.getPrivacyUrl());
                                            }
                                        }else if ("refresh".equals(actor.q())) {
                                            pauseAction = 1;
                                            closePauseMenu();
                                        } else if ("exit".equals(actor.q())) {
                                            pauseAction = 2;
                                            closePauseMenu();
                                        } else if("continuePlay".equals(actor.q())) {
                                           pauseAction = 3;
                                            closePauseMenu();
                                        } else if ("mon".equals(actor.q())) {
                                            // Each toggle swaps both the name and the image, so
                                            // the next tap takes the opposite branch. A new
                                            // texture is loaded on every tap.
                                            actor.a("moff");
                                            ((c.a.a.y.a.k.d)actor).a(new c.a.a.y.a.l.h(new com.badlogic.gdx.graphics.g2d.h(UiFactory.loadTexture("pause/moff.png"))));
                                            GameScreen.musicOn=true;
                                        } else if ("moff".equals(actor.q())) {
                                            actor.a("mon");
                                            ((c.a.a.y.a.k.d)actor).a(new c.a.a.y.a.l.h(new com.badlogic.gdx.graphics.g2d.h(UiFactory.loadTexture("pause/mon.png"))));
                                            GameScreen.musicOn=false;
                                        }else if ("son".equals(actor.q())) {
                                            //onclick sound off
                                            actor.a("soff");
                                            ((c.a.a.y.a.k.d)actor).a(new c.a.a.y.a.l.h(new com.badlogic.gdx.graphics.g2d.h(UiFactory.loadTexture("pause/soff.png"))));
                                            GameScreen.soundOn=true;
                                        }else if ("soff".equals(actor.q())) {
                                            //onclick sound on
                                            actor.a("son");
                                            ((c.a.a.y.a.k.d)actor).a(new c.a.a.y.a.l.h(new com.badlogic.gdx.graphics.g2d.h(UiFactory.loadTexture("pause/son.png"))));
                                            GameScreen.soundOn=false;
                                        }

                                    }
                                }

                                return false;
                            }
                        });
                    }
                })));
        }

    }
    /**
     * This only starts when stageBack.m().b is 0. A close requested while that is non-zero does
     * nothing.
     */
    public static void closePauseMenu(){
        if(GameScreen2.stageBack!=null) {
            if (GameScreen2.stageBack.m().b == 0) {
                GameScreen2.stageBack.a(c.a.a.y.a.j.a_2.a(c.a.a.y.a.j.a_2.a(GameScreen.designWidth, 0, .9f, com.badlogic.gdx.math.c_2.d_3),
                        c.a.a.y.a.j.a_2.a(new Runnable() {
                            @Override
                            public void run() {
                                // Refresh and exit detach and drop stageBack, zero the counters,
                                // and switch screens. Continue only removes the menu. The lines
                                // after the branches run in every case.
                                if (GameScreen2.stageBack != null && pauseAction==1) {
                                    GameScreen2.stageBack.i();
                                    GameScreen2.stageBack.G();
                                    // Clearing the field lets showPauseMenu build a fresh menu
                                    // next time.
                                    GameScreen2.stageBack = null;
                                    resetCounters();
                                    GameScreen.instance.a(new GameScreen2());
                                    PlatformHandler platformHandler = GameScreen.platformHandler;
                                    if (platformHandler != null) {
                                        platformHandler.resumeGame();
                                    }
                                } else if (GameScreen2.stageBack != null && pauseAction==2) {
                                    GameScreen2.stageBack.i();
                                    GameScreen2.stageBack.G();
                                    GameScreen2.stageBack = null;
                                    GameScreen.instance.a(new PauseScreen());
                                    resetCounters();
                                    PlatformHandler platformHandler = GameScreen.platformHandler;
                                    if (platformHandler != null) {
                                        platformHandler.resumeGame();
                                    }
                                }else if (GameScreen2.stageBack != null && pauseAction==3) {
                                    GameScreen2.stageBack.i();
                                    GameScreen2.stageBack.G();
                                    GameScreen2.stageBack = null;
                                }
                                // Input goes back to stage and rootStage whichever action closed
                                // the menu.
                                GameScreen2.blackRect.b(false);
                                GameScreen2.stage.a(c.a.a.y.a.i.enabled);
                                GameScreen2.rootStage.a(c.a.a.y.a.i.enabled);
                                GameScreen2.backDisabled = false;

                            }
                        })));

            }
        }
    }
}
