/*
 * Exposes scene2d's static action factories under this package.
 */
package com.belmero.game.edit;

public class Actions extends com.badlogic.gdx.scenes.scene2d.actions.Actions {
}
