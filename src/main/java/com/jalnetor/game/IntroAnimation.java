package com.jalnetor.game;

public class IntroAnimation {
    /**
     * This runs only while newRound is false. The staggered .1/.2/.3 moves center each group on
     * col1X, col2X and col3X at rowY. newRound flips only after the slowest one ends.
     */
    public static void animateIntro(){
        if(!GameScreen2.newRound) {
            ShapeBoard.shapeGroup1.a(c.a.a.y.a.j.a_2.a(GameScreen2.col1X - ShapeBoard.shapeGroup1.A() / 2,
                    GameScreen2.rowY - ShapeBoard.shapeGroup1.p() / 2,.1f));
            ShapeBoard.shapeGroup2.a(c.a.a.y.a.j.a_2.a(GameScreen2.col2X - ShapeBoard.shapeGroup2.A() / 2,
                    GameScreen2.rowY - ShapeBoard.shapeGroup2.p() / 2,.2f));

            ShapeBoard.shapeGroup3.a(c.a.a.y.a.j.a_2.a(c.a.a.y.a.j.a_2.a(GameScreen2.col3X - ShapeBoard.shapeGroup3.A() / 2,
                    GameScreen2.rowY - ShapeBoard.shapeGroup3.p() / 2,.3f),c.a.a.y.a.j.a_2.a(new Runnable() {
                        @Override
                        public void run() {
                            GameScreen2.newRound=true;
                        }
                    })));

        }


    }

}
