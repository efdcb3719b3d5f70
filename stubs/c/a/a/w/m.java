package c.a.a.w;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

/**
 * Stands for libGDX's Texture under its short name; files are read through the engine's files
 * service (c.a.a.i.e).
 */
public class m extends Texture {
    /** Stands for libGDX's TextureFilter. */
    public enum a_2 {
        Linear(TextureFilter.Linear);

        final TextureFilter filter;

        a_2(TextureFilter filter) {
            this.filter = filter;
        }
    }

    public m(FileHandle file) {
        super(file);
    }

    public m(String internalPath) {
        this(c.a.a.i.e.b(internalPath));
    }

    /** setFilter */
    public void a(a_2 minFilter, a_2 magFilter) {
        setFilter(minFilter.filter, magFilter.filter);
    }

    /** width */
    public int v() {
        return getWidth();
    }

    /** height */
    public int u() {
        return getHeight();
    }
}
