/*
 * Play activity: fixes a 1280x720 landscape screen, makes the shared bold font and builds the main
 * scene with a loading screen and the PlayScene. When the loading picture is up, a background job
 * creates and loads the sounds and runs PlayScene's background step. Its completion runs
 * PlayScene.onCompleted and slides the loading picture away. Once it has gone, the first level's
 * target is shown and Back starts to pause the game.
 */
package com.privoza.goldminer.classic;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;

import com.baselib.base.BaseGame;
import com.baselib.myconfig.ConfigScreen;
import com.privoza.goldminer.classic.myinterface.ILoading;
import com.privoza.goldminer.classic.sound.ManagerSound;
import com.mylibs.AdmobAds;
import com.mylibs.SharePrefUtils;
import com.mylibs.myinterface.IDoBackGround;
import com.mylibs.util.UtilLib;

import org.andengine.engine.options.ScreenOrientation;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;

/**
 * Play activity. It loads the sounds and the play scene behind a loading screen, then starts the
 * play scene's first step; Back pauses the game under DialogPause.
 */
public class MainGame extends BaseGame {

	public ManagerSound mManagerSound;
	/**
	 * Set by DialogPause when the pull sound was playing as the pause opened, so resume restarts it.
	 */
	public boolean isMusicKeoPlay = false;

	PlayScene mPlayScene;
	LoadingScene mLoading;
	Font mFont;

	/**
	 * Set only after loading has closed, so Back does nothing until the sounds and the play scene
	 * exist.
	 */
	boolean isShowLoadingComplete = false;

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		SharePrefUtils.init(this);
	}

	@Override
	protected void onSetContentView() {
		super.onSetContentView();
		AdmobAds.getInstance().addAdView_For_LayoutView(MainGame.this, R.id.layoutAdmob, Config.keyAdmob_Baner, true);
	}

	@Override
	public void iniConfigScreen() {
		super.iniConfigScreen();
		ConfigScreen.mScreenOrientation = ScreenOrientation.LANDSCAPE_FIXED;
		ConfigScreen.SCREENWIDTH = 1280;
		ConfigScreen.SCREENHEIGHT = 720;
		ConfigScreen.mRatioResolutionPolicy = null;
	}

	@Override
	protected void onCreateResources() {
		// A 512x512 font atlas at size 40, shared through getmFont by every Text in the game.
		mFont = FontFactory.create(getFontManager(), getTextureManager(), 512, 512, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 40);
		mFont.load();
	}

	@Override
	protected Scene onCreateScene() {
		super.onCreateScene();
		// A touch area that receives a touch-down also receives the move and up events of that
		// touch, which is what lets the buttons see a drag leave them.
		mainScene.setTouchAreaBindingOnActionDownEnabled(true);
		// Touch areas are tried from the last registered to the first, so overlays registered
		// later take touches before the play area.
		mainScene.setOnAreaTouchTraversalFrontToBack();
		mLoading = new LoadingScene(this);
		mPlayScene = new PlayScene(this);
		showPlay();
		return mainScene;
	}

	void showPlay() {
		mLoading.setmILoading(new ILoading() {

			@Override
			public void showLoadingCompleted() {
				UtilLib.getInstance().doBackGround(new IDoBackGround() {

					@Override
					public void onDoBackGround(boolean isCancelled) {
						// The sounds are created here, before PlayScene's background step, and are
						// used later by the button and hook code.
						mManagerSound = new ManagerSound();
						mManagerSound.load(mEngine, MainGame.this);
						mPlayScene.onDoBackGround(isCancelled);
					}

					@Override
					public void onCompleted() {
						mPlayScene.onCompleted();
						mLoading.hideLoading(true);
					}
				});
			}

			@Override
			public void closeLoadingCompleted() {
				isShowLoadingComplete = true;
				// The first target is shown only after the loading picture has slid off.
				mPlayScene.showTargetFistLevel();
			}
		});
		mLoading.showLoading(true);
	}

	public void showStart() {
		Intent mIntent = new Intent(this, StartGame.class);
		startActivity(mIntent);
		// The play activity is finished, so Back from the start screen does not return to it.
		finish();
	}

	@Override
	public void onBackPressed() {
		if (isShowLoadingComplete) {
			mPlayScene.setPause(true);
			mPlayScene.setClick_Rectangle(false);
			// The pause dialog is shown before keo_Stop, so it can still see the pull sound
			// playing and set isMusicKeoPlay.
			mPlayScene.getmDialogPause().show_DialogPause();
			mManagerSound.keo_Stop();
		}
	}

	public ManagerSound getmManagerSound() {
		return mManagerSound;
	}

	public Font getmFont() {
		return mFont;
	}
}
