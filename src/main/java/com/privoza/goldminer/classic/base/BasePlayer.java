/*
 * Animated sprite for the player that adds nothing to AnimatedSprite, passing position, tiled
 * texture region and vertex buffer manager straight to the superclass.
 */
package com.privoza.goldminer.classic.base;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BasePlayer extends AnimatedSprite {

	public BasePlayer(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager mvBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, mvBufferObjectManager);
	}

}
