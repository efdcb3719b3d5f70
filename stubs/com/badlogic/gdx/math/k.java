package com.badlogic.gdx.math;

/**
 * Stands for libGDX's Vector3 under its short name, with its x, y and z as a, b and c.
 */
public class k {
    public float a, b, c;

    public k(float a, float b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
