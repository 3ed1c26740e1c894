/*
 * Animated sprite for a level marker that shows its number as a text label centred on it. The
 * constructor stores the game and the number before calling addText, which needs the game's font
 * and vertex buffer manager. The label is centred horizontally and raised 10 units above the
 * vertical centre.
 */
package com.privoza.goldminer.classic.base;

import com.privoza.goldminer.classic.MainGame;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BaseLocation extends AnimatedSprite {
	Text numberLocation;
	int number;

	public BaseLocation(float pX, float pY, TiledTextureRegion pTextureRegion, VertexBufferObjectManager mVertexBufferObjectManager, MainGame mMainGame, int number) {
		super(pX, pY, pTextureRegion, mVertexBufferObjectManager);
		this.mMainGame = mMainGame;
		this.number = number ;
		addText(); 
	}

	MainGame mMainGame;

	void addText() {
		// The text is created with room for 20 characters, which the number's decimal form must
		// fit.
		this.numberLocation = new Text(0, 0, mMainGame.getmFont(), "", 20, mMainGame.getVertexBufferObjectManager());
		numberLocation.setText(""+number);
		float pX = (this.getWidth() / 2) - (numberLocation.getWidth() / 2);
		float pY = (this.getHeight() / 2) - (numberLocation.getHeight() / 2) - 10;
		this.attachChild(numberLocation);
		numberLocation.setPosition(pX, pY);
	}

}
