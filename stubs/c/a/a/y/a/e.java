package c.a.a.y.a;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Stands for libGDX's Group under its short name.
 */
public class e extends b_2 {
    /** addActor */
    public void b(b_2 actor) {
        addActor(actor);
    }

    /** getChildren */
    public com.badlogic.gdx.utils.a_2<Actor> O() {
        return new com.badlogic.gdx.utils.a_2<>(getChildren());
    }

    /** hit */
    public b_2 a(float x, float y, boolean touchable) {
        return (b_2) hit(x, y, touchable);
    }

    /** clearChildren */
    public void L() {
        clearChildren();
    }
}
