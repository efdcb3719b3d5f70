package c.a.a.y.a;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Stands for libGDX's Actor under its short name. It extends libGDX's Group, so the game's
 * Group, Image and Label stubs are Actors and Groups; act and draw reach a(float) and
 * a(batch, float), which a subclass may override.
 */
public class b_2 extends Group {
    /** setName */
    public void a(String name) {
        setName(name);
    }

    /** getName */
    public String q() {
        return getName();
    }

    /** setPosition */
    public void b(float x, float y) {
        setPosition(x, y);
    }

    /** getX */
    public float B() {
        return getX();
    }

    /** getY */
    public float C() {
        return getY();
    }

    /** setSize */
    public void d(float width, float height) {
        setSize(width, height);
    }

    /** getWidth */
    public float A() {
        return getWidth();
    }

    /** getHeight */
    public float p() {
        return getHeight();
    }

    /** setOrigin */
    public void a(float originX, float originY) {
        setOrigin(originX, originY);
    }

    /** setScale */
    public void c(float scaleX, float scaleY) {
        setScale(scaleX, scaleY);
    }

    /** setScale */
    public void e(float scale) {
        setScale(scale);
    }

    /** setRotation */
    public void d(float degrees) {
        setRotation(degrees);
    }

    /** getScaleX */
    public float w() {
        return getScaleX();
    }

    /** getScaleY */
    public float u() {
        return getScaleY();
    }

    /** getRotation */
    public float v() {
        return getRotation();
    }

    /** setVisible */
    public void b(boolean visible) {
        setVisible(visible);
    }

    /** isVisible */
    public boolean D() {
        return isVisible();
    }

    /** setTouchable */
    public void a(i touchable) {
        setTouchable(touchable.touchable);
    }

    /** addAction */
    public void a(Action action) {
        addAction(action);
    }

    /** getActions */
    public com.badlogic.gdx.utils.a_2<Action> m() {
        return new com.badlogic.gdx.utils.a_2<>(getActions());
    }

    /** setColor */
    public void a(c.a.a.w.b_2 color) {
        setColor(color);
    }

    /** setUserObject */
    public void a(Object userObject) {
        setUserObject(userObject);
    }

    /** getUserObject */
    public Object z() {
        return getUserObject();
    }

    /** getParent */
    public b_2 t() {
        return (b_2) getParent();
    }

    /** clear: children, actions and listeners */
    public void i() {
        clear();
    }

    /** remove from the parent */
    public boolean G() {
        return remove();
    }

    /** clearActions */
    public void j() {
        clearActions();
    }

    /** addListener */
    public boolean a(g listener) {
        return addListener(listener);
    }

    /** act */
    public void a(float delta) {
        super.act(delta);
    }

    /** draw */
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    @Override
    public void act(float delta) {
        a(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        a((com.badlogic.gdx.graphics.g2d.a_2) batch, parentAlpha);
    }
}
