/*
 * Subclasses scene2d's Table layout with its default constructor.
 */
package com.belmero.game.edit;

public class Table extends com.badlogic.gdx.scenes.scene2d.ui.Table {
}
