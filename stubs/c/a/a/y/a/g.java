package c.a.a.y.a;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Stands for libGDX's InputListener under its short name: touches are handed on to the
 * short-named methods, with x and y local to the listener's actor.
 */
public class g extends InputListener {
    /** touchDown */
    public boolean a(f event, float x, float y, int pointer, int button) {
        return false;
    }

    /** touchDragged */
    public void a(f event, float x, float y, int pointer) {
    }

    /** touchUp */
    public void b(f event, float x, float y, int pointer, int button) {
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return a(new f(event), x, y, pointer, button);
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        a(new f(event), x, y, pointer);
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        b(new f(event), x, y, pointer, button);
    }
}
