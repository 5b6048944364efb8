package com.zaldelix.spaceCat;

/**
 * Marks the game's screens, stages and actors; it has no members.
 */
public interface GameState {

}
