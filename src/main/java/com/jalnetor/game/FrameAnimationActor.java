package com.jalnetor.game;

/**
 * This draws region clipped to a width that grows as positionX moves from startX. With width 200,
 * an offset of 50 gives progress .25 and clipWidth 50. An offset of 250 clamps progress to 1.
 */
public class FrameAnimationActor extends c.a.a.y.a.b_2 {
    float progress;
    public float scaleX,scaleY,rotation;
    c.a.a.w.m region;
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
    public FrameAnimationActor(c.a.a.y.a.e stage, c.a.a.w.m region, float x, float y, float scrollWidth, float height) {
        this.region = region;
        positionX = x;
        positionY = y;
        this.width = scrollWidth;
        this.height = height;
        startX = x;
        startY = y;
        region.a(c.a.a.w.m.a_2.Linear, c.a.a.w.m.a_2.Linear);
        stage.b(this);
        e(1);
        d(0);
        d(scrollWidth, height);
        a(A() / 2, p() / 2);
        frameIndex = 0;
        frameCount = region.u();
        clipWidth = 0;
        clipHeight = height;
        // positionX still equals startX here, so progress and clipWidth start at 0.
        updateFrame();
        b(x, y);
        d(scrollWidth, height);
    }

    private void updateFrame() {
        // width must not be 0. Only the upper bound is clamped, so a negative offset gives a
        // negative progress and clipWidth.
        progress = (positionX - startX) / width;
        if (progress >= 1) {
            frameIndex = region.v();
            progress = 1;
        } else {
            frameIndex = (int) (region.v() * (progress));
        }
        clipWidth = width * (progress);
        region.a(c.a.a.w.m.a_2.Linear, c.a.a.w.m.a_2.Linear);
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        scaleY = u();
        rotation = v();
        scaleX = w();
        updateFrame();
    }
    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        super.a(batch, parentAlpha);
        // The image is drawn at startX,startY, not at the actor position. Moving the actor with
        // b() does not move the image.
        batch.a(region,
                startX,startY,
                width / 2, height / 2, clipWidth, clipHeight, rotation, scaleX, scaleY, offsetX, offsetY,frameIndex, frameCount, false, false);

    }
    /**
     * offset is measured from startX, and positionY stays the same.
     */
    public void setOffset(float offset) {
        positionX = startX+offset;
        b(positionX, positionY);
        updateFrame();
    }
}
