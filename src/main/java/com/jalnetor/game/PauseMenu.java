/*
 * Builds the pause panel into GameScreen2.stageBack, slides it in from the right and turns off
 * touch on the game stages underneath. The tap listener is attached only after the slide-in ends.
 * Refresh, exit and continue store a code in pauseAction and call closePauseMenu. Its slide-out
 * callback then restarts with a new GameScreen2, switches to PauseScreen or just removes the
 * panel, and always restores touch and hides blackRect. The sound icon swaps its own name, image
 * and soundOn flag in place, and resetCounters zeroes the shared score fields for both menus.
 */
package com.jalnetor.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class PauseMenu {
    /**
     * 1 means restart, 2 exit to PauseScreen and 3 continue. It is read only in closePauseMenu's
     * end callback, so it is set before each closePauseMenu call.
     */
    public static int pauseAction=0;
    /**
     * Zeroes the score fields; GameOverMenu calls this too, both before a restart and before
     * quitting.
     */
    public static void resetCounters(){
        GameScreen2.scoreTemp = 0;
        GameScreen2.scoreBase = 0;
        GameScreen2.scoreTemp = 0;
        GameScreen2.placedCount = 0;
        GameScreen2.score = 0;
    }
    public static void showPauseMenu(){
        // Building only when stageBack is null makes repeated calls do nothing while the menu
        // exists. The close callback nulls it for actions 1 to 3.
        if(GameScreen2.stageBack==null){
            GameScreen2.stageBack = new Group();
            GameScreen2.stageBack.setOrigin(GameScreen.designWidth/2,GameScreen.designHeight/2);
            GameScreen2.scene.addActor(GameScreen2.stageBack);
            GameScreen2.stageBack.setPosition(GameScreen.designWidth,0);
            // Touch on the game stages stays off until the close callback turns it back on, so the
            // board ignores taps made under the menu.
            GameScreen2.stage.setTouchable(Touchable.disabled);
            GameScreen2.rootStage.setTouchable(Touchable.disabled);
            GameScreen2.backDisabled = true;
            GameScreen2.blackRect.setVisible(true);
            // Panel x = W/2 - 0.85W/2 = 0.075W, so it is centered. Its height is taken from the
            // design width (0.75W), not from the height.
            UiFactory.addButton(GameScreen2.stageBack,"pauseui","pause/pauseui.png",GameScreen.designWidth/2-(GameScreen.designWidth
                    *.85f)/2,GameScreen.designHeight*.40f,GameScreen.designWidth*.85f,GameScreen.designWidth*.75f,1.0f,1.0f,true, Touchable.disabled);
            UiFactory.addButton(GameScreen2.stageBack,"privacy","pause/privacy.png",GameScreen.designWidth/2-(GameScreen.designWidth
                    *.48f)/2,GameScreen.designHeight*.74f,GameScreen.designWidth*.48f,GameScreen.designWidth*.081f,1.0f,1.0f,true, Touchable.enabled);

            // The icon shown is the opposite of the flag. With soundOn true the soff icon appears,
            // and tapping it renames it son and sets soundOn to false.
            if(!GameScreen.soundOn){
                UiFactory.addButton(GameScreen2.stageBack,"son","pause/son.png",GameScreen.designWidth/2-(GameScreen.designWidth
                        *.218f/2+ GameScreen.designWidth*.20f),GameScreen.designHeight*.59f,GameScreen.designWidth*.218f,GameScreen.designWidth*.218f,1.0f,1.0f,true, Touchable.enabled);
            }else{
                UiFactory.addButton(GameScreen2.stageBack,"soff","pause/soff.png",GameScreen.designWidth/2-(GameScreen.designWidth
                        *.218f/2+ GameScreen.designWidth*.20f),GameScreen.designHeight*.59f,GameScreen.designWidth*.218f,GameScreen.designWidth*.218f,1.0f,1.0f,true, Touchable.enabled);
            }

            // The sound and refresh icons sit 0.2W on either side of center on a row at 0.59H: x =
            // W/2 - (0.109W + 0.2W) = 0.191W and W/2 - (0.109W - 0.2W) = 0.591W.
            UiFactory.addButton(GameScreen2.stageBack,"refresh","pause/refresh.png",GameScreen.designWidth/2-(GameScreen.designWidth
                    *.218f/2- GameScreen.designWidth*.20f),GameScreen.designHeight*.59f,GameScreen.designWidth*.218f,
                    GameScreen.designWidth*.218f,1.0f,1.0f,true, Touchable.enabled);
            // Continue lands at x = W/2 - (0.2365W + 0.14W) = 0.1235W and exit at W/2 - (0.11W -
            // 0.27W) = 0.66W, both at y = 0.45H.
            UiFactory.addButton(GameScreen2.stageBack,"continuePlay","pause/play.png",GameScreen.designWidth/2-(GameScreen.designWidth
                    *.473f/2+ GameScreen.designWidth*.14f),GameScreen.designHeight*.45f,GameScreen.designWidth*.473f,GameScreen.designWidth*.202f,1.0f,1.0f,true, Touchable.enabled);
            UiFactory.addButton(GameScreen2.stageBack,"exit","pause/exit.png",GameScreen.designWidth/2-(GameScreen.designWidth
                    *.22f/2- GameScreen.designWidth*.27f),GameScreen.designHeight*.45f,GameScreen.designWidth*.22f,GameScreen.designWidth*.202f,1.0f,1.0f,
                    true, Touchable.enabled);

            // The listener is added inside the Runnable, so taps during the 0.9 s slide-in reach
            // no handler and no button on this panel acts mid-animation.
            GameScreen2.stageBack.addAction(Actions.sequence(Actions.moveTo(0,0,.9f, Interpolation.pow2Out),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        GameScreen2.stageBack.addListener(new InputListener() {
                            @Override
                            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                // Only the first pointer is handled. x and y are in the group's
                                // coordinates, which is what hit() expects.
                                if (pointer == 0) {//finger down
                                    Actor actor = GameScreen2.stageBack.hit(x, y, true);
                                    if (actor != null && actor.getName() != null) {
                                        if("privacy".equals(actor.getName())){
                                            // The privacy page opens only when the handler returns
                                            // a non-null address.
                                            if(GameScreen.platformHandler.getPrivacyUrl()!=null) {
                                                Gdx.net.openURI(GameScreen.platformHandler.getPrivacyUrl());
                                            }
                                        }else if ("refresh".equals(actor.getName())) {
                                            pauseAction = 1;
                                            closePauseMenu();
                                        } else if ("exit".equals(actor.getName())) {
                                            pauseAction = 2;
                                            closePauseMenu();
                                        } else if("continuePlay".equals(actor.getName())) {
                                           pauseAction = 3;
                                            closePauseMenu();
                                        } else if ("mon".equals(actor.getName())) {
                                            actor.setName("moff");
                                            ((Image)actor).setDrawable(new TextureRegionDrawable(new TextureRegion(UiFactory.loadTexture("pause/moff.png"))));
                                            GameScreen.musicOn=true;
                                        } else if ("moff".equals(actor.getName())) {
                                            actor.setName("mon");
                                            ((Image)actor).setDrawable(new TextureRegionDrawable(new TextureRegion(UiFactory.loadTexture("pause/mon.png"))));
                                            GameScreen.musicOn=false;
                                        }else if ("son".equals(actor.getName())) {
                                            //onclick sound off
                                            actor.setName("soff");
                                            ((Image)actor).setDrawable(new TextureRegionDrawable(new TextureRegion(UiFactory.loadTexture("pause/soff.png"))));
                                            GameScreen.soundOn=true;
                                        }else if ("soff".equals(actor.getName())) {
                                            //onclick sound on
                                            actor.setName("son");
                                            ((Image)actor).setDrawable(new TextureRegionDrawable(new TextureRegion(UiFactory.loadTexture("pause/son.png"))));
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
     * This only starts when stageBack.getActions().size is 0. A close requested while that is
     * non-zero does nothing.
     */
    public static void closePauseMenu(){
        if(GameScreen2.stageBack!=null) {
            if (GameScreen2.stageBack.getActions().size == 0) {
                // The panel slides back to x = W over 0.9 s with pow2In before the callback reads
                // pauseAction.
                GameScreen2.stageBack.addAction(Actions.sequence(Actions.moveTo(GameScreen.designWidth, 0, .9f, Interpolation.pow2In),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // Restart: the counters are zeroed before the new GameScreen2 is
                                // set, and the platform handler's resumeGame runs after that.
                                if (GameScreen2.stageBack != null && pauseAction==1) {
                                    GameScreen2.stageBack.clear();
                                    GameScreen2.stageBack.remove();
                                    GameScreen2.stageBack = null;
                                    resetCounters();
                                    GameScreen.instance.setScreen(new GameScreen2());
                                    PlatformHandler platformHandler = GameScreen.platformHandler;
                                    if (platformHandler != null) {
                                        platformHandler.resumeGame();
                                    }
                                } else if (GameScreen2.stageBack != null && pauseAction==2) {
                                    GameScreen2.stageBack.clear();
                                    GameScreen2.stageBack.remove();
                                    GameScreen2.stageBack = null;
                                    // Exit: here the screen switches to PauseScreen first and the
                                    // counters are zeroed afterward.
                                    GameScreen.instance.setScreen(new PauseScreen());
                                    resetCounters();
                                    PlatformHandler platformHandler = GameScreen.platformHandler;
                                    if (platformHandler != null) {
                                        platformHandler.resumeGame();
                                    }
                                }else if (GameScreen2.stageBack != null && pauseAction==3) {
                                    GameScreen2.stageBack.clear();
                                    GameScreen2.stageBack.remove();
                                    GameScreen2.stageBack = null;
                                }
                                // These run for every pauseAction value. With a value other than 1
                                // to 3, stageBack stays set and off-screen, so showPauseMenu will
                                // not rebuild it.
                                GameScreen2.blackRect.setVisible(false);
                                GameScreen2.stage.setTouchable(Touchable.enabled);
                                GameScreen2.rootStage.setTouchable(Touchable.enabled);
                                GameScreen2.backDisabled = false;

                            }
                        })));

            }
        }
    }
}
