/*
 * Adapts scene2d's click handling to this package's InputEvent: each overriding method converts
 * the incoming event and passes it to an overload that subclasses can override.
 */
package com.belmero.game.edit;

/**
 * scene2d's ClickListener with clicked, touchDown and touchUp taking this package's InputEvent.
 * scene2d's calls are handed to them, and their default bodies hand back to scene2d's behaviour.
 */
public class ClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
	/**
	 * The defaults defer to scene2d, so a subclass that overrides only clicked keeps the press
	 * tracking that touchDown and touchUp provide.
	 */
	public void clicked(InputEvent event, float x, float y) {
		super.clicked(event, x, y);
	}

	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return super.touchDown(event, x, y, pointer, button);
	}

	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		super.touchUp(event, x, y, pointer, button);
	}

	@Override
	public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
		clicked(edit(event), x, y);
	}

	@Override
	public boolean touchDown(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
			int button) {
		return touchDown(edit(event), x, y, pointer, button);
	}

	@Override
	public void touchUp(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y, int pointer,
			int button) {
		touchUp(edit(event), x, y, pointer, button);
	}

	/**
	 * An event of this package's type passes through unchanged. Any other is copied into a new
	 * event, and only its type, stage, target, listener actor, stage position, pointer and button
	 * carry over.
	 */
	private static InputEvent edit(com.badlogic.gdx.scenes.scene2d.InputEvent event) {
		if (event instanceof InputEvent) {
			return (InputEvent) event;
		}
		InputEvent copy = new InputEvent();
		copy.setType(event.getType());
		copy.setStage(event.getStage());
		copy.setTarget(event.getTarget());
		copy.setListenerActor(event.getListenerActor());
		copy.setStageX(event.getStageX());
		copy.setStageY(event.getStageY());
		copy.setPointer(event.getPointer());
		copy.setButton(event.getButton());
		return copy;
	}
}
