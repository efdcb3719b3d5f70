package com.badlogic.gdx.graphics.g2d;

/**
 * Stands for libGDX's ParticleEffect under its short name.
 */
public class f extends ParticleEffect {
    /** isComplete */
    public boolean t() {
        return isComplete();
    }

    /** start */
    public void u() {
        start();
    }

    /** getEmitters */
    public com.badlogic.gdx.utils.a_2<ParticleEmitter> s() {
        return new com.badlogic.gdx.utils.a_2<>(getEmitters());
    }
}
