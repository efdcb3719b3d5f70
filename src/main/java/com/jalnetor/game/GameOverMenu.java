/*
 * Builds the game-over panel into the shared GameScreen2.stageFront group, slides it in from the
 * left and handles taps by the tapped actor's name. Play and exit store their choice in menuState
 * and call hideGameOverMenu. That method slides the panel off to the right and only then acts on
 * menuState: 1 replaces the screen with a new GameScreen2 and 2 quits the app. Share and rate call
 * the platform handler or open the store address. All state lives in static fields shared with
 * GameScreen, GameScreen2 and PauseMenu.
 */
package com.jalnetor.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class GameOverMenu {
    /**
     * 0 until a button is tapped, 1 for play and 2 for exit. It is read only when the slide-out
     * ends, so it is set before hideGameOverMenu is called.
     */
    public static int menuState=0;
    public static void createGameOverMenu(){

        GameScreen2.stageFront = new Group();
        GameScreen2.stageFront.setOrigin(GameScreen.designWidth/2,GameScreen.designHeight/2);
        GameScreen2.scene.addActor(GameScreen2.stageFront);
        // The group starts one design width left of the screen and moves to 0,0 over 1 s.
        // hideGameOverMenu drops any request made while that move is still running.
        GameScreen2.stageFront.setPosition(-GameScreen.designWidth,0);
        GameScreen2.blackRect.setVisible(true);
        GameScreen2.stageFront.addAction(Actions.sequence(Actions.moveTo(0,0,1, Interpolation.pow2Out)));
        // Touchable.disabled makes hit() skip the background, so only the named buttons answer
        // taps. With W and H as the design size, x = W/2 - 0.85W/2 = 0.075W (centered) and y = H/2
        // - (0.335H - 0.10H) = 0.265H.
        UiFactory.addButton(GameScreen2.stageFront," gameoverui","pause/gameoverui.png",GameScreen.designWidth/2-(GameScreen.designWidth
                *.85f)/2,GameScreen.designHeight/2-(GameScreen.designHeight
                *.67f/2-  GameScreen.designHeight*.10f),GameScreen.designWidth*.85f,GameScreen.designHeight*.67f,1.0f,1.0f,true, Touchable.disabled);

        UiFactory.addButton(GameScreen2.stageFront,"play","pause/play.png",GameScreen.designWidth/2-(GameScreen.designWidth
                *.47f)/2,GameScreen.designHeight/2-(GameScreen.designHeight
                *.67f/2-  GameScreen.designHeight*.25f),GameScreen.designWidth*.47f,GameScreen.designWidth*.2f,1.0f,1.0f,true, Touchable.enabled);
        // Share, rate and exit1 sit on one row at y = 0.335H - 0.03H = 0.305H, each 0.15W square.
        // Their x values work out to 0.175W, 0.425W and 0.675W, so they are 0.25W apart with rate
        // centered.
        UiFactory.addButton(GameScreen2.stageFront,"share","pause/share.png",GameScreen.designWidth/2-(GameScreen.designWidth
                *.15f/2+ GameScreen.designWidth*.25f),GameScreen.designHeight*.67f/2- GameScreen.designHeight*.03f,GameScreen.designWidth*.15f,GameScreen.designWidth*.15f,1.0f,1.0f,true, Touchable.enabled);

        UiFactory.addButton(GameScreen2.stageFront,"rate","pause/rate.png",GameScreen.designWidth/2-(GameScreen.designWidth
                *.15f/2),GameScreen.designHeight*.67f/2- GameScreen.designHeight*.03f,GameScreen.designWidth*.15f,GameScreen.designWidth*.15f,1.0f,1.0f,true, Touchable.enabled);

        UiFactory.addButton(GameScreen2.stageFront,"exit1","pause/exit1.png",GameScreen.designWidth/2-(GameScreen.designWidth
                                                                                                               *.15f/2- GameScreen.designWidth*.25f),.67f*GameScreen.designHeight/2- GameScreen.designHeight*.03f,GameScreen.designWidth*.15f,GameScreen.designWidth*.15f,1.0f,1.0f,
                true, Touchable.enabled);


        // The labels take their text from the score fields once, when they are created.
        GameScreen2.countLabel = UiFactory.addLabel(GameScreen2.stageFront," block count "+GameScreen2.placedCount, GameScreen2.font, Color.WHITE,
                GameScreen.designWidth*.55f,GameScreen.designHeight*.79f,GameScreen.designWidth*.1f,true, Touchable.disabled,false,2);

        GameScreen2.scoreLabel = UiFactory.addLabel(GameScreen2.stageFront," score "+GameScreen2.score, GameScreen2.font, Color.WHITE,
                GameScreen.designWidth*.55f,GameScreen.designHeight*.71f,GameScreen.designWidth*.1f,true, Touchable.disabled,false,2);
        GameScreen2.bestLabel = UiFactory.addLabel(GameScreen2.stageFront,"best score"+GameScreen.bestScore, GameScreen2.font, Color.WHITE,
                .56f*GameScreen.designWidth,.63f*GameScreen.designHeight,GameScreen.designWidth*.1f,true, Touchable.disabled,false,2);



       GameScreen2.stageFront.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer is handled, and false is returned so the event is not
                // marked handled.
                if (pointer == 0) {//finger down
                    Actor actor = GameScreen2.stageFront.hit(x, y, true);
                    if (actor != null && actor.getName() != null) {
                        if ("play".equals(actor.getName())) {
                            menuState=1;
                            hideGameOverMenu();
                            GameScreen2.gameFinished=false;
                            // These zero the round's counters as soon as play is tapped;
                            // resetCounters zeroes them again when the slide-out ends.
                            GameScreen2.scoreTemp = 0;
                            GameScreen2.scoreBase = 0;
                            GameScreen2.scoreTemp = 0;
                            GameScreen2.placedCount = 0;
                            GameScreen2.score=0;

                        }else if("share".equals(actor.getName())){
                            PlatformHandler platformHandler =GameScreen.platformHandler;
                            if(platformHandler!=null){
                                platformHandler.shareApp();
                            }
                        }else if("rate".equals(actor.getName())){
                            // The store address is opened only when the platform handler returns a
                            // non-null one.
                            if(GameScreen.platformHandler.getStoreUrl()!=null) {
                                Gdx.net.openURI(GameScreen.platformHandler.getStoreUrl());
                            }
                           System.out.println(" "+actor.getName());
                        }else if("exit1".equals(actor.getName())){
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
            // As in closePauseMenu, a hide requested while stageFront.getActions().size is non-zero
            // does nothing.
            if (GameScreen2.stageFront.getActions().size == 0) {
                // The panel moves to x = 2W over 1 s with pow2In, and then the Runnable in the
                // same sequence reads menuState.
                GameScreen2.stageFront.addAction(Actions.sequence(Actions.moveTo(GameScreen.designWidth+GameScreen.designWidth, 0, 1.f, Interpolation.pow2In),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // stageFront is removed and nulled before the screen switch, so a
                                // later hideGameOverMenu call finds no group and does nothing.
                                if (GameScreen2.stageFront != null && menuState==1) {
                                    GameScreen2.stageFront.clear();
                                    GameScreen2.stageFront.remove();
                                    GameScreen2.stageFront = null;
                                    GameScreen.instance.setScreen(new GameScreen2());
                                    GameScreen2.blackRect.setVisible(false);
                                    PauseMenu.resetCounters();
                                    PlatformHandler platformHandler = GameScreen.platformHandler;
                                    if(platformHandler!=null){
                                        platformHandler.resumeGame();
                                    }

                                }
                                else if (GameScreen2.stageFront != null && menuState==2) {

                                    PauseMenu.resetCounters();
                                    Gdx.app.exit();//quit the application
                                }
                            }
                        })));

            }
        }
    }
}
