package c.a.a.y.a;

import com.badlogic.gdx.math.k;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Stands for libGDX's Stage under its short name. It draws with the sprite batch stub, so an
 * actor's draw gets the batch the game's draw code calls.
 */
public class h extends Stage {
    /** The stage's camera: a() moves libGDX's camera to a and updates it. */
    public static class Camera {
        public final k a;
        private final com.badlogic.gdx.graphics.Camera camera;

        Camera(com.badlogic.gdx.graphics.Camera camera) {
            this.camera = camera;
            a = new k(camera.position.x, camera.position.y, camera.position.z);
        }

        public void a() {
            camera.position.set(a.a, a.b, a.c);
            camera.update();
        }
    }

    private final Camera camera;

    public h(com.badlogic.gdx.utils.x.a_2 viewport) {
        super(viewport, new com.badlogic.gdx.graphics.g2d.i());
        camera = new Camera(viewport.getCamera());
    }

    /** Releases the stage and the batch it made, as libGDX's Stage(viewport) does. */
    @Override
    public void dispose() {
        super.dispose();
        getBatch().dispose();
    }

    /** addActor */
    public void a(b_2 actor) {
        addActor(actor);
    }

    /** act */
    public void t() {
        act();
    }

    /** draw */
    public void s() {
        draw();
    }

    /** getViewport */
    public com.badlogic.gdx.utils.x.a_2 z() {
        return (com.badlogic.gdx.utils.x.a_2) getViewport();
    }

    /** getCamera */
    public Camera v() {
        return camera;
    }
}
