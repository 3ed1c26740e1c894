/*
 * Animated sprite for a map item that checks itself against the arrow and explosions on every
 * engine frame while its collidesWith flag is set. Attaching it hands it to the scene's map
 * manager for animation. For the two monster types, attaching also starts a looping frame
 * animation and picks a random walking direction. Monsters then walk 2 units per frame, flipping
 * to face their direction and turning back once fully off either screen edge. Clearing
 * collidesWith stops both the collision checks and the walking.
 */
package com.privoza.goldminer.classic.base;

import com.baselib.myconfig.ConfigScreen;
import com.privoza.goldminer.classic.PlayScene;
import com.privoza.goldminer.classic.map.Constant;
import com.mylibs.util.UtilLib;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class BaseItem extends AnimatedSprite {

	int type;
	PlayScene mPlayScene;
	/**
	 * Gates all per-frame work in onManagedUpdate; it starts true so a new item takes part in
	 * collisions at once.
	 */
	boolean collidesWith = true;
	Rectangle mRectangle;
	/**
	 * Walking direction for monsters: true moves right and false moves left; onAttached overwrites
	 * it with a random choice.
	 */
	boolean isMove = true;

	public BaseItem(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager mVertexBufferObjectManager, int type, PlayScene mPlayScene) {
		super(pX, pY, pTiledTextureRegion, mVertexBufferObjectManager);
		this.type = type;
		this.mPlayScene = mPlayScene;

		// vùng va chạm trong suốt của vật phẩm, thu nhỏ còn 70%.
		mRectangle = new Rectangle(0, 0, this.getWidth(), this.getHeight(), mVertexBufferObjectManager);
		this.attachChild(mRectangle);
		mRectangle.setScale(0.7f);
		mRectangle.setColor(Color.TRANSPARENT);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (collidesWith) {
			// The arrow test runs only while the arrow manager reports that state, but the
			// explosion test below runs on every frame regardless.
			if (mPlayScene.getmManagerArrow().isCollidesMONSTER())
				mPlayScene.getmManagerArrow().collidesWithItem(this);
			mPlayScene.getmManagerArrow().collidesWith_SpaceExpolusion(this);

			if (type == Constant.MONSTER || type == Constant.MONSTER_JEWEL) {
				animationMonter(pSecondsElapsed);
			}
		}
	}

	@Override
	public void onAttached() {
		super.onAttached();
		if (type == Constant.MONSTER || type == Constant.MONSTER_JEWEL) {
			animate(120, true);
			int value = UtilLib.getInstance().getRandomIndex(0, 1);
			if (value == 0)
				isMove = false;
			else
				isMove = true;
		}
		mPlayScene.getmManagerMap().animationItem(this);
	}

	/**
	 * cái này chỉ giành cho monter.
	 */
	public void animationMonter(float pSecondsElapsed) {
		float x = this.getX();
		// The step is a fixed 2 per frame and pSecondsElapsed is not used, so walking speed
		// follows the frame rate.
		if (isMove) {
			this.setX(x + 2);
			setFlippedHorizontal(true);
			// The turn comes only once the sprite is a full width past the edge; with width 50 on
			// a 480-wide screen that is at x >= 530.
			if (this.getX() >= ConfigScreen.SCREENWIDTH + this.getWidth()) {
				// loop for right
				isMove = false;
			}
		} else {
			this.setX(x - 2);
			setFlippedHorizontal(false);
			if (this.getX() <= -this.getWidth()) {
				// loop for left
				isMove = true; // gặp tường quay vòng.
			}
		}
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public PlayScene getmPlayScene() {
		return mPlayScene;
	}

	public void setmPlayScene(PlayScene mPlayScene) {
		this.mPlayScene = mPlayScene;
	}

	public boolean isCollidesWith() {
		return collidesWith;
	}

	public void setCollidesWith(boolean collidesWith) {
		this.collidesWith = collidesWith;
	}

	public Rectangle getmRectangle() {
		return mRectangle;
	}

	public void setmRectangle(Rectangle mRectangle) {
		this.mRectangle = mRectangle;
	}

}
