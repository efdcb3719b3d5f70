package c.a.a.y.a.k;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Stands for libGDX's Image under its short name: an Actor stub that draws its drawable over its
 * bounds, with its colour, origin, scale and rotation.
 */
public class d extends c.a.a.y.a.b_2 {
    private TextureRegionDrawable drawable;

    public d(c.a.a.w.m texture) {
        drawable = new TextureRegionDrawable(new TextureRegion(texture));
        setSize(texture.getWidth(), texture.getHeight());
    }

    /** setDrawable */
    public void a(c.a.a.y.a.l.h drawable) {
        this.drawable = drawable;
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        drawable.draw(batch, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
                getScaleX(), getScaleY(), getRotation());
    }
}
