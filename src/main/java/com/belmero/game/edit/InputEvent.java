/*
 * Subclasses scene2d's InputEvent as the type that ClickListener passes on.
 */
package com.belmero.game.edit;

public class InputEvent extends com.badlogic.gdx.scenes.scene2d.InputEvent {
}
