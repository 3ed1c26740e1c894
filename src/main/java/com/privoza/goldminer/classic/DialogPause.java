/*
 * Provides an AndEngine pause overlay. loadResource must run before attachDialogPause, which reads
 * the region sizes to build a transparent full-screen rectangle parked one screen height above
 * view; it holds a centered background and four stacked, touch-registered buttons.
 * show_DialogPause slides the rectangle down to 0, and hide_DialogPause slides it below the screen
 * and then runs an IClose callback that resumes play or returns to the menu. isShowDialog and
 * isClickButton keep animations from stacking and block clicks while the overlay moves.
 * unLoadResource frees every atlas that loadResource filled.
 */
package com.privoza.goldminer.classic;

import android.util.Log;

import com.baselib.myconfig.ConfigScreen;
import com.privoza.goldminer.classic.base.BaseSprite;
import com.privoza.goldminer.classic.myinterface.IButtonSprite;
import com.privoza.goldminer.classic.myinterface.ILoadUnLoadResource;
import com.privoza.goldminer.classic.object.ObjecGoldMiner;
import com.mylibs.myinterface.IClose;
import com.mylibs.util.UtilLib;

import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.ease.EaseBackIn;
import org.andengine.util.modifier.ease.EaseBackOut;

public class DialogPause extends ObjecGoldMiner implements ILoadUnLoadResource, IButtonSprite {

	Rectangle mRectangle;

	BaseSprite bg_pause_SP;
	BaseSprite bt_resume_SP;
	BaseSprite bt_menu_SP;
	BaseSprite bt_rate_SP;
	BaseSprite bt_share_SP;

	ITextureRegion bg_pause;
	ITextureRegion bt_resume;
	ITextureRegion bt_menu;
	ITextureRegion bt_rate;
	ITextureRegion bt_share;

	/**
	 * Duration of each slide, in seconds as AndEngine modifiers use.
	 */
	float timeShowHide = 1f;

	PlayScene mPlayScene;
	ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas;
	VertexBufferObjectManager mVertexBufferObjectManager;
	/**
	 * True while sliding in or after resume or menu is clicked, so onClick ignores taps until show
	 * finishes again.
	 */
	boolean isClickButton = false;

	public DialogPause(MainGame mMainGame, PlayScene mPlayScene) {
		super(mMainGame);
		this.mPlayScene = mPlayScene;
		mListBitmapTextureAtlas = new ArrayList<BitmapTextureAtlas>();
		mVertexBufferObjectManager = mMainGame.getVertexBufferObjectManager();

	}

	@Override
	public void loadResource() {
		// Each call appends its atlas to mListBitmapTextureAtlas, so unLoadResource can release
		// all of them.
		bg_pause = mMainGame.loadTextureRegion("dialog_pause/", "bg_dialog.png", 529, 664, mListBitmapTextureAtlas);
		bt_resume = mMainGame.loadTextureRegion("dialog_pause/", "btn_resume.png", 344, 95, mListBitmapTextureAtlas);
		bt_menu = mMainGame.loadTextureRegion("dialog_pause/", "btn_menu.png", 344, 94, mListBitmapTextureAtlas);
		bt_rate = mMainGame.loadTextureRegion("dialog_pause/", "btn_rate_min.png", 344, 94, mListBitmapTextureAtlas);
		bt_share = mMainGame.loadTextureRegion("dialog_pause/", "btn_share.png", 344, 95, mListBitmapTextureAtlas);
	}

