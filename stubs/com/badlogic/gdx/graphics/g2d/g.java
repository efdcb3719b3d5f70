package com.badlogic.gdx.graphics.g2d;

/**
 * Stands for libGDX's ParticleEmitter under its short name.
 */
public class g extends ParticleEmitter {
    /** getPercentComplete */
    public float a() {
        return getPercentComplete();
    }
}
