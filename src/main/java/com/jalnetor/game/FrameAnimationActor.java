/*
 * Draws a texture cropped from the left, showing more of it as the actor is offset to the right of
 * its start x. setOffset and act both call updateFrame, which turns the offset into a fraction of
 * width. From that fraction it gets the source width to sample and the width to draw. draw then
 * renders that slice at the fixed start point, using the scale and rotation that act copies from
 * the Actor.
 */
package com.jalnetor.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class FrameAnimationActor extends Actor {
    float progress;
    public float scaleX,scaleY,rotation;
    Texture region;
    public float positionX;
    public float positionY;
    public float width;
    public float height;
    public float startX;
    public float startY;
    int frameCount;
    int frameIndex;
    public float clipWidth;
    public float clipHeight;
    int offsetX;
    int offsetY;
    public FrameAnimationActor(Group stage, Texture region, float x, float y, float scrollWidth, float height) {
        this.region = region;
        positionX = x;
        positionY = y;
        this.width = scrollWidth;
        this.height = height;
        startX = x;
        startY = y;
        region.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        stage.addActor(this);
        setScale(1);
        setRotation(0);
        setSize(scrollWidth, height);
        setOrigin(getWidth() / 2, getHeight() / 2);
        frameIndex = 0;
        frameCount = region.getHeight();
        clipWidth = 0;
        clipHeight = height;
        updateFrame();
        setPosition(x, y);
        setSize(scrollWidth, height);
    }

    /**
     * Example: width 200, texture width 400 and offset 50 give progress 0.25, a 100-texel source
     * slice and a 50-unit draw width. Progress at or above 1 is clamped to the full texture, but a
     * negative offset is not clamped.
     */
    private void updateFrame() {
        progress = (positionX - startX) / width;
        if (progress >= 1) {
            frameIndex = region.getWidth();
            progress = 1;
        } else {
            frameIndex = (int) (region.getWidth() * (progress));
        }
        clipWidth = width * (progress);
        region.setFilter(TextureFilter.Linear, TextureFilter.Linear);
    }

    /**
     * Copying scale and rotation here lets scene2d actions such as scaleTo or rotateBy change how
     * draw renders the slice.
     */
    @Override
    public void act(float delta) {
        super.act(delta);
        scaleY = getScaleY();
        rotation = getRotation();
        scaleX = getScaleX();
        updateFrame();
    }
    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // The image is drawn at startX,startY, not at the actor position. Moving the actor with
        // setPosition() does not move the image.
        batch.draw(region,
                startX,startY,
                width / 2, height / 2, clipWidth, clipHeight, scaleX, scaleY, rotation, offsetX, offsetY,frameIndex, frameCount, false, false);

    }
    public void setOffset(float offset) {
        positionX = startX+offset;
        setPosition(positionX, positionY);
        updateFrame();
    }
}
