package com.jalnetor.game;

/**
 * The element type of the tile animation grids that clearLines builds.
 */
public class TileEffect {
}
