package c.a.a.y.a;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Stands for libGDX's InputEvent under its short name: the event an InputListener stub gets.
 */
public class f {
    public final InputEvent event;

    public f(InputEvent event) {
        this.event = event;
    }
}
