package com.badlogic.gdx.utils.x;

import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * Stands for libGDX's Viewport under its short name: the world size stretched over the screen.
 */
public class a_2 extends StretchViewport {
    public a_2(float worldWidth, float worldHeight) {
        super(worldWidth, worldHeight);
    }

    /** update */
    public void a(int screenWidth, int screenHeight) {
        update(screenWidth, screenHeight);
    }
}
