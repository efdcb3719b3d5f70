/*
 * A scene2d Actor that adds no fields, drawing or behavior of its own.
 */
package com.jalnetor.game;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class EmptyActor extends Actor{
}
