package c.a.a.y.a.l;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Stands for libGDX's TextureRegionDrawable under its short name.
 */
public class h extends TextureRegionDrawable {
    public h(TextureRegion region) {
        super(region);
    }
}
