package com.jalnetor.game;

import c.a.a.r;

public class LoadingScreen extends c.a.a.l  implements r {
    c.a.a.w.m fullBar;
    float progress;
    FrameAnimationActor progressBar;
    c.a.a.y.a.k.d progressBarImage;
    c.a.a.y.a.e stage;
    private c.a.a.y.a.h loadingStage;
    private com.badlogic.gdx.graphics.g2d.i batch;
    private c.a.a.w.m background;

    @Override
    public void Z() {
        loadingStage = new c.a.a.y.a.h(new com.badlogic.gdx.utils.x.a_2(GameScreen.designWidth,GameScreen.designHeight));
        stage = new c.a.a.y.a.e();
        batch = new com.badlogic.gdx.graphics.g2d.i();
        background = new c.a.a.w.m(c.a.a.i.e.b("assert/bgloding.jpg"));


        UiFactory.addButton(stage, "ludotitle", "assert/loding.jpg",
                0f,  0f, GameScreen.designWidth, GameScreen.designHeight, 1f, 1f, true,c.a.a.y.a.i.disabled);


        System.currentTimeMillis();

        loadingStage.a(stage);


        progressBarImage = new c.a.a.y.a.k.d(UiFactory.loadTexture("assert/emptybar.png"));
        progressBarImage.d(GameScreen.designWidth*0.588f, GameScreen.designWidth*0.07f);
        progressBarImage.b(GameScreen.designWidth/2-GameScreen.designWidth*0.588f/2,  400f);
        stage.b(progressBarImage);


        fullBar = new c.a.a.w.m(c.a.a.i.e.b("assert/fullbar.png"));
        fullBar.a(c.a.a.w.m.a_2.Linear, c.a.a.w.m.a_2.Linear);
        progressBar = new FrameAnimationActor(stage,fullBar,GameScreen.designWidth/2-GameScreen.designWidth/2*0.588f,399f, GameScreen.designWidth*0.588f, GameScreen.designWidth*0.075f);
        progress = 0;


        // Every 0.02s advance the bar; switch to the menu once it is full
        progressBar.a( c.a.a.y.a.j.a_2.a(
                c.a.a.y.a.j.a_2.a(
                        c.a.a.y.a.j.a_2.a(0.02f),
                        c.a.a.y.a.j.a_2.a(new Runnable() {
                            public void run() {
                    // Each run adds 0.02, so about 50 runs take the bar from empty to full.
                    progress +=0.02f;


                    progressBar.setOffset(GameScreen.designWidth*0.588f * progress );

                    // This uses >= because the summed 0.02 steps do not land exactly on 1f.
                    if(progress>=1f){
                        GameScreen.instance.a(new PauseScreen());
                    }

                            }
                        })

                )));



    }
    @Override
    public void d() {
    }
    @Override
    public void e() {
    }
    @Override
    public void a(int width, int height) {
        loadingStage.z().a(width, height);
        // The same fixed 360 by 640 is set on every resize, between the two calls around it.
        // PauseScreen uses the same numbers.
        loadingStage.v().a.a=360f;
        loadingStage.v().a.b=640f;
        loadingStage.v().a();

    }


    @Override
    public void b(float delta) {

        c.a.a.i.g.a(0,0,0,1);
        c.a.a.i.g.p(16384); // GL_COLOR_BUFFER_BIT
        batch.p();
        // The background is stretched to the window size, not the design size.
        batch.a(background,0,0,c.a.a.i.b.getWidth(),c.a.a.i.b.getHeight());
        batch.m();
        loadingStage.s();
        loadingStage.t();


    }

    @Override
    public void a0() {
        batch.dispose();
        background.dispose();
        fullBar.dispose();
        loadingStage.dispose();
    }
}
