/*
 * Extends scene2d's Group as the base container for this game's actors.
 */
package com.belmero.game.edit;

public class Group extends com.badlogic.gdx.scenes.scene2d.Group {
}
