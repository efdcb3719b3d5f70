/*
 * Shows a splash image with a progress bar that fills over about one second, then hands control to
 * the menu screen. show builds the stage, the two bar images and a repeating action. Each run of
 * that action advances progress and the filled bar's offset, and it switches to PauseScreen once
 * progress reaches 1. render draws a window-sized background and then the stage, and hide releases
 * every texture and batch created in show.
 */
package com.jalnetor.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class LoadingScreen extends InputAdapter  implements Screen {
    Texture fullBar;
    /**
     * Fraction of the bar filled, from 0 up to at least 1, advanced by the action set up in show.
     */
    float progress;
    FrameAnimationActor progressBar;
    Image progressBarImage;
    Group stage;
    private Stage loadingStage;
    private SpriteBatch batch;
    private Texture background;

    @Override
    public void show() {
        // The stretch viewport lets every position below be given in design units whatever the
        // window size.
        loadingStage = new Stage(new StretchViewport(GameScreen.designWidth,GameScreen.designHeight));
        stage = new Group();
        batch = new SpriteBatch();
        background = new Texture(Gdx.files.internal("assert/bgloding.jpg"));


        UiFactory.addButton(stage, "ludotitle", "assert/loding.jpg",
                0f,  0f, GameScreen.designWidth, GameScreen.designHeight, 1f, 1f, true,Touchable.disabled);


        loadingStage.addActor(stage);


        progressBarImage = new Image(UiFactory.loadTexture("assert/emptybar.png"));
        progressBarImage.setSize(GameScreen.designWidth*0.588f, GameScreen.designWidth*0.07f);
        // Centres the empty bar horizontally: x = W/2 - 0.588W/2 for design width W.
        progressBarImage.setPosition(GameScreen.designWidth/2-GameScreen.designWidth*0.588f/2,  400f);
        stage.addActor(progressBarImage);


        fullBar = new Texture(Gdx.files.internal("assert/fullbar.png"));
        fullBar.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        // The filled bar sits on almost the same rectangle as the empty one (y 399, height 0.075W)
        // so it overlays it as it grows.
        progressBar = new FrameAnimationActor(stage,fullBar,GameScreen.designWidth/2-GameScreen.designWidth/2*0.588f,399f, GameScreen.designWidth*0.588f, GameScreen.designWidth*0.075f);
        progress = 0;


        // Every 0.02s advance the bar; switch to the menu once it is full
        progressBar.addAction( Actions.forever(
                Actions.sequence(
                        Actions.delay(0.02f),
                        Actions.run(new Runnable() {
                            public void run() {
                    // At 0.02 per 0.02s step the bar needs about 50 steps, roughly one second, to
                    // reach 1.
                    progress +=0.02f;


                    // Worked example: at progress 0.5 the offset is 0.588W * 0.5 = 0.294W, half
                    // the bar width.
                    progressBar.setOffset(GameScreen.designWidth*0.588f * progress );

                    if(progress>=1f){
                        GameScreen.instance.setScreen(new PauseScreen());
                    }

                            }
                        })

                )));



    }
    @Override
    public void pause() {
    }
    @Override
    public void resume() {
    }
    @Override
    public void resize(int width, int height) {
        loadingStage.getViewport().update(width, height);
        // The camera is placed explicitly at (360, 640) after the viewport update.
        loadingStage.getCamera().position.x=360f;
        loadingStage.getCamera().position.y=640f;
        loadingStage.getCamera().update();

    }


    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(0,0,0,1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        // Drawn with its own batch in window pixels, outside the stage viewport, so it covers the
        // whole window at any aspect ratio.
        batch.draw(background,0,0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
        batch.end();
        loadingStage.draw();
        loadingStage.act();


    }

    @Override
    public void hide() {
        // Cleanup happens here, when the screen is replaced, because dispose is left empty.
        batch.dispose();
        background.dispose();
        fullBar.dispose();
        loadingStage.dispose();
    }
    @Override
    public void dispose() {
    }
}
