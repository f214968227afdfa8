/*
 * Scrolls one line of text across a fixed-width strip as a marquee. setText sizes the label,
 * starts it at the right edge and loops a move to just past the left edge, while drawChildren
 * clips drawing to the group's bounds.
 */
package com.belmero.game.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.belmero.game.controller.ResourceManager;
import com.belmero.game.edit.Actions;
import com.belmero.game.edit.Group;
import com.belmero.game.edit.Label;
import com.belmero.game.stagegame.BaseStage;

/** One line of text that scrolls from right to left within its width, and starts again. */
public class TextNoti extends Group {
	private final Label label = new Label("", ResourceManager.shared().lblStyleTahoma22);

	public TextNoti(BaseStage stage, float width) {
		setWidth(width);
		addActor(label);
	}

	public void setText(String text) {
		label.setText(text);
		label.pack();
		setHeight(label.getHeight());
		// Dropping the old loop first keeps a second setText from stacking two moves on the label.
		label.clearActions();
		label.setX(getWidth());
		// The move lasts (width + label width) / 80 seconds, so the text always travels at 80
		// units per second: a 500-wide strip with 300-wide text takes 10 seconds.
		label.addAction(Actions.forever(Actions.sequence(
				Actions.moveTo(-label.getWidth(), 0, (getWidth() + label.getWidth()) / 80f),
				Actions.moveTo(getWidth(), 0))));
	}

	@Override
	protected void drawChildren(Batch batch, float parentAlpha) {
		// Flushing before clipping and again before clipEnd keeps sprites batched outside the clip
		// from being cut off.
		batch.flush();
		if (clipBegin(0, 0, getWidth(), getHeight())) {
			super.drawChildren(batch, parentAlpha);
			batch.flush();
			clipEnd();
		}
	}
}
