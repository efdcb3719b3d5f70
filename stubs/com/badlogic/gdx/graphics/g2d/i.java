package com.badlogic.gdx.graphics.g2d;

/**
 * Stands for libGDX's SpriteBatch under its short name.
 */
public class i extends SpriteBatch implements a_2 {
    /** begin */
    public void p() {
        begin();
    }

    /** end */
    public void m() {
        end();
    }

    /** draw */
    public void a(c.a.a.w.m texture, float x, float y, float width, float height) {
        draw(texture, x, y, width, height);
    }

    @Override
    public void a(c.a.a.w.m texture, float x, float y, float originX, float originY, float width, float height,
                  float rotation, float scaleX, float scaleY, int srcX, int srcY, int srcWidth, int srcHeight,
                  boolean flipX, boolean flipY) {
        draw(texture, x, y, originX, originY, width, height, scaleX, scaleY, rotation, srcX, srcY, srcWidth,
                srcHeight, flipX, flipY);
    }
}
