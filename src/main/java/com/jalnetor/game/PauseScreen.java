package com.jalnetor.game;

import c.a.a.r;

public class PauseScreen extends c.a.a.l  implements r {



    public static c.a.a.y.a.e menuStage;
    public static c.a.a.y.a.e exitStage;
    public static c.a.a.y.a.k.d blackRect;
    public int exitChoice = 0;

    @Override
    public boolean b(int keycode) {
        // Back, Escape or Backspace
        if (keycode == 4||keycode == 111||  keycode == 67) {
            // This builds only while exitStage is null, so repeat presses with the dialog open
            // change nothing.
            showExitDialog();

        }

        // This returns false even after the dialog is opened.
        return false;
    }

    com.badlogic.gdx.graphics.g2d.i batch;
    c.a.a.w.m background;

    c.a.a.y.a.h stage;

    @Override
    public void Z() {
        // platformHandler may be null, and every use in this class is guarded.
        if(GameScreen.platformHandler!=null) {
            GameScreen.platformHandler.setAdVisible(false, true);
        }

        stage =  new c.a.a.y.a.h(new com.badlogic.gdx.utils.x.a_2(GameScreen.designWidth,GameScreen.designHeight));
      menuStage = new c.a.a.y.a.e();
       menuStage.a(GameScreen.designWidth/2, GameScreen.designHeight/2);

       batch = new com.badlogic.gdx.graphics.g2d.i();
        background = new c.a.a.w.m(c.a.a.i.e.b("assert/bgloding.jpg"));


        UiFactory.addButton(menuStage, "ludotitle", "assert/loding.jpg",
               0f,  0f, GameScreen.designWidth, GameScreen.designHeight, 1f, 1f, true,c.a.a.y.a.i.disabled);



       // The width is 0.47 of designWidth, but the centring uses 0.476.
       UiFactory.addButton(menuStage, "playbtn", "pause/play.png",
               GameScreen.designWidth/2-GameScreen.designWidth*0.476f/2,  GameScreen.designHeight*0.41f, GameScreen.designWidth*0.47f, GameScreen.designHeight*0.14f, 1f, 1f, true,c.a.a.y.a.i.enabled);

        // Share and rate sit 0.30 of designWidth left and right of the centred sound button. With
        // a width of 1000, share starts at 85, sound at 385 and rate at 685. Width and height both
        // use designWidth, so these buttons are square.
        UiFactory.addButton(menuStage, "share", "pause/share.png",
                GameScreen.designWidth/2-(GameScreen.designWidth*0.23f/2+  GameScreen.designWidth*0.30f), GameScreen.designHeight*0.18f, GameScreen.designWidth*0.23f, GameScreen.designWidth*0.23f, 1f, 1f, true, c.a.a.y.a.i.enabled);

        UiFactory.addButton(menuStage, "rate", "pause/rate.png",
                GameScreen.designWidth/2-(GameScreen.designWidth*0.23f/2- GameScreen.designWidth*0.30f) , GameScreen.designHeight*0.18f, GameScreen.designWidth*0.23f, GameScreen.designWidth*0.23f, 1f, 1f, true, c.a.a.y.a.i.enabled);


        // Whichever button is shown is the one whose tap flips soundOn: "son" while sound is off,
        // "soff" while it is on. The handler below swaps the name and image to keep this pairing.
        if(!GameScreen.soundOn){

            UiFactory.addButton(menuStage, "son", "pause/son.png",
                    GameScreen.designWidth/2-GameScreen.designWidth*0.23f/2, GameScreen.designHeight*0.18f, GameScreen.designWidth*0.23f, GameScreen.designWidth*0.23f, 1f, 1f, true, c.a.a.y.a.i.enabled);



        }
        else{
            UiFactory.addButton(menuStage, "soff", "pause/soff.png",
                    GameScreen.designWidth/2-GameScreen.designWidth*0.23f/2, GameScreen.designHeight*0.18f, GameScreen.designWidth*0.23f, GameScreen.designWidth*0.23f, 1f, 1f, true, c.a.a.y.a.i.enabled);


        }
        // Dimming overlay behind the exit dialog, hidden until the dialog opens

        blackRect = UiFactory.addButton(menuStage, "blacrect", "assert/blacrect.png",
                -200f,  -200f, 3000f, 3000f, 1f, 1f, false,c.a.a.y.a.i.disabled);





        menuStage.a(new c.a.a.y.a.g() {
            public boolean a(c.a.a.y.a.f event, float x, float y, int pointer, int button) {
                // 只处理第一个点击（触摸）事件
                if (pointer == 0) {
                    // The hit actor's q() is matched against the names given to addButton.
                    c.a.a.y.a.b_2 a = menuStage.a(x, y, true);
                    if(a!=null && a.q()!=null) {
                        if ("playbtn".equals(a.q())) {


                            // The switch to GameScreen2 is queued behind the 1f-duration step, not
                            // done at once.
                            a.a(

                                    c.a.a.y.a.j.a_2.a(
                                            c.a.a.y.a.j.a_2.b(0, 0, 1f, com.badlogic.gdx.math.c_2.d_3),

                                            c.a.a.y.a.j.a_2.a(new Runnable() {
                                                public void run() {

                                                    GameScreen.instance.a(new GameScreen2());


                                                }
                                            })
                                    )
                            );


                        } else if ("share".equals(a.q())) {
                            if(GameScreen.platformHandler!=null) {
                                GameScreen.platformHandler.shareApp();
                            }

                        } else if ("rate".equals(a.q())) {


                            if(GameScreen.platformHandler!=null) {c.a.a.i.f.a(GameScreen.platformHandler.getStoreUrl());}


                        } else if ("son".equals(a.q())) {

                            a.a("soff");
                            ((c.a.a.y.a.k.d) a).a(new c.a.a.y.a.l.h(new com.badlogic.gdx.graphics.g2d.h(
                                    UiFactory.loadTexture("pause/soff.png")
                            )));

                            GameScreen.soundOn = true;




                        }

                        else if ("soff".equals(a.q())) {
                            a.a("son");
                            ((c.a.a.y.a.k.d) a).a(new c.a.a.y.a.l.h(new com.badlogic.gdx.graphics.g2d.h(
                                    UiFactory.loadTexture("pause/son.png")
                            )));
                            GameScreen.soundOn = false;


                        }

                        }

                }

                return false;
            }

        });



        stage.a(menuStage);


        c.a.a.i.d.a(new c.a.a.m(this,stage));
        c.a.a.i.d.b(true);






    }
    @Override
    public void d() {
    }
    @Override
    public void e() {
    }
    @Override
    public void a(int width, int height) {
        stage.z().a(width, height);
        stage.v().a.a=360f;
        stage.v().a.b=640f;
        stage.v().a();

    }



