package c.a.a.y.a.j;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Stands for libGDX's Actions under its short name.
 */
public class a_2 {
    /** sequence */
    public static Action a(Action action1, Action action2) {
        return Actions.sequence(action1, action2);
    }

    /** sequence */
    public static Action a(Action action1, Action action2, Action action3, Action action4) {
        return Actions.sequence(action1, action2, action3, action4);
    }

    /** forever */
    public static Action a(Action action) {
        return Actions.forever(action);
    }

    /** sequence of one */
    public static Action b(Action action) {
        return Actions.sequence(action);
    }

    /** delay */
    public static Action a(float duration) {
        return Actions.delay(duration);
    }

    /** run */
    public static Action a(Runnable runnable) {
        return Actions.run(runnable);
    }

    /** moveTo */
    public static Action a(float x, float y, float duration) {
        return Actions.moveTo(x, y, duration);
    }

    /** moveTo */
    public static Action a(float x, float y, float duration, Interpolation interpolation) {
        return Actions.moveTo(x, y, duration, interpolation);
    }

    /** scaleTo */
    public static Action b(float x, float y, float duration) {
        return Actions.scaleTo(x, y, duration);
    }

    /** scaleTo */
    public static Action b(float x, float y, float duration, Interpolation interpolation) {
        return Actions.scaleTo(x, y, duration, interpolation);
    }

    /** rotateBy */
    public static Action a(float rotationAmount, float duration) {
        return Actions.rotateBy(rotationAmount, duration);
    }

    /** removeActor */
    public static Action a() {
        return Actions.removeActor();
    }
}
