package com.belmero.game.actor;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.belmero.game.controller.ResourceManager;
import com.belmero.game.edit.Group;
import com.belmero.game.edit.Label;

/** An image that calls precessClicked when clicked, unless it is disabled. */
public abstract class MyButton extends Group {
	Image image;
	Image imgDisable;
	boolean disabled;
	/** The text of a button made with one; null otherwise. */
	public Label label;

	public MyButton(String region) {
		this(ResourceManager.shared().getTextureRegion(region));
	}

	public MyButton(String region, String text) {
		this(region);
		label = new Label(text, ResourceManager.shared().lblStyleTahoma22);
		label.setSize(getWidth(), getHeight());
		label.setAlignment(Align.center);
		label.setTouchable(Touchable.disabled);
		addActor(label);
	}

	public MyButton(TextureRegion region) {
		image = new Image(region);
		addActor(image);
		setSize(image.getWidth(), image.getHeight());
		setOrigin(Align.center);
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (!disabled) {
					precessClicked();
				}
			}
		});
	}

	public abstract void precessClicked();

	public Image getImage() {
		return image;
	}

	public void setImage(TextureRegion region) {
		image.setDrawable(new TextureRegionDrawable(region));
	}

	/** The image shown instead of the button's own while it is disabled. */
	public void setImgDisable(Drawable drawable) {
		if (imgDisable == null) {
			imgDisable = new Image();
			imgDisable.setSize(getWidth(), getHeight());
			addActorAfter(image, imgDisable);
		}
		imgDisable.setDrawable(drawable);
		setDisabled(disabled, false);
	}

	public void setDisabled(boolean disabled) {
		setDisabled(disabled, true);
	}

	/** A disabled button ignores clicks, and is tinted grey when gray is true. */
	public void setDisabled(boolean disabled, boolean gray) {
		this.disabled = disabled;
		float tint = disabled && gray ? 0.5f : 1f;
		image.setColor(tint, tint, tint, image.getColor().a);
		if (imgDisable != null) {
			imgDisable.setVisible(disabled);
			image.setVisible(!disabled);
		}
	}

	/** A small badge at the top right, hidden until there is something to tell. */
	public void create_notifi() {
		Image notifi = new Image(ResourceManager.shared().getTextureRegion("notifi"));
		notifi.setPosition(getWidth() - notifi.getWidth(), getHeight() - notifi.getHeight());
		notifi.setVisible(false);
		addActor(notifi);
	}
}