    @Override
    public void b(float delta) {

        c.a.a.i.g.a(0,0,0,1);
        c.a.a.i.g.p(16384); // GL_COLOR_BUFFER_BIT
        batch.p();
        batch.a(background,0,0,c.a.a.i.b.getWidth(),c.a.a.i.b.getHeight());
        batch.m();
        stage.s();
        stage.t();
    }

    @Override
    public void a0() {
        batch.dispose();
        background.dispose();
        stage.dispose();
    }
    /**
     * The dialog is built once, and calls do nothing until handleExitChoice sets exitStage back to
     * null. The menu is disabled and the overlay shown only while it is open.
     */
    public void showExitDialog() {
        if (exitStage == null) {
            exitStage = new c.a.a.y.a.e();
            exitStage.a(GameScreen.designWidth / 2, GameScreen.designHeight / 2);
            // It starts at 0,0 and is taken to 1,1 over 0.6f by the sequence below.
            exitStage.c(0, 0);
            stage.a(exitStage);
            menuStage.a(c.a.a.y.a.i.disabled);
            blackRect.b(true);

            UiFactory.addButton(exitStage, "exitui", "pause/exitui.png",
                    GameScreen.designWidth/2-GameScreen.designWidth*0.85f/2,  GameScreen.designHeight*0.35f, GameScreen.designWidth*0.85f, GameScreen.designWidth*0.69f, 1f, 1f, true,c.a.a.y.a.i.disabled);



            UiFactory.addButton(exitStage, "yes", "pause/yes.png",
                    GameScreen.designWidth/2-(GameScreen.designWidth*0.29f/2+  GameScreen.designWidth*0.22f), GameScreen.designHeight*0.4f, GameScreen.designWidth*0.29f, GameScreen.designWidth*0.16f, 1f, 1f, true, c.a.a.y.a.i.enabled);

            UiFactory.addButton(exitStage, "no", "pause/no.png",
                    GameScreen.designWidth/2-(GameScreen.designWidth*0.29f/2-  GameScreen.designWidth*0.22f), GameScreen.designHeight*0.4f, GameScreen.designWidth*0.29f, GameScreen.designWidth*0.16f, 1f, 1f, true, c.a.a.y.a.i.enabled);



            exitStage.a(c.a.a.y.a.j.a_2.a(
                    c.a.a.y.a.j.a_2.b(1,1, 0.6f, com.badlogic.gdx.math.c_2.e),
                    c.a.a.y.a.j.a_2.a(new Runnable() {
                        public void run() {
                            // The touch listener is attached only after the 0.6f opening step, so
                            // taps during it get no response.
                            exitStage.a(new c.a.a.y.a.g() {
                                public boolean a(c.a.a.y.a.f event, float x, float y, int pointer, int button) {
                                    // Process only the first click/touch event


                                    if (pointer == 0) {
                                        c.a.a.y.a.b_2 a = exitStage.a(x, y, true);
                                        if (a != null && a.q() != null) {
                                            if ("yes".equals(a.q())) {
                                                exitChoice = 1;
                                            } else if ("no".equals(a.q())) {
                                                exitChoice = 2;
                                            } else {
                                                // Taps on the panel or empty space leave exitChoice
                                                // unchanged and do not close anything.
                                                return false;
                                            }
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
        // This only proceeds while m().b is 0. Otherwise the choice is recorded but the dialog
        // stays.
        if (exitStage != null && exitStage.m().b == 0) {
            exitStage.a(c.a.a.y.a.j.a_2.a(
                    c.a.a.y.a.j.a_2.b(0,0, 0.6f, com.badlogic.gdx.math.c_2.d_3),
                    c.a.a.y.a.j.a_2.a(new Runnable() {
                        public void run() {
                            if (exitStage != null && exitChoice == 1) {
                                exitStage.i();
                                exitStage.G();
                                // Nulling lets showExitDialog build a fresh dialog next time.
                                exitStage = null;
                                c.a.a.i.a.k();
                            } else if (exitStage != null && exitChoice == 2) {
                                exitStage.i();
                                exitStage.G();
                                exitStage = null;
                            }
                            // This runs for any exitChoice, restoring the overlay and menu state.
                            blackRect.b(false);
                            menuStage.a(c.a.a.y.a.i.enabled);
                        }
                    })
            ));
        }
    }
}
