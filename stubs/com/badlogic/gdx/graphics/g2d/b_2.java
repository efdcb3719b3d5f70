package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stands for libGDX's BitmapFont under its short name; its page image is read through the
 * engine's files service, beside the font file.
 */
public class b_2 extends BitmapFont {
    /** Stands for libGDX's BitmapFontData. */
    public static class Data extends BitmapFontData {
        Data(FileHandle fontFile) {
            super(fontFile, false);
        }

        /** setScale */
        public void a(float scaleX, float scaleY) {
            setScale(scaleX, scaleY);
        }
    }

    public b_2(FileHandle fontFile) {
        this(new Data(fontFile));
    }

    private b_2(Data data) {
        super(data, new h(new c.a.a.w.m(data.imagePaths[0])), true);
    }

    /** getRegion */
    public h u() {
        return (h) getRegion();
    }

    /** getData */
    public Data s() {
        return (Data) getData();
    }
}
