package com.belmero.game.edit;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.belmero.game.controller.ResourceManager;

public class Image extends com.badlogic.gdx.scenes.scene2d.ui.Image {
	public Image(TextureRegion region) {
		super(region);
	}

	/** The region of that name in the main atlas. */
	public Image(String region) {
		this(ResourceManager.shared().getTextureRegion(region));
	}
}
