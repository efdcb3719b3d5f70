/*
 * Moves the three shape groups into their slots on the shared row with move times of 0.1, 0.2 and
 * 0.3 s, but only while GameScreen2.newRound is false.
 */
package com.jalnetor.game;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class IntroAnimation {
    public static void animateIntro(){
        if(!GameScreen2.newRound) {
            // Each target subtracts half the group's size, so the group is centered on its column
            // x and the row y.
            ShapeBoard.shapeGroup1.addAction(Actions.moveTo(GameScreen2.col1X - ShapeBoard.shapeGroup1.getWidth() / 2,
                    GameScreen2.rowY - ShapeBoard.shapeGroup1.getHeight() / 2,.1f));
            ShapeBoard.shapeGroup2.addAction(Actions.moveTo(GameScreen2.col2X - ShapeBoard.shapeGroup2.getWidth() / 2,
                    GameScreen2.rowY - ShapeBoard.shapeGroup2.getHeight() / 2,.2f));

            // The last and slowest move sets newRound to true when it ends, so later calls do
            // nothing until the flag is false again.
            ShapeBoard.shapeGroup3.addAction(Actions.sequence(Actions.moveTo(GameScreen2.col3X - ShapeBoard.shapeGroup3.getWidth() / 2,
                    GameScreen2.rowY - ShapeBoard.shapeGroup3.getHeight() / 2,.3f),Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            GameScreen2.newRound=true;
                        }
                    })));

        }


    }

}
