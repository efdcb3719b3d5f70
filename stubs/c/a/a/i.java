package c.a.a;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.files.FileHandle;

/**
 * Stands for libGDX's Gdx under its short name: the engine's services, filled by the Android
 * backend (c.a.a.u.a.a_2) when it starts the game.
 */
public class i {
    /** The application: preferences by name, exit. */
    public interface App {
        q a(String name);

        void k();
    }

    /** The audio device: a sound from a file. */
    public interface Audio {
        c.a.a.t.b_2 a(FileHandle file);
    }

    /** Input: the processor that gets touches and keys, and whether the back key is caught. */
    public interface Input {
        void a(InputProcessor processor);

        void b(boolean catchBack);
    }

    /** Files: an internal file (an asset of the app). */
    public interface Files {
        FileHandle b(String path);
    }

    /** Net: opens a URI. */
    public interface Net {
        void a(String url);
    }

    /** GL: clear colour and clear, handed on to libGDX's Gdx.gl. */
    public static class GL {
        public void a(float r, float g, float b, float a) {
            com.badlogic.gdx.Gdx.gl.glClearColor(r, g, b, a);
        }

        public void p(int mask) {
            com.badlogic.gdx.Gdx.gl.glClear(mask);
        }
    }

    public static App a;
    public static Graphics b;
    public static Audio c;
    public static Input d;
    public static Files e;
    public static Net f;
    public static GL g = new GL();
}