	public void attachDialogPause() {
		// The rectangle starts at y = -SCREENHEIGHT, just above the visible area, and is invisible
		// because its color is transparent.
		mRectangle = new Rectangle(0, -ConfigScreen.SCREENHEIGHT, ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENHEIGHT,
				mMainGame.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					Log.e("", "Sam handsome");
				}
				// Every touch on the overlay is reported as handled, including those outside the
				// buttons.
				return true;
			}
		};
		mRectangle.setColor(Color.TRANSPARENT);
		mRectangle.setZIndex(1000);
		mMainGame.mainScene.registerTouchArea(mRectangle);
		mMainGame.mainScene.attachChild(mRectangle);
		// This centers the background; on a 720-wide screen, 360 - 529/2 = 95.5.
		float pX = ConfigScreen.SCREENWIDTH / 2 - bg_pause.getWidth() / 2;
		float pY = ConfigScreen.SCREENHEIGHT / 2 - bg_pause.getHeight() / 2;
		bg_pause_SP = new BaseSprite(pX, pY, bg_pause, mVertexBufferObjectManager);
		mRectangle.attachChild(bg_pause_SP);

		final float DISTANCE = 15f;
		// Buttons are centered in the background: 264.5 - 172 = 92.5, sharing this x.
		pX = bg_pause_SP.getWidth() / 2 - bt_resume.getWidth() / 2;
		pY = 154;
		bt_resume_SP = new BaseSprite(pX, pY, bt_resume, mVertexBufferObjectManager);
		bg_pause_SP.attachChild(bt_resume_SP);
		bt_resume_SP.setmIButtonSprite(this);
		// Attaching a child does not register its touch area, so each button is registered on the
		// main scene as well.
		mMainGame.mainScene.registerTouchArea(bt_resume_SP);

		// Each button sits below the previous one with a 15 px gap. If the regions keep the sizes
		// requested in loadResource, menu lands at 154+94+15=263, rate at 372 and share at
		// 372+95+15=482.
		pY = bt_resume_SP.getY() + bt_menu.getHeight() + DISTANCE;
		bt_menu_SP = new BaseSprite(pX, pY, bt_menu, mVertexBufferObjectManager);
		bg_pause_SP.attachChild(bt_menu_SP);
		bt_menu_SP.setmIButtonSprite(this);
		mMainGame.mainScene.registerTouchArea(bt_menu_SP);

		pY = bt_menu_SP.getY() + bt_menu.getHeight() + DISTANCE;
		bt_rate_SP = new BaseSprite(pX, pY, bt_rate, mVertexBufferObjectManager);
		bg_pause_SP.attachChild(bt_rate_SP);
		bt_rate_SP.setmIButtonSprite(this);
		mMainGame.mainScene.registerTouchArea(bt_rate_SP);

		pY = bt_rate_SP.getY() + bt_share.getHeight() + DISTANCE;
		bt_share_SP = new BaseSprite(pX, pY, bt_share, mVertexBufferObjectManager);
		bg_pause_SP.attachChild(bt_share_SP);
		bt_share_SP.setmIButtonSprite(this);
		mMainGame.mainScene.registerTouchArea(bt_share_SP);

	}

	public void show_DialogPause() {
		// The isShowDialog guard ignores repeat calls, including calls made during a hide, because
		// the flag clears only when the hide finishes.
		if (!isShowDialog) {
			isShowDialog = true;
			isClickButton = true;
			float pY_Start = -ConfigScreen.SCREENHEIGHT;
			if (mMainGame.mManagerSound != null) {
				// This records whether that sound was playing at pause time, so the resume
				// callback can restart it.
				if (mMainGame.getmManagerSound().getKeo().isPlaying()) {
					mMainGame.isMusicKeoPlay = true;
				}
			}

			MoveYModifier moveYModifier = new MoveYModifier(timeShowHide, pY_Start, 0, EaseBackOut.getInstance()) {
				@Override
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);
					isClickButton = false;
				}
			};
			mRectangle.registerEntityModifier(moveYModifier);
		}
	}

	boolean isShowDialog = false;

	/**
	 * The slide runs from the current y to SCREENHEIGHT, below the screen, and runs mIClose only
	 * after the modifier finishes.
	 */
	public void hide_DialogPause(final IClose mIClose) {
		float pY_Start = mRectangle.getY();
		MoveYModifier moveYModifier = new MoveYModifier(timeShowHide, pY_Start, ConfigScreen.SCREENHEIGHT, EaseBackIn
				.getInstance()) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				isShowDialog = false;
				if (mIClose != null) {
					mIClose.onClose();
				}

			}
		};
		mRectangle.registerEntityModifier(moveYModifier);
	}

	@Override
	public void unLoadResource() {
		// The list is cleared after unloading, so a later loadResource starts empty.
		for (BitmapTextureAtlas mBAtlas : mListBitmapTextureAtlas) {
			mBAtlas.unload();
		}
		mListBitmapTextureAtlas.clear();
	}

	@Override
	public Sprite onDown(Sprite mSprite) {
		mMainGame.getmManagerSound().click_button_Play();
		return null;
	}

	@Override
	public Sprite onUp(Sprite mSprite) {
		return null;
	}

	@Override
	public Sprite onMove(Sprite mSprite) {
		return null;
	}

	/**
	 * This unpauses play, restores the play rectangle's click state from whether the arrow is
	 * rotating, and restarts the sound recorded at pause time, clearing that flag.
	 */
	IClose mIClose_btn_Resume = new IClose() {

		@Override
		public void onClose() {
			mPlayScene.setPause(false);
			if (mPlayScene.mManagerArrow.isRotaion()) {
				mPlayScene.setClick_Rectangle(true);
			} else {
				mPlayScene.setClick_Rectangle(false);
			}

			if (mMainGame.isMusicKeoPlay) {
				mMainGame.getmManagerSound().keo_Play();
				mMainGame.isMusicKeoPlay = false;
			}

		}
	};

	/**
	 * This shows the start screen, then unloads the play scene's resources.
	 */
	IClose mIClose_bt_Menu = new IClose() {

		@Override
		public void onClose() {
			mMainGame.showStart();
			mPlayScene.unLoadResource();
		}
	};

	@Override
	public Sprite onClick(Sprite mSprite) {
		// Resume and menu lock clicks because they start a hide; rate and share leave the dialog
		// open and unlocked.
		if (!isClickButton) {
			if (mSprite == bt_resume_SP) {
				isClickButton = true;
				hide_DialogPause(mIClose_btn_Resume);
			} else if (mSprite == bt_menu_SP) {
				isClickButton = true;
				hide_DialogPause(mIClose_bt_Menu);
			} else if (mSprite == bt_rate_SP) {
				UtilLib.getInstance().showDetailApp(mMainGame, mMainGame.getPackageName());
			} else if (mSprite == bt_share_SP) {
				UtilLib.getInstance().nextMyListAppOnGooglePlay(mMainGame, Config.NAME_STORE);
			}
		}

		return null;
	}

	@Override
	public Sprite onMoveOut(Sprite mSprite) {
		return null;
	}

	public boolean isShowDialog() {
		return isShowDialog;
	}

	public void setShowDialog(boolean isShowDialog) {
		this.isShowDialog = isShowDialog;
	}

}
