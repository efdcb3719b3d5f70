package com.jalnetor.game;

/**
 * This adds no fields or overrides, so an instance behaves as its superclass does.
 */
public class EmptyActor extends c.a.a.y.a.b_2{
}
