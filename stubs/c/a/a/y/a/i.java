package c.a.a.y.a;

import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * Stands for libGDX's Touchable under its short name.
 */
public enum i {
    enabled(Touchable.enabled), disabled(Touchable.disabled);

    final Touchable touchable;

    i(Touchable touchable) {
        this.touchable = touchable;
    }
}
