package com.badlogic.gdx.math;

/**
 * Stands for libGDX's Interpolation under its short name: the curve menus come in with (e) and
 * the one they go out with (d_3).
 */
public class c_2 {
    public static final Interpolation e = Interpolation.pow2Out;
    public static final Interpolation d_3 = Interpolation.pow2In;
}
