package c.a.a.y.a.k;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * Stands for libGDX's Label under its short name: an Actor stub holding a libGDX Label that fills
 * its bounds.
 */
public class g extends c.a.a.y.a.b_2 {
    /** Stands for libGDX's LabelStyle. */
    public static class a_2 extends Label.LabelStyle {
        public a_2(BitmapFont font, Color color) {
            super(font, color);
        }
    }

    private final Label label;

    public g(CharSequence text, a_2 style) {
        label = new Label(text, style);
        label.setTouchable(Touchable.disabled);
        addActor(label);
        setSize(label.getPrefWidth(), label.getPrefHeight());
    }

    /** setText */
    public void a(CharSequence text) {
        label.setText(text);
    }

    /** setWrap */
    public void c(boolean wrap) {
        label.setWrap(wrap);
    }

    /** setAlignment */
    public void c(int alignment) {
        label.setAlignment(alignment);
    }

    @Override
    protected void sizeChanged() {
        if (label != null) label.setSize(getWidth(), getHeight());
    }
}
