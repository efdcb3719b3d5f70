package com.badlogic.gdx.graphics.g2d;

/**
 * Stands for libGDX's Batch under its short name, with its draw of a texture part in the order
 * the game names the values: rotation comes before the scale.
 */
public interface a_2 extends Batch {
    void a(c.a.a.w.m texture, float x, float y, float originX, float originY, float width, float height,
           float rotation, float scaleX, float scaleY, int srcX, int srcY, int srcWidth, int srcHeight,
           boolean flipX, boolean flipY);
}
