/*
 * Runs the main menu: play, share, rate and a sound toggle, plus an exit dialog opened by Back,
 * Escape or Backspace. show builds the menu group inside a stage and routes input first to this
 * class and then to the stage. A single touch listener tells buttons apart by actor name. The exit
 * dialog is a second group built on demand. While it is open the menu is untouchable and a dimming
 * image is shown. handleExitChoice animates the dialog away and either quits the app or restores
 * the menu, and the static groups and exitChoice carry that state between the listeners.
 */
package com.jalnetor.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class PauseScreen extends InputAdapter  implements Screen {



    /**
     * Static so the anonymous listeners and showExitDialog can reach them. show replaces menuStage
     * and blackRect on each call, and exitStage is null whenever no dialog exists.
     */
    public static Group menuStage;
    public static Group exitStage;
    public static Image blackRect;
    /**
     * 0 before any answer, 1 for yes, 2 for no.
     */
    public int exitChoice = 0;

    @Override
    public boolean keyDown(int keycode) {
        // Back, Escape or Backspace
        if (keycode == Keys.BACK||keycode == Keys.ESCAPE||  keycode == Keys.BACKSPACE) {
            showExitDialog();

        }

        // Returning false lets the key event continue to the stage through the multiplexer.
        return false;
    }

    SpriteBatch batch;
    Texture background;

    Stage stage;

    @Override
    public void show() {
        if(GameScreen.platformHandler!=null) {
            GameScreen.platformHandler.setAdVisible(false, true);
        }

        stage =  new Stage(new StretchViewport(GameScreen.designWidth,GameScreen.designHeight));
      menuStage = new Group();
       // A centred origin makes any scaling of the group happen around the screen centre.
       menuStage.setOrigin(GameScreen.designWidth/2, GameScreen.designHeight/2);

       batch = new SpriteBatch();
        background = new Texture(Gdx.files.internal("assert/bgloding.jpg"));


        UiFactory.addButton(menuStage, "ludotitle", "assert/loding.jpg",
               0f,  0f, GameScreen.designWidth, GameScreen.designHeight, 1f, 1f, true,Touchable.disabled);



       UiFactory.addButton(menuStage, "playbtn", "pause/play.png",
               GameScreen.designWidth/2-GameScreen.designWidth*0.476f/2,  GameScreen.designHeight*0.41f, GameScreen.designWidth*0.47f, GameScreen.designHeight*0.14f, 1f, 1f, true,Touchable.enabled);

        // Three buttons 0.23W wide sit in a row. Share is centred at W/2 - 0.30W, rate at W/2 +
        // 0.30W and the sound button at W/2, and their height also uses W, so they are square.
        UiFactory.addButton(menuStage, "share", "pause/share.png",
                GameScreen.designWidth/2-(GameScreen.designWidth*0.23f/2+  GameScreen.designWidth*0.30f), GameScreen.designHeight*0.18f, GameScreen.designWidth*0.23f, GameScreen.designWidth*0.23f, 1f, 1f, true, Touchable.enabled);

        UiFactory.addButton(menuStage, "rate", "pause/rate.png",
                GameScreen.designWidth/2-(GameScreen.designWidth*0.23f/2- GameScreen.designWidth*0.30f) , GameScreen.designHeight*0.18f, GameScreen.designWidth*0.23f, GameScreen.designWidth*0.23f, 1f, 1f, true, Touchable.enabled);


        // The sound button's name tracks the setting: "son" while soundOn is false and "soff"
        // while it is true, and the tap handler keeps that pairing.
        if(!GameScreen.soundOn){

            UiFactory.addButton(menuStage, "son", "pause/son.png",
                    GameScreen.designWidth/2-GameScreen.designWidth*0.23f/2, GameScreen.designHeight*0.18f, GameScreen.designWidth*0.23f, GameScreen.designWidth*0.23f, 1f, 1f, true, Touchable.enabled);



        }
        else{
            UiFactory.addButton(menuStage, "soff", "pause/soff.png",
                    GameScreen.designWidth/2-GameScreen.designWidth*0.23f/2, GameScreen.designHeight*0.18f, GameScreen.designWidth*0.23f, GameScreen.designWidth*0.23f, 1f, 1f, true, Touchable.enabled);


        }
        // Dimming overlay behind the exit dialog, hidden until the dialog opens

        blackRect = UiFactory.addButton(menuStage, "blacrect", "assert/blacrect.png",
                -200f,  -200f, 3000f, 3000f, 1f, 1f, false,Touchable.disabled);





        menuStage.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // 只处理第一个点击（触摸）事件
                if (pointer == 0) {
                    // The hit actor's getName() is matched against the names given to addButton.
                    Actor a = menuStage.hit(x, y, true);
                    // Only named actors can match; an unnamed hit is ignored.
                    if(a!=null && a.getName()!=null) {
                        if ("playbtn".equals(a.getName())) {


                            // Shrinks the play button to nothing over one second before switching
                            // to the game screen.
                            a.addAction(

                                    Actions.sequence(
                                            Actions.scaleTo(0, 0, 1f, Interpolation.pow2In),

                                            Actions.run(new Runnable() {
                                                public void run() {

                                                    GameScreen.instance.setScreen(new GameScreen2());


                                                }
                                            })
                                    )
                            );


                        } else if ("share".equals(a.getName())) {
                            if(GameScreen.platformHandler!=null) {
                                GameScreen.platformHandler.shareApp();
                            }

                        } else if ("rate".equals(a.getName())) {


                            // The store link is opened only when a platform handler exists.
                            if(GameScreen.platformHandler!=null) {Gdx.net.openURI(GameScreen.platformHandler.getStoreUrl());}


                        } else if ("son".equals(a.getName())) {

                            // Tapping "son" turns sound on and turns the button into "soff" with
                            // its matching image, so the next tap reverses it.
                            a.setName("soff");
                            ((Image) a).setDrawable(new TextureRegionDrawable(new TextureRegion(
                                    UiFactory.loadTexture("pause/soff.png")
                            )));

                            GameScreen.soundOn = true;




                        }

                        else if ("soff".equals(a.getName())) {
                            a.setName("son");
                            ((Image) a).setDrawable(new TextureRegionDrawable(new TextureRegion(
                                    UiFactory.loadTexture("pause/son.png")
                            )));
                            GameScreen.soundOn = false;


                        }

                        }

                }

                // Returning false means the listener does not keep the touch, so it receives no
                // later drag or release events.
                return false;
            }

        });



        stage.addActor(menuStage);


        // This screen comes first in the multiplexer, so keyDown sees keys before the stage does.
        Gdx.input.setInputProcessor(new InputMultiplexer(this,stage));
        // Stops Android's Back key from leaving the app, so keyDown can open the exit dialog
        // instead.
        Gdx.input.setCatchBackKey(true);






    }
    @Override
    public void pause() {
    }
    @Override
    public void resume() {
    }
    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height);
        stage.getCamera().position.x=360f;
        stage.getCamera().position.y=640f;
        stage.getCamera().update();

    }



    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(0,0,0,1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        batch.draw(background,0,0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
        batch.end();
        stage.draw();
        stage.act();
    }

    @Override
    public void hide() {
        // Resources are freed when another screen replaces this one, because dispose is empty.
        batch.dispose();
        background.dispose();
        stage.dispose();
    }
    @Override
    public void dispose() {
    }
    public void showExitDialog() {
        // Repeated Back presses while the dialog exists do nothing, because the group is only
        // built when exitStage is null.
        if (exitStage == null) {
            exitStage = new Group();
            exitStage.setOrigin(GameScreen.designWidth / 2, GameScreen.designHeight / 2);
            // Starts at scale 0 and grows from the centre in the animation below.
            exitStage.setScale(0, 0);
            stage.addActor(exitStage);
            // Blocks menu taps while the dialog is open; handleExitChoice re-enables them.
            menuStage.setTouchable(Touchable.disabled);
            blackRect.setVisible(true);

            UiFactory.addButton(exitStage, "exitui", "pause/exitui.png",
                    GameScreen.designWidth/2-GameScreen.designWidth*0.85f/2,  GameScreen.designHeight*0.35f, GameScreen.designWidth*0.85f, GameScreen.designWidth*0.69f, 1f, 1f, true,Touchable.disabled);



            // Yes and no are 0.29W wide, centred at W/2 - 0.22W and W/2 + 0.22W.
            UiFactory.addButton(exitStage, "yes", "pause/yes.png",
                    GameScreen.designWidth/2-(GameScreen.designWidth*0.29f/2+  GameScreen.designWidth*0.22f), GameScreen.designHeight*0.4f, GameScreen.designWidth*0.29f, GameScreen.designWidth*0.16f, 1f, 1f, true, Touchable.enabled);

            UiFactory.addButton(exitStage, "no", "pause/no.png",
                    GameScreen.designWidth/2-(GameScreen.designWidth*0.29f/2-  GameScreen.designWidth*0.22f), GameScreen.designHeight*0.4f, GameScreen.designWidth*0.29f, GameScreen.designWidth*0.16f, 1f, 1f, true, Touchable.enabled);



            // The tap listener is attached only after the 0.6s scale-in ends, so taps during the
            // opening animation are not handled.
            exitStage.addAction(Actions.sequence(
                    Actions.scaleTo(1,1, 0.6f, Interpolation.pow2Out),
                    Actions.run(new Runnable() {
                        public void run() {
                            exitStage.addListener(new InputListener() {
                                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                    // Process only the first click/touch event


                                    if (pointer == 0) {
                                        Actor a = exitStage.hit(x, y, true);
                                        if (a != null && a.getName() != null) {
                                            if ("yes".equals(a.getName())) {
                                                exitChoice = 1;
                                            } else if ("no".equals(a.getName())) {
                                                exitChoice = 2;
                                            } else {
                                                return false;
                                            }
                                            // Reached only after a yes or no hit has set
                                            // exitChoice.
                                            handleExitChoice();
                                        }
                                    }
                                    return false;
                                }
                            });
                        }
                    })
            ));
        }
    }

    public void handleExitChoice() {
        // This only proceeds while getActions().size is 0. Otherwise the choice is recorded but the
        // dialog stays.
        if (exitStage != null && exitStage.getActions().size == 0) {
            // Scales the dialog back to 0 over 0.6s and only then acts on the choice.
            exitStage.addAction(Actions.sequence(
                    Actions.scaleTo(0,0, 0.6f, Interpolation.pow2In),
                    Actions.run(new Runnable() {
                        public void run() {
                            if (exitStage != null && exitChoice == 1) {
                                exitStage.clear();
                                exitStage.remove();
                                // Nulling the static field lets the next Back press build a fresh
                                // dialog.
                                exitStage = null;
                                Gdx.app.exit();
                            } else if (exitStage != null && exitChoice == 2) {
                                exitStage.clear();
                                exitStage.remove();
                                exitStage = null;
                            }
                            // Runs for either choice: hides the dimming image and makes the menu
                            // tappable again.
                            blackRect.setVisible(false);
                            menuStage.setTouchable(Touchable.enabled);
                        }
                    })
            ));
        }
    }
}
