package com.jalnetor.game;

/**
 * menuState records the closing button: 1 is play, 2 is exit1. The hide callback reads it after
 * the move ends.
 */
public class GameOverMenu {
    public static int menuState=0;
    /**
     * This does not check for an existing stageFront. Every call builds a new group and overwrites
     * the field.
     */
    public static void createGameOverMenu(){

        GameScreen2.stageFront = new c.a.a.y.a.e();
        GameScreen2.stageFront.a(GameScreen.designWidth/2,GameScreen.designHeight/2);
        GameScreen2.scene.a(GameScreen2.stageFront);
        // The group starts one designWidth to the left and moves to 0,0 with duration 1. The
        // listener below is attached at once, so buttons already respond during the move.
        GameScreen2.stageFront.b(-GameScreen.designWidth,0);
        GameScreen2.blackRect.b(true);
        GameScreen2.stageFront.a(c.a.a.y.a.j.a_2.b(c.a.a.y.a.j.a_2.a(0,0,1, com.badlogic.gdx.math.c_2.e)));
        // With designHeight 800, the panel is .67*800 = 536 high and its y is 400-(268-80) = 212.
        UiFactory.addButton(GameScreen2.stageFront," gameoverui","pause/gameoverui.png",GameScreen.designWidth/2-(GameScreen.designWidth
                *.85f)/2,GameScreen.designHeight/2-(GameScreen.designHeight
                *.67f/2-  GameScreen.designHeight*.10f),GameScreen.designWidth*.85f,GameScreen.designHeight*.67f,1.0f,1.0f,true, c.a.a.y.a.i.disabled);

        UiFactory.addButton(GameScreen2.stageFront,"play","pause/play.png",GameScreen.designWidth/2-(GameScreen.designWidth
                *.47f)/2,GameScreen.designHeight/2-(GameScreen.designHeight
                *.67f/2-  GameScreen.designHeight*.25f),GameScreen.designWidth*.47f,GameScreen.designWidth*.2f,1.0f,1.0f,true, c.a.a.y.a.i.enabled);
        UiFactory.addButton(GameScreen2.stageFront,"share","pause/share.png",GameScreen.designWidth/2-(GameScreen.designWidth
                *.15f/2+ GameScreen.designWidth*.25f),GameScreen.designHeight*.67f/2- GameScreen.designHeight*.03f,GameScreen.designWidth*.15f,GameScreen.designWidth*.15f,1.0f,1.0f,true, c.a.a.y.a.i.enabled);

        UiFactory.addButton(GameScreen2.stageFront,"rate","pause/rate.png",GameScreen.designWidth/2-(GameScreen.designWidth
                *.15f/2),GameScreen.designHeight*.67f/2- GameScreen.designHeight*.03f,GameScreen.designWidth*.15f,GameScreen.designWidth*.15f,1.0f,1.0f,true, c.a.a.y.a.i.enabled);

        UiFactory.addButton(GameScreen2.stageFront,"exit1","pause/exit1.png",GameScreen.designWidth/2-(GameScreen.designWidth
                                                                                                               *.15f/2- GameScreen.designWidth*.25f),.67f*GameScreen.designHeight/2- GameScreen.designHeight*.03f,GameScreen.designWidth*.15f,GameScreen.designWidth*.15f,1.0f,1.0f,
                true, c.a.a.y.a.i.enabled);


        // The text is captured when the menu is built. The labels are kept in GameScreen2 fields
        // for later changes.
        GameScreen2.countLabel = UiFactory.addLabel(GameScreen2.stageFront," block count "+GameScreen2.placedCount, GameScreen2.font, c.a.a.w.b_2.e,
                GameScreen.designWidth*.55f,GameScreen.designHeight*.79f,GameScreen.designWidth*.1f,true, c.a.a.y.a.i.disabled,false,2);

        GameScreen2.scoreLabel = UiFactory.addLabel(GameScreen2.stageFront," score "+GameScreen2.score, GameScreen2.font, c.a.a.w.b_2.e,
                GameScreen.designWidth*.55f,GameScreen.designHeight*.71f,GameScreen.designWidth*.1f,true, c.a.a.y.a.i.disabled,false,2);
        GameScreen2.bestLabel = UiFactory.addLabel(GameScreen2.stageFront,"best score"+GameScreen.bestScore, GameScreen2.font, c.a.a.w.b_2.e,
                .56f*GameScreen.designWidth,.63f*GameScreen.designHeight,GameScreen.designWidth*.1f,true, c.a.a.y.a.i.disabled,false,2);



       GameScreen2.stageFront.a(new c.a.a.y.a.g() {
            @Override
            public boolean a(c.a.a.y.a.f event, float x, float y, int pointer, int button) {
                if (pointer == 0) {//finger down
                    c.a.a.y.a.b_2 actor = GameScreen2.stageFront.a(x, y, true);
                    if (actor != null && actor.q() != null) {
                        // Counters are zeroed right away, and again by resetCounters after the new
                        // GameScreen2 is set.
                        if ("play".equals(actor.q())) {
                            menuState=1;
                            hideGameOverMenu();
                            GameScreen2.gameFinished=false;
                            GameScreen2.scoreTemp = 0;
                            GameScreen2.scoreBase = 0;
                            GameScreen2.scoreTemp = 0;
                            GameScreen2.placedCount = 0;
                            GameScreen2.score=0;

                        }else if("share".equals(actor.q())){
                            PlatformHandler platformHandler =GameScreen.platformHandler;
                            if(platformHandler!=null){
                                platformHandler.shareApp();
                            }
                        }else if("rate".equals(actor.q())){
                            if(GameScreen.platformHandler.getStoreUrl()!=null) {
                                c.a.a.i.f.a(GameScreen.platformHandler.getStoreUrl());
                            }
                           System.out.println(" "+actor.q());
                        }else if("exit1".equals(actor.q())){
                            // Quitting happens only in the hide callback, after the move ends.
                            // This step only records the choice.
                            menuState=2;
                            hideGameOverMenu();
                            GameScreen2.gameFinished=false;
                        }
                    }
                }
                return false;
            }
        });
    }
    public static void hideGameOverMenu(){
        if(GameScreen2.stageFront!=null) {
            // As in closePauseMenu, a hide requested while stageFront.m().b is non-zero does
            // nothing.
            if (GameScreen2.stageFront.m().b == 0) {
                // The target is two designWidths right of 0, so the group leaves from the left
                // start to beyond the right edge.
                GameScreen2.stageFront.a(c.a.a.y.a.j.a_2.a(c.a.a.y.a.j.a_2.a(GameScreen.designWidth+GameScreen.designWidth, 0, 1.f, com.badlogic.gdx.math.c_2.d_3),
                        c.a.a.y.a.j.a_2.a(new Runnable() {
                            @Override
                            public void run() {
                                if (GameScreen2.stageFront != null && menuState==1) {
                                    GameScreen2.stageFront.i();
                                    GameScreen2.stageFront.G();
                                    GameScreen2.stageFront = null;
                                    GameScreen.instance.a(new GameScreen2());
                                    GameScreen2.blackRect.b(false);
                                    PauseMenu.resetCounters();
                                    PlatformHandler platformHandler = GameScreen.platformHandler;
                                    if(platformHandler!=null){
                                        platformHandler.resumeGame();
                                    }

                                }
                                else if (GameScreen2.stageFront != null && menuState==2) {

                                    PauseMenu.resetCounters();
                                    c.a.a.i.a.k();//quit the application
                                }
                            }
                        })));

            }
        }
    }
}
