package c.a.a.w;

import com.badlogic.gdx.graphics.Color;

/**
 * Stands for libGDX's Color under its short name, with the two tints the game uses.
 */
public class b_2 extends Color {
    /** the normal tint */
    public static final b_2 e = new b_2(Color.WHITE);
    /** the dim tint of a piece that fits nowhere */
    public static final b_2 g = new b_2(Color.GRAY);

    public b_2(Color color) {
        super(color);
    }
}
