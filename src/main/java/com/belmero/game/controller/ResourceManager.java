/*
 * Loads and holds the game's shared graphics. shared() builds the single instance on its first
 * call, which opens the main texture atlas, looks up the regions used across the UI and makes
 * label styles in five sizes. Callers then read its public fields, or call getTextureRegion for
 * any other region by name.
 */
package com.belmero.game.controller;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

public class ResourceManager {
	private static ResourceManager instance;
	public TextureAtlas atlasMain;
	public TextureRegion bgGeneral, back_ingame, iconSetting, btnGreen, imgCellTable, imgHoa, lineUser,
			bgHeaderLine;
	public TextureRegion[] tbChip = new TextureRegion[4];
	public LabelStyle lblStyleTime, lblStyleTahoma14, lblStyleTahoma22, lblStyleTahoma24, style_thongtin;

	/** Loads on first use, which must be on the render thread. */
	public static ResourceManager shared() {
		if (instance == null) {
			instance = new ResourceManager();
		}
		return instance;
	}

	private ResourceManager() {
		atlasMain = new TextureAtlas("data/main.atlas");
		bgGeneral = getTextureRegion("bgGeneral");
		back_ingame = getTextureRegion("back_ingame");
		iconSetting = getTextureRegion("iconSetting");
		btnGreen = getTextureRegion("btnGreen");
		imgCellTable = getTextureRegion("imgCellTable");
		imgHoa = getTextureRegion("imgHoa");
		lineUser = getTextureRegion("lineUser");
		bgHeaderLine = getTextureRegion("bgHeaderLine");
		for (int i = 0; i < tbChip.length; i++) {
			// Regions tbChip1 to tbChip4 go into indices 0 to 3.
			tbChip[i] = getTextureRegion("tbChip" + (i + 1));
		}
		lblStyleTime = labelStyle(20);
		lblStyleTahoma14 = labelStyle(14);
		lblStyleTahoma22 = labelStyle(22);
		lblStyleTahoma24 = labelStyle(24);
		style_thongtin = labelStyle(18);
	}

	public TextureRegion getTextureRegion(String name) {
		// findRegion returns null for a name that is not in the atlas.
		return atlasMain.findRegion(name);
	}

	/** libGDX's built-in font, scaled to the given size. */
	private LabelStyle labelStyle(int size) {
		BitmapFont font = new BitmapFont();
		// The built-in font is about 15 pixels tall, so size / 15 scales it: size 22 gives a scale
		// of about 1.47.
		font.getData().setScale(size / 15f);
		// Linear filtering smooths glyphs that scaling would otherwise leave jagged.
		font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		return new LabelStyle(font, Color.WHITE);
	}
}
