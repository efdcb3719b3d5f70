package com.jalnetor.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

public class UiFactory {
    /**
     * Every texture from this factory gets Linear for both arguments. loadFont applies the same
     * pair to its font's texture, so fonts and images match.
     */
    public static Texture loadTexture(String path){
        Texture texture;
        texture = new Texture(path);
        texture.setFilter(TextureFilter.Linear,TextureFilter.Linear);
        return texture;
    }
    /**
     * The button is already added to group when returned. Its name is the string the menu touch
     * listeners compare with getName() to tell buttons apart, so names must be unique within a group.
     */
    public static Image addButton(Group group, String name, String imagePath, float x, float y, float width, float height, float scaleX,
                                          float scaleY, boolean visible, Touchable touchable){
        Image button;
        button = new Image(loadTexture(imagePath));
        button.setName(name);
        button.setPosition(x,y);
        button.setSize(width,height);
        button.setScale(scaleX,scaleY);
        // center origin
        button.setOrigin(button.getWidth()/2,button.getHeight()/2);
        button.setVisible(visible);
        button.setTouchable(touchable);
        group.addActor(button);
        return button;
    }
    /**
     * This does the same steps as the group overload, but the result is added to stage.
     */
    public static Image addButton(Stage stage, String name, String imagePath, float x, float y, float width, float height, float scaleX,
                                          float scaleY, boolean visible, Touchable touchable){
        Image button;
        button = new Image(loadTexture(imagePath));
        button.setName(name);
        button.setPosition(x,y);
        button.setSize(width,height);
        button.setScale(scaleX,scaleY);
        // center origin
        button.setOrigin(button.getWidth()/2,button.getHeight()/2);
        button.setVisible(visible);
        button.setTouchable(touchable);
        stage.addActor(button);
        return button;
    }

    /**
     * size is passed to setSize as both width and height. alignment is passed through unchanged;
     * the game over labels use 2.
     */
    public static Label addLabel(Group group, String text, BitmapFont font,
                                         Color color, float x, float y, float size, boolean visible,
                                         Touchable touchable, boolean wrap, int alignment){
        Label label;
        label = new Label(text,new LabelStyle(font,color));
        label.setPosition(x,y);
        label.setSize(size,size);
        label.setOrigin(label.getWidth()/2,label.getHeight()/2);
        label.setVisible(visible);
        label.setTouchable(touchable);
        label.setWrap(wrap);
        label.setAlignment(alignment);
        group.addActor(label);
        return label;
    }
    /**
     * scale is applied equally to both axes.
     */
    public static BitmapFont loadFont(String path, float scale){
        BitmapFont font;
        font = new BitmapFont(Gdx.files.internal(path));
        font.getRegion().getTexture().setFilter(TextureFilter.Linear,TextureFilter.Linear);
        font.getData().setScale(scale,scale);
        return font;
    }

}
