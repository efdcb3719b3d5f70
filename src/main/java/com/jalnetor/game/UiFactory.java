package com.jalnetor.game;

public class UiFactory {
    /**
     * Every texture from this factory gets Linear for both arguments. loadFont applies the same
     * pair to its font's texture, so fonts and images match.
     */
    public static c.a.a.w.m loadTexture(String path){
        c.a.a.w.m texture;
        texture = new c.a.a.w.m(path);
        texture.a(c.a.a.w.m.a_2.Linear,c.a.a.w.m.a_2.Linear);
        return texture;
    }
    /**
     * The button is already added to group when returned. Its name is the string the menu touch
     * listeners compare with q() to tell buttons apart, so names must be unique within a group.
     */
    public static c.a.a.y.a.k.d addButton(c.a.a.y.a.e group, String name, String imagePath, float x, float y, float width, float height, float scaleX,
                                          float scaleY, boolean visible, c.a.a.y.a.i touchable){
        c.a.a.y.a.k.d button;
        button = new c.a.a.y.a.k.d(loadTexture(imagePath));
        button.a(name);
        button.b(x,y);
        button.d(width,height);
        button.c(scaleX,scaleY);
        // center origin
        button.a(button.A()/2,button.p()/2);
        button.b(visible);
        button.a(touchable);
        group.b(button);
        return button;
    }
    /**
     * This does the same steps as the group overload, but the result is added to table.
     */
    public static c.a.a.y.a.k.d addButton(c.a.a.y.a.h table, String name, String imagePath, float x, float y, float width, float height, float scaleX,
                                          float scaleY, boolean visible, c.a.a.y.a.i touchable){
        c.a.a.y.a.k.d button;
        button = new c.a.a.y.a.k.d(loadTexture(imagePath));
        button.a(name);
        button.b(x,y);
        button.d(width,height);
        button.c(scaleX,scaleY);
        // center origin
        button.a(button.A()/2,button.p()/2);
        button.b(visible);
        button.a(touchable);
        table.a(button);
        return button;
    }

    /**
     * scale is passed to d as both arguments. alignment is passed through unchanged; the game over
     * labels use 2.
     */
    public static c.a.a.y.a.k.g addLabel(c.a.a.y.a.e group, String text, com.badlogic.gdx.graphics.g2d.b_2 font,
                                         c.a.a.w.b_2 color, float x, float y, float scale, boolean visible,
                                         c.a.a.y.a.i touchable, boolean wrap, int alignment){
        c.a.a.y.a.k.g label;
        label = new c.a.a.y.a.k.g(text,new c.a.a.y.a.k.g.a_2(font,color));
        label.b(x,y);
        label.d(scale,scale);
        label.a(label.A()/2,label.p()/2);
        label.b(visible);
        label.a(touchable);
        label.c(wrap);
        label.c(alignment);
        group.b(label);
        return label;
    }
    /**
     * scale is applied equally to both axes.
     */
    public static com.badlogic.gdx.graphics.g2d.b_2 loadFont(String path, float scale){
        com.badlogic.gdx.graphics.g2d.b_2 font;
        font = new com.badlogic.gdx.graphics.g2d.b_2(c.a.a.i.e.b(path));
        font.u().c().a(c.a.a.w.m.a_2.Linear,c.a.a.w.m.a_2.Linear);
        font.s().a(scale,scale);
        return font;
    }

}
