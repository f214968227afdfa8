/*
 * An empty class that declares no fields or methods.
 */
package com.belmero.game.models.cell;

public class ButtonMove {
}
