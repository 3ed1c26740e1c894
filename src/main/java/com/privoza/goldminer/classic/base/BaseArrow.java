/*
 * Animated sprite for the arrow that hands its per-frame motion to a ManagerArrow. After the
 * engine's normal update of animation and children, each frame calls rotationArrow(1f) on the
 * manager given at construction, so that manager must be non-null before the sprite is updated.
 */
package com.privoza.goldminer.classic.base;

import com.privoza.goldminer.classic.arrow.ManagerArrow;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BaseArrow extends AnimatedSprite {

	ManagerArrow mManagerArrow;

	public BaseArrow(float pX, float pY, TiledTextureRegion pTextureRegion, VertexBufferObjectManager mVertexBufferObjectManager, ManagerArrow mManagerArrow) {
		super(pX, pY, pTextureRegion, mVertexBufferObjectManager);
		this.mManagerArrow = mManagerArrow;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		mManagerArrow.rotationArrow(1f);
	}

}
