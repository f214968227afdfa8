/*
 * Subclasses scene2d's ScrollPane, built around one scrollable widget.
 */
package com.belmero.game.edit;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class ScrollPane extends com.badlogic.gdx.scenes.scene2d.ui.ScrollPane {
	public ScrollPane(Actor widget) {
		super(widget);
	}
}
