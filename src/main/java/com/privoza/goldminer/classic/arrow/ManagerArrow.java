package com.privoza.goldminer.classic.arrow;

import com.baselib.myconfig.ConfigScreen;
import com.privoza.goldminer.classic.MainGame;
import com.privoza.goldminer.classic.PlayScene;
import com.privoza.goldminer.classic.base.BaseArrow;
import com.privoza.goldminer.classic.base.BaseItem;
import com.privoza.goldminer.classic.base.BasePlayer;
import com.privoza.goldminer.classic.map.Constant;
import com.privoza.goldminer.classic.map.DefineMulti;
import com.privoza.goldminer.classic.myinterface.ILoadUnLoadResource;
import com.privoza.goldminer.classic.object.ObjecGoldMiner;
import com.privoza.goldminer.classic.player.ManagerPlayer;
import com.mylibs.myinterface.IClose;

import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

/**
 * The hook and its line hanging from the player: it swings, drops, catches the first item it
 * meets, pulls it back and scores it. It also keeps the bombs: a touch on the bomb while an item
 * is pulled blows the item up and the hook comes back empty.
 */
public class ManagerArrow extends ObjecGoldMiner implements ILoadUnLoadResource {

	static final float MAX_ANGLE = 70f;
	static final float LENGTH_MIN = 30f;

	PlayScene mPlayScene;
	ManagerPlayer mManagerPlayer;
	VertexBufferObjectManager mVertexBufferObjectManager;

	TiledTextureRegion arrow_TR;
	ITextureRegion boom;
	ITextureRegion explosion;

	/**
	 * Holds the line and the hook and turns about its top centre, under the player.
	 */
	Rectangle mRectangle_arrow;
	Rectangle line_SP;
	BaseArrow arrow_SP;
	Sprite boom_SP;
	Sprite explosion_SP;
	Text mTextBoom;

	float angle = 0;
	float direction = 1;
	boolean isRotaion = true;
	boolean isCollidesMONSTER = false;
	boolean isMoveDown = false;
	boolean isExplosion = false;
	BaseItem mItemCaught;
	float timeHook;
	float lengthMax;
	IClose mIClose_MoveUp;

	ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas = new ArrayList<BitmapTextureAtlas>();
	ArrayList<BuildableBitmapTextureAtlas> mListBuildableBitmapTextureAtlas = new ArrayList<BuildableBitmapTextureAtlas>();

	public ManagerArrow(MainGame mMainGame, PlayScene mPlayScene, ManagerPlayer mManagerPlayer) {
		super(mMainGame);
		this.mPlayScene = mPlayScene;
		this.mManagerPlayer = mManagerPlayer;
		mVertexBufferObjectManager = mMainGame.getVertexBufferObjectManager();
	}

	@Override
	public void loadResource() {
		// Tile 0 is the open hook, tile 1 the hook holding an item.
		arrow_TR = mMainGame.loadTiledTextureRegion("arrow/", "arrow.png", 100, 40, 2, 1, mListBuildableBitmapTextureAtlas);
		boom = mMainGame.loadTextureRegion("arrow/", "boom.png", 50, 50, mListBitmapTextureAtlas);
		explosion = mMainGame.loadTextureRegion("arrow/", "explosion.png", 240, 240, mListBitmapTextureAtlas);
	}

	@Override
	public void unLoadResource() {
	}

