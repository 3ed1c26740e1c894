/*
 * Shows a board in the middle of the play screen with a title and one value line: a level's
 * target, or a result with the score. The constructor attaches the full-screen overlay, and
 * loadResource must run before any show, because show writes into the texts it creates. show
 * stores the callback, centres both texts, brings the overlay in, registers it for touches and
 * starts a timeShow delay. The first of a touch-down or the end of the delay calls hide, and later
 * calls do nothing.
 */
package com.privoza.goldminer.classic;

import com.baselib.myconfig.ConfigScreen;
import com.privoza.goldminer.classic.myinterface.ILoadUnLoadResource;
import com.privoza.goldminer.classic.object.ObjecGoldMiner;
import com.mylibs.myinterface.IClose;

import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

/**
 * Message board over the play screen: the level's target before a level, and passed, failed or
 * won after it. It closes after timeShow seconds or on a touch, then runs the given IClose.
 */
public class DialogTarget extends ObjecGoldMiner implements ILoadUnLoadResource {

	PlayScene mPlayScene;
	Rectangle mRectangle;
	ITextureRegion bg_target;
	Sprite bg_target_SP;
	Text mTextTitle;
	Text mTextValue;
	IClose mIClose;
	/**
	 * Seconds the board stays up before it closes by itself.
	 */
	float timeShow = 2f;

	ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas = new ArrayList<BitmapTextureAtlas>();
	VertexBufferObjectManager mVertexBufferObjectManager;

	public DialogTarget(MainGame mMainGame, PlayScene mPlayScene) {
		super(mMainGame);
		this.mPlayScene = mPlayScene;
		mVertexBufferObjectManager = mMainGame.getVertexBufferObjectManager();
		// Hidden above the screen until shown.
		mRectangle = new Rectangle(0, -ConfigScreen.SCREENHEIGHT, ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENHEIGHT, mVertexBufferObjectManager) {
			// The overlay covers the whole screen, so a touch anywhere closes the board. Returning
			// true keeps the later move and up events of that touch from the play area.
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// While the game is paused, touches pass on to the pause dialog.
				if (isIgnoreUpdate())
					return false;
				if (pSceneTouchEvent.isActionDown())
					hide();
				return true;
			}
		};
		mRectangle.setColor(Color.TRANSPARENT);
		// Above the shop's 800, so a message shown over the shop is drawn on top.
		mRectangle.setZIndex(900);
		mMainGame.mainScene.attachChild(mRectangle);
	}

	@Override
	public void loadResource() {
		bg_target = mMainGame.loadTextureRegion("dialog_target/", "bg_target.png", 700, 300, mListBitmapTextureAtlas);
		// Centred on the screen: with a 1280x720 screen and a 700x300 board, it sits at 290, 210.
		bg_target_SP = new Sprite(ConfigScreen.SCREENWIDTH / 2 - bg_target.getWidth() / 2, ConfigScreen.SCREENHEIGHT / 2 - bg_target.getHeight() / 2,
				bg_target, mVertexBufferObjectManager);
		mRectangle.attachChild(bg_target_SP);
		// Only the y position is fixed here; show sets x once the new text's width is known.
		mTextTitle = new Text(0, 70, mMainGame.getmFont(), "", 20, mVertexBufferObjectManager);
		mTextValue = new Text(0, 170, mMainGame.getmFont(), "", 20, mVertexBufferObjectManager);
		bg_target_SP.attachChild(mTextTitle);
		bg_target_SP.attachChild(mTextValue);
	}

	@Override
	public void unLoadResource() {
	}

	public void show(int level, IClose mIClose) {
		show("Level " + level, "Target: " + mPlayScene.getmDefineMulti().getTarget(level), mIClose);
	}

	public void showText_Win_Fail(IClose mIClose, boolean isWinAll, boolean isNextLevel) {
		// A full win takes precedence over isNextLevel.
		String title = isWinAll ? "You win!" : isNextLevel ? "Level passed" : "Level failed";
		show(title, "Score: " + mPlayScene.getSCORE(), mIClose);
	}

	void show(String title, String value, IClose mIClose) {
		this.mIClose = mIClose;
		mTextTitle.setText(title);
		mTextValue.setText(value);
		// Centring inside the 700-wide board: a text 300 wide gets x 200.
		mTextTitle.setX(bg_target_SP.getWidth() / 2 - mTextTitle.getWidth() / 2);
		mTextValue.setX(bg_target_SP.getWidth() / 2 - mTextValue.getWidth() / 2);
		mRectangle.setPosition(0, 0);
		// Registered last, so it takes touches before the play area under it.
		mMainGame.mainScene.registerTouchArea(mRectangle);
		// When the delay finishes it calls hide, which does nothing if a touch has already closed
		// the board.
		mRectangle.registerEntityModifier(new DelayModifier(timeShow) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				hide();
			}
		});
	}

	/**
	 * Closes once, whether by touch or by time.
	 */
	void hide() {
		// The callback is copied and the field cleared before anything else, so a second hide from
		// the other trigger returns at the null check.
		IClose mClose = mIClose;
		if (mClose == null)
			return;
		mIClose = null;
		// Removes a pending delay after a touch close, so it cannot close the next message early.
		mRectangle.clearEntityModifiers();
		// While hidden, the overlay no longer takes touches.
		mMainGame.mainScene.unregisterTouchArea(mRectangle);
		mRectangle.setY(-ConfigScreen.SCREENHEIGHT);
		// Runs last, after the state is cleared, so the callback can call show again.
		mClose.onClose();
	}

	public Rectangle getmRectangle() {
		return mRectangle;
	}
}
