package c.a.a;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;

/**
 * Stands for libGDX's InputMultiplexer under its short name.
 */
public class m extends InputMultiplexer {
    public m(InputProcessor... processors) {
        super(processors);
    }
}
