/*
 * Subclasses scene2d's Label, keeping its text-and-style constructor.
 */
package com.belmero.game.edit;

public class Label extends com.badlogic.gdx.scenes.scene2d.ui.Label {
	public Label(CharSequence text, LabelStyle style) {
		super(text, style);
	}
}
