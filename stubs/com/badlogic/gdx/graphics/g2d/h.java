package com.badlogic.gdx.graphics.g2d;

/**
 * Stands for libGDX's TextureRegion under its short name.
 */
public class h extends TextureRegion {
    public h(c.a.a.w.m texture) {
        super(texture);
    }

    /** getTexture */
    public c.a.a.w.m c() {
        return (c.a.a.w.m) getTexture();
    }
}
