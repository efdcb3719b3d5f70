package c.a.a;

import com.badlogic.gdx.InputAdapter;

/**
 * Stands for libGDX's InputAdapter under its short name: each input call is handed on to its
 * short-named method, which a screen overrides.
 */
public class l extends InputAdapter {
    /** keyDown */
    public boolean b(int keycode) {
        return false;
    }

    /** keyUp */
    public boolean a(int keycode) {
        return false;
    }

    /** keyTyped */
    public boolean a(char character) {
        return false;
    }

    /** touchDown */
    public boolean a(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    /** touchUp */
    public boolean b(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    /** touchDragged */
    public boolean a(int screenX, int screenY, int pointer) {
        return false;
    }

    /** mouseMoved */
    public boolean b(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        return b(keycode);
    }

    @Override
    public boolean keyUp(int keycode) {
        return a(keycode);
    }

    @Override
    public boolean keyTyped(char character) {
        return a(character);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return a(screenX, screenY, pointer, button);
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return b(screenX, screenY, pointer, button);
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return a(screenX, screenY, pointer);
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return b(screenX, screenY);
    }
}
