package com.badlogic.gdx.utils;

/**
 * Stands for libGDX's Array under its short name: a view of a libGDX Array, whose field b is its
 * size when the view was taken.
 */
public class a_2<T> {
    private final Array<T> array;
    public final int b;

    public a_2(Array<T> array) {
        this.array = array;
        b = array.size;
    }

    public T get(int index) {
        return array.get(index);
    }

    /** first */
    public T c() {
        return array.first();
    }
}
