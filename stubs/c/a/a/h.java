package c.a.a;

import com.badlogic.gdx.ApplicationListener;

/**
 * Stands for libGDX's Game under its short name: an ApplicationListener that hands each call on
 * to its current screen.
 */
public abstract class h implements ApplicationListener {
    private r screen;

    /** create */
    public abstract void f();

    /** pause */
    public void d() {
        if (screen != null) screen.d();
    }

    /** resume */
    public void e() {
        if (screen != null) screen.e();
    }

    /** setScreen */
    public void a(r screen) {
        if (this.screen != null) this.screen.a0();
        this.screen = screen;
        if (screen != null) {
            screen.Z();
            screen.a(i.b.getWidth(), i.b.getHeight());
        }
    }

    @Override
    public void create() {
        f();
    }

    @Override
    public void resize(int width, int height) {
        if (screen != null) screen.a(width, height);
    }

    @Override
    public void render() {
        if (screen != null) screen.b(i.b.getDeltaTime());
    }

    @Override
    public void pause() {
        d();
    }

    @Override
    public void resume() {
        e();
    }

    @Override
    public void dispose() {
        if (screen != null) screen.a0();
    }
}