	public void attachArrow() {
		BasePlayer player_SP = mManagerPlayer.getPlayer_SP();
		float width = arrow_TR.getWidth();
		mRectangle_arrow = new Rectangle(ConfigScreen.SCREENWIDTH / 2 - player_SP.getX() - width / 2, player_SP.getHeight() - 40, width, LENGTH_MIN,
				mVertexBufferObjectManager);
		mRectangle_arrow.setColor(Color.TRANSPARENT);
		mRectangle_arrow.setRotationCenter(width / 2, 0);
		player_SP.attachChild(mRectangle_arrow);

		line_SP = new Rectangle(width / 2 - 2, 0, 4, LENGTH_MIN, mVertexBufferObjectManager);
		line_SP.setColor(0.25f, 0.15f, 0.05f);
		mRectangle_arrow.attachChild(line_SP);
		arrow_SP = new BaseArrow(0, LENGTH_MIN, arrow_TR, mVertexBufferObjectManager, this);
		mRectangle_arrow.attachChild(arrow_SP);

		// The bomb count stands beside the player; a touch on it throws one.
		boom_SP = new Sprite(player_SP.getX() + player_SP.getWidth() + 20, 60, boom, mVertexBufferObjectManager) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown() && isVisible())
					throwBoom();
				return true;
			}
		};
		boom_SP.setVisible(false);
		mPlayScene.getmRectangle_main().attachChild(boom_SP);
		// Registered after the play area and before the pause, so it is over the one and under the other.
		mMainGame.mainScene.registerTouchArea(boom_SP);
		mTextBoom = new Text(boom_SP.getWidth() + 5, 5, mMainGame.getmFont(), "", 10, mVertexBufferObjectManager);
		boom_SP.attachChild(mTextBoom);

		explosion_SP = new Sprite(0, 0, explosion, mVertexBufferObjectManager);
		explosion_SP.setVisible(false);
		mPlayScene.getmRectangle_main().attachChild(explosion_SP);
	}

	/**
	 * Called on each frame of the hook: swings it while isRotaion, keeps the line down to the
	 * hook and the caught item on it.
	 */
	public void rotationArrow(float step) {
		if (isRotaion) {
			angle += step * direction;
			if (Math.abs(angle) >= MAX_ANGLE)
				direction = -Math.signum(angle);
			mRectangle_arrow.setRotation(angle);
		}
		line_SP.setHeight(arrow_SP.getY());
		if (mItemCaught != null) {
			// Items stand on the map layer, which lies at the scene's origin.
			float[] tip = arrow_SP.convertLocalToSceneCoordinates(arrow_SP.getWidth() / 2, arrow_SP.getHeight());
			mItemCaught.setPosition(tip[0] - mItemCaught.getWidth() / 2, tip[1] - mItemCaught.getHeight() / 4);
		}
	}

	/**
	 * Drops the hook to the screen's edge in time; it comes back empty, or with the first item it
	 * meets on the way. mIClose runs once it is back.
	 */
	public void moveDow_Arrow(IClose mIClose, float time) {
		mIClose_MoveUp = mIClose;
		timeHook = time;
		isMoveDown = true;
		lengthMax = lengthToEdge();
		mManagerPlayer.animation_movedown_Arrow();
		arrow_SP.registerEntityModifier(new MoveYModifier(time, LENGTH_MIN, lengthMax) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				if (isMoveDown)
					moveUp_Arrow(timeEmpty());
			}
		});
	}

	float lengthToEdge() {
		float[] pivot = mRectangle_arrow.convertLocalToSceneCoordinates(mRectangle_arrow.getWidth() / 2, 0);
		double radian = Math.toRadians(angle);
		float dx = (float) -Math.sin(radian), dy = (float) Math.cos(radian);
		float length = (ConfigScreen.SCREENHEIGHT - pivot[1]) / dy;
		if (dx < 0)
			length = Math.min(length, -pivot[0] / dx);
		else if (dx > 0)
			length = Math.min(length, (ConfigScreen.SCREENWIDTH - pivot[0]) / dx);
		return length - arrow_SP.getHeight();
	}

	/**
	 * An empty hook comes back at the speed it went out.
	 */
	float timeEmpty() {
		return timeHook * (arrow_SP.getY() - LENGTH_MIN) / (lengthMax - LENGTH_MIN);
	}

	void moveUp_Arrow(float time) {
		isMoveDown = false;
		mManagerPlayer.animation_moveup_Arrow();
		mMainGame.getmManagerSound().keo_Play();
		arrow_SP.registerEntityModifier(new MoveYModifier(time, arrow_SP.getY(), LENGTH_MIN) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				arrowBack();
			}
		});
	}

	/**
	 * The caught item pays its price; a bag pays what collidesWithBAG draws: money, strength (-1)
	 * or a bomb (-2).
	 */
	void arrowBack() {
		arrow_SP.setCurrentTileIndex(0);
		int value = 0;
		if (mItemCaught != null) {
			DefineMulti mDefineMulti = mPlayScene.getmDefineMulti();
			int type = mItemCaught.getType();
			value = type == Constant.BAG ? mDefineMulti.collidesWithBAG() : mDefineMulti.getPriceItem(type);
			mItemCaught.detachSelf();
			mItemCaught = null;
			if (value == -2)
				setNumberBoom();
			mPlayScene.setSCORE(mPlayScene.getSCORE() + Math.max(value, 0));
			mPlayScene.getmManagerMap().setScore(mPlayScene.getSCORE());
			if (mPlayScene.checkIsWin())
				mPlayScene.getmManagerMap().animationShowRipLevel();
		}
		mIClose_MoveUp.onClose();
		// After the close, which puts the player back to its still frame.
		if (value == -1)
			mManagerPlayer.animation_eatSTRENGTH();
	}

	public void collidesWithItem(BaseItem mItem) {
		if (isMoveDown && arrow_SP.collidesWith(mItem.getmRectangle())) {
			isMoveDown = false;
			isCollidesMONSTER = false;
			arrow_SP.clearEntityModifiers();
			arrow_SP.setCurrentTileIndex(1);
			mItemCaught = mItem;
			mItem.setCollidesWith(false);
			moveUp_Arrow(mPlayScene.getmDefineMulti().getTimeItem(mItem.getType()));
		}
	}

	public void collidesWith_SpaceExpolusion(BaseItem mItem) {
		if (isExplosion && explosion_SP.collidesWith(mItem.getmRectangle())) {
			mItem.setCollidesWith(false);
			mItem.detachSelf();
		}
	}

	/**
	 * Only while an item is pulled and a bomb is left: the item (and what stands in the blast) is
	 * blown up, and the hook comes back empty.
	 */
	void throwBoom() {
		DefineMulti mDefineMulti = mPlayScene.getmDefineMulti();
		if (mItemCaught == null || mDefineMulti.getNumberBoom() <= 0)
			return;
		mDefineMulti.setNumberBoom(mDefineMulti.getNumberBoom() - 1);
		setNumberBoom();
		float[] center = mItemCaught.convertLocalToSceneCoordinates(mItemCaught.getWidth() / 2, mItemCaught.getHeight() / 2);
		explosion_SP.setPosition(center[0] - explosion_SP.getWidth() / 2, center[1] - explosion_SP.getHeight() / 2);
		explosion_SP.setVisible(true);
		isExplosion = true;
		explosion_SP.registerEntityModifier(new DelayModifier(0.5f) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				explosion_SP.setVisible(false);
				isExplosion = false;
			}
		});
		mItemCaught.detachSelf();
		mItemCaught = null;
		arrow_SP.setCurrentTileIndex(0);
		arrow_SP.clearEntityModifiers();
		moveUp_Arrow(timeEmpty());
		mManagerPlayer.animation_throwBom();
	}

	public void showBoom() {
		setNumberBoom();
		boom_SP.setVisible(true);
	}

	public void hideBoom() {
		boom_SP.setVisible(false);
	}

	public void setNumberBoom() {
		mTextBoom.setText("x" + mPlayScene.getmDefineMulti().getNumberBoom());
	}

	public boolean isRotaion() {
		return isRotaion;
	}

	public void setIsRotaion(boolean isRotaion) {
		this.isRotaion = isRotaion;
	}

	public boolean isCollidesMONSTER() {
		return isCollidesMONSTER;
	}

	public void setCollidesMONSTER(boolean isCollidesMONSTER) {
		this.isCollidesMONSTER = isCollidesMONSTER;
	}
}
