package com.privoza.goldminer.classic;

import com.baselib.base.BaseGame;
import com.baselib.myconfig.ConfigScreen;
import com.privoza.goldminer.classic.myinterface.ILoading;

import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Full-screen loading picture on the game's mainScene. Once it is shown the listener's
 * showLoadingCompleted runs; once it is hidden and detached, closeLoadingCompleted.
 */
public class LoadingScene {

	BaseGame mBaseGame;
	ILoading mILoading;
	ITextureRegion loading;
	Sprite loading_SP;
	ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas = new ArrayList<BitmapTextureAtlas>();

	float timeShowHide = 0.3f;

	public LoadingScene(BaseGame mBaseGame) {
		this.mBaseGame = mBaseGame;
	}

	public void setmILoading(ILoading mILoading) {
		this.mILoading = mILoading;
	}

	/**
	 * With isAnimation the picture stays a moment before the listener is told, so it is on screen
	 * before the loading starts.
	 */
	public void showLoading(boolean isAnimation) {
		if (loading == null)
			loading = mBaseGame.loadTextureRegion("loading/", "loading.png", ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENHEIGHT, mListBitmapTextureAtlas);
		loading_SP = new Sprite(0, 0, loading, mBaseGame.getVertexBufferObjectManager());
		// Above everything the scene builds while it loads.
		loading_SP.setZIndex(2000);
		mBaseGame.mainScene.attachChild(loading_SP);
		loading_SP.registerEntityModifier(new DelayModifier(isAnimation ? timeShowHide : 0) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				mILoading.showLoadingCompleted();
			}
		});
	}

	/**
	 * With isAnimation the picture slides up out of the screen before it is detached.
	 */
	public void hideLoading(boolean isAnimation) {
		mBaseGame.mainScene.sortChildren();
		loading_SP.registerEntityModifier(new MoveYModifier(isAnimation ? timeShowHide : 0, 0, -ConfigScreen.SCREENHEIGHT) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				loading_SP.detachSelf();
				mILoading.closeLoadingCompleted();
			}
		});
	}
}
