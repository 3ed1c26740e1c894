/*
 * Runs the start menu of the game: a loading screen comes up first, and once it is showing, a
 * background task builds the sound manager and the menu textures, then the menu is built and the
 * loading screen is hidden. The menu is one transparent full-screen rectangle holding a column of
 * four buttons. Clicking swaps that column for another group of four by sliding the buttons in
 * from off-screen to the right. The activity is its own touch listener for every button and tells
 * them apart by reference in the onClick methods. The flag isShowLoadingComplete keeps the back,
 * pause and resume handlers idle until loading has closed, because the sound manager and the
 * dialog are only created during loading.
 */
package com.privoza.goldminer.classic;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.baselib.base.BaseGame;
import com.baselib.myconfig.ConfigScreen;
import com.privoza.goldminer.classic.base.BaseAnimatedSprite;
import com.privoza.goldminer.classic.base.BaseSprite;
import com.privoza.goldminer.classic.myinterface.IButtonAnimatedSprite;
import com.privoza.goldminer.classic.myinterface.IButtonSprite;
import com.privoza.goldminer.classic.myinterface.ILoadUnLoadResource;
import com.privoza.goldminer.classic.myinterface.ILoading;
import com.privoza.goldminer.classic.sound.ManagerSound;
import com.mylibs.AdmobAds;
import com.mylibs.L;
import com.mylibs.SharePrefUtils;
import com.mylibs.myinterface.IDoBackGround;
import com.mylibs.util.UtilLib;

import java.util.ArrayList;

import org.andengine.engine.Engine;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class StartGame extends BaseGame implements IButtonSprite,IButtonAnimatedSprite,ILoadUnLoadResource{

	ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas;
	ArrayList<BuildableBitmapTextureAtlas> mListBuildableBitmapTextureAtlas;

	Rectangle mRectangle;
	VertexBufferObjectManager mVertexBufferObjectManager;
	ITextureRegion bg;
	ITextureRegion txtLogo;

	ITextureRegion btnPlay;
	ITextureRegion btnSetting;
	ITextureRegion btnRate;
	ITextureRegion btnMore;
	ITextureRegion btnContinue;
	ITextureRegion btnNewGame;
	ITextureRegion btnBack;
	ITextureRegion btnMenu;
	TiledTextureRegion bt_sound;
	TiledTextureRegion bt_music;

	BaseSprite btnPlay_SP,
	btnSetting_SP,
	btnRate_SP,
	btnMore_SP,
	btnContinue_SP,
	btnNewGame_SP,
	btnBack_SP,
	btnMenu_SP;	

	BaseAnimatedSprite bt_sound_SP;
	BaseAnimatedSprite bt_music_SP;	

	DialogMoreAppViewPage mDialogMoreAppViewPage;

	/**
	 * Shown and hidden x of the sliding buttons, set in show to 940 (the column) and
	 * ConfigScreen.SCREENWIDTH, 1280, just past the right edge.
	 */
	float pX_Start;
	float pX_End;

	ManagerSound mManagerSound;

	int STATUS_GAME = 0;

	LoadingScene mLoading;

	/**
	 * Becomes true only in closeLoadingCompleted and is reset in onSetContentView.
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
		AdmobAds.getInstance().setIsShow(true);
		AdmobAds.getInstance().addAdView_For_LayoutView(StartGame.this, R.id.layoutAdmob, Config.keyAdmob_Baner, true);
		AdmobAds.getInstance().iniInterstitialAd(StartGame.this, Config.keyAdmob_FullBaner);
		isShowLoadingComplete = false;
	}	

	@Override
	public void iniConfigScreen() {
		super.iniConfigScreen();

		ConfigScreen.mScreenOrientation = ScreenOrientation.LANDSCAPE_FIXED;
		// These match the 1280 x 720 background loaded in loadResource.
		ConfigScreen.SCREENWIDTH = 1280;
		ConfigScreen.SCREENHEIGHT = 720;
		ConfigScreen.mRatioResolutionPolicy = null;

		L.setDEBUG(true);

		Log.e("", "iniConfigScreen");
	}	

	@Override
	protected Scene onCreateScene() {	
		super.onCreateScene();		
		// The loading scene must exist before showStart, which gives it its listener and shows it.
		mLoading = new LoadingScene(this);
		mainScene.setTouchAreaBindingOnActionDownEnabled(true);
		// Touches go to the frontmost touch area first, and a touch area is bound on ACTION_DOWN.
		mainScene.setOnAreaTouchTraversalFrontToBack();

		showStart();

		return mainScene;
	}

	public Engine getEngie(){
		return this.mEngine;
	}


	public void showStart(){		
		ILoading mILoading_StartScene =new ILoading() {

			@Override
			public void showLoadingCompleted() {

				IDoBackGround mIDoBackGround = new IDoBackGround() {

					@Override
					public void onDoBackGround(boolean isCancelled) {	
						// mManagerSound stays null until this background step runs, which is why
						// onResume checks it for null.
						mManagerSound = new ManagerSound();
						mManagerSound.load(mEngine, StartGame.this);

						loadResource();
						
						// Android builds dialogs on the UI thread, so the dialog is posted there
						// instead of being made on the background thread.
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								mDialogMoreAppViewPage = new DialogMoreAppViewPage(StartGame.this);
							}
						});	
						

					}

					@Override
					public void onCompleted() {	
						// show reads mRectangle and the texture regions, so it has to run after
						// loadResource has filled them in onDoBackGround.
						show();
						mLoading.hideLoading(true);
					}
				};

				
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						UtilLib.getInstance().doBackGround(mIDoBackGround);						
					}
				});	

			}

			@Override
			public void closeLoadingCompleted() {
				setVisiableAdmob(View.GONE);
				setVisiableAdmob(View.VISIBLE);
				// The loading screen closes only while the activity runs, and from here on onPause
				// stops the music, so it never starts behind a paused activity.
				mManagerSound.start_music_Play();
				isShowLoadingComplete = true;
			}
		};

		mLoading.setmILoading(mILoading_StartScene);	
		mLoading.showLoading(true);
	}	


	public void showPlayScene(){		
		// finish() takes this menu off the back stack, so backing out of MainGame does not come
		// back here.
		Intent mIntent = new Intent(this, MainGame.class);
		startActivity(mIntent);
		finish();		
	}	


	@Override
	public void onBackPressed() {
		// Back presses during loading are ignored and the activity stays open.
		if (isShowLoadingComplete) {
			mDialogMoreAppViewPage.show();
		}
	}

	@Override
	public void onPause() {	
		super.onPause();
		// The start music is stopped only when it exists and is playing.
		if (isShowLoadingComplete) {
			if (mManagerSound.getMusic_start() != null 
					&& mManagerSound.getMusic_start().isPlaying())
				mManagerSound.start_music_Stop();
		}
	}

	@Override
	public void onResume() {	
		super.onResume();
		// When the activity resumes after loading, the start music is restarted whenever its
		// object exists.
		if (isShowLoadingComplete) {
			if (mManagerSound != null 
					&& mManagerSound.getMusic_start() != null)
				mManagerSound.start_music_Play();
		}
	}
	
	public void show(){
		
		mRectangle.setPosition(0, 0);
		mainScene.attachChild(mRectangle);

		//Background
		Sprite bg_SP = new Sprite(0, 0, bg, mVertexBufferObjectManager);
		mRectangle.attachChild(bg_SP);

		//Logo
		Sprite txtLogo_SP = new Sprite(177, 33, txtLogo, mVertexBufferObjectManager);
		mRectangle.attachChild(txtLogo_SP);		

		//Play
		btnPlay_SP = new BaseSprite(940, 29, btnPlay, mVertexBufferObjectManager);			
		btnPlay_SP.setmIButtonSprite(this);
		mainScene.registerTouchArea(btnPlay_SP);
		mRectangle.attachChild(btnPlay_SP);
		// Captured from the Play button, so it is 940, the x that every incoming button slides to.
		pX_Start = btnPlay_SP.getX();
		pX_End = ConfigScreen.SCREENWIDTH;


		//Setting
		btnSetting_SP = new BaseSprite(940, 144, btnSetting, mVertexBufferObjectManager);							
		btnSetting_SP.setmIButtonSprite(this);
		mainScene.registerTouchArea(btnSetting_SP);
		mRectangle.attachChild(btnSetting_SP);

		//Rate
		btnRate_SP = new BaseSprite(940, 265, btnRate, mVertexBufferObjectManager);							
		btnRate_SP.setmIButtonSprite(this);
		mainScene.registerTouchArea(btnRate_SP);
		mRectangle.attachChild(btnRate_SP);

		//More
		btnMore_SP = new BaseSprite(940, 385, btnMore, mVertexBufferObjectManager);							
		btnMore_SP.setmIButtonSprite(this);
		mainScene.registerTouchArea(btnMore_SP);
		mRectangle.attachChild(btnMore_SP);

		//Music
		bt_music_SP = new BaseAnimatedSprite(pX_End, btnPlay_SP.getY(), bt_music, mVertexBufferObjectManager);
		bt_music_SP.setmIButtonAnimatedSprite(this);
		mainScene.registerTouchArea(bt_music_SP);
		mRectangle.attachChild(bt_music_SP);
		// With isClick false, only the tile is set to match the stored setting. The setting itself
		// is not changed.
		changeStatusMusic(bt_music_SP, false);


		//Sound
		bt_sound_SP = new BaseAnimatedSprite(pX_End, btnSetting_SP.getY(), bt_sound, mVertexBufferObjectManager);
		bt_sound_SP.setmIButtonAnimatedSprite(this);
		mainScene.registerTouchArea(bt_sound_SP);
		mRectangle.attachChild(bt_sound_SP);
		changeStatusSound(bt_sound_SP, false);		

		//Back
		btnBack_SP = new BaseSprite(pX_End, btnRate_SP.getY(), btnBack, mVertexBufferObjectManager);							
		btnBack_SP.setmIButtonSprite(this);
		mainScene.registerTouchArea(btnBack_SP);
		mRectangle.attachChild(btnBack_SP);

		//Menu
		btnMenu_SP = new BaseSprite(pX_End, btnMore_SP.getY(), btnMenu, mVertexBufferObjectManager);							
		btnMenu_SP.setmIButtonSprite(this);
		mainScene.registerTouchArea(btnMenu_SP);
		mRectangle.attachChild(btnMenu_SP);

		//Continue
		btnContinue_SP = new BaseSprite(pX_End, btnPlay_SP.getY(), btnContinue, mVertexBufferObjectManager);							
		btnContinue_SP.setmIButtonSprite(this);
		mainScene.registerTouchArea(btnContinue_SP);
		mRectangle.attachChild(btnContinue_SP);

		//NewGame
		btnNewGame_SP = new BaseSprite(pX_End, btnSetting_SP.getY(), btnNewGame, mVertexBufferObjectManager);							
		btnNewGame_SP.setmIButtonSprite(this);
		mainScene.registerTouchArea(btnNewGame_SP);
		mRectangle.attachChild(btnNewGame_SP);			
	}	


	/**
	 * Both arrays must have at least four entries. Outgoing buttons wait 0.08, 0.16, 0.24 and 0.32
	 * s and then slide from 940 to 1280. Incoming ones wait 0.40 to 0.64 s and slide from 1280 to
	 * 940. Each slide takes 0.18 s, so the last button arrives at 0.82 s. A button in both arrays,
	 * such as Rate after Play is pressed, leaves during 0.24 to 0.42 s and returns during 0.56 to
	 * 0.74 s.
	 */
	void animationButton(RectangularShape[] mListOut, RectangularShape[] mListIn){
		float pDurationDelay = 0.08f;
		anmationButton(mListOut[0], pDurationDelay, pX_Start, pX_End);
		anmationButton(mListOut[1], pDurationDelay * 2, pX_Start, pX_End);
		anmationButton(mListOut[2], pDurationDelay * 3, pX_Start, pX_End);
		anmationButton(mListOut[3], pDurationDelay * 4, pX_Start, pX_End);

		anmationButton(mListIn[0], pDurationDelay * 5, pX_End, pX_Start);
		anmationButton(mListIn[1], pDurationDelay * 6, pX_End, pX_Start);
		anmationButton(mListIn[2], pDurationDelay * 7, pX_End, pX_Start);
		anmationButton(mListIn[3], pDurationDelay * 8, pX_End, pX_Start);
	}


	/**
	 * The parameters shadow the fields of the same name, so each call gets its own direction. The
	 * button waits, then moves, and the wind sound plays when that button's slide ends.
	 */
	void anmationButton(final RectangularShape  mButton, float pDurationDelay, float pX_Start, float pX_End){
		float pDuration = 0.18f;
		DelayModifier mDelayModifier = new DelayModifier(pDurationDelay);

		// The modifier moves X from pX_Start to pX_End, so the button is first put at the start x
		// whatever its current position.
		MoveXModifier mModifier = new MoveXModifier(pDuration, pX_Start, pX_End);			
		SequenceEntityModifier mSequenceEntityModifier = new SequenceEntityModifier(mDelayModifier, mModifier){			
			@Override
			protected void onModifierFinished(IEntity pItem) {				
				super.onModifierFinished(pItem);
				mManagerSound.wind_Play();
			};
		}; 
		mButton.registerEntityModifier(mSequenceEntityModifier);	
	}

	@Override
	public void loadResource() {		
		// Fresh lists are handed to the texture loaders for every atlas made during this load.
		mListBitmapTextureAtlas = new ArrayList<BitmapTextureAtlas>();
		mListBuildableBitmapTextureAtlas = new ArrayList<BuildableBitmapTextureAtlas>();

		mVertexBufferObjectManager = getVertexBufferObjectManager();


		mRectangle = new Rectangle(0, 0, ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENHEIGHT, mVertexBufferObjectManager);
		// The rectangle is left transparent and used only as a parent, so the background and every
		// button are attached under one entity that show puts at 0,0.
		mRectangle.setColor(Color.TRANSPARENT);
		//BG	
		bg = loadTextureRegion("menu/", "bg.png",  1280, 720, mListBitmapTextureAtlas);
		txtLogo = loadTextureRegion("menu/", "txtLogo.png",  719, 105, mListBitmapTextureAtlas);		

		btnPlay = loadTextureRegion("menu/", "btnPlay.png",  229, 76, mListBitmapTextureAtlas);	
		btnSetting = loadTextureRegion("menu/", "btnSetting.png",  229, 76, mListBitmapTextureAtlas);	
		btnRate = loadTextureRegion("menu/", "btnRate.png",  229, 76, mListBitmapTextureAtlas);	
		btnMore = loadTextureRegion("menu/", "btnMore.png",  229, 76, mListBitmapTextureAtlas);	
		btnContinue = loadTextureRegion("menu/", "btnContinue.png",  229, 76, mListBitmapTextureAtlas);	
		btnNewGame = loadTextureRegion("menu/", "btnNewGame.png",  229, 76, mListBitmapTextureAtlas);	
		btnBack = loadTextureRegion("menu/", "btnBack.png",  229, 76, mListBitmapTextureAtlas);	
		btnMenu = loadTextureRegion("menu/", "btnMenu.png",  229, 76, mListBitmapTextureAtlas);	

		// A 458 x 76 image split into 2 columns and 1 row gives two 229 x 76 tiles, the size of
		// the plain buttons. Tile 0 shows the on state and tile 1 the off state.
		bt_sound  = loadTiledTextureRegion("menu/", "btnSound.png", 458, 76, 2, 1, mListBuildableBitmapTextureAtlas);	
		bt_music  = loadTiledTextureRegion("menu/", "btnMusic.png", 458, 76, 2, 1, mListBuildableBitmapTextureAtlas);

	}

	@Override
	public void unLoadResource() {
	}

	@Override
	public Sprite onDown(Sprite mSprite) {
		// Each press on a plain button plays the click. The sound and music toggles play it in
		// their onClick instead, since this method takes only Sprite.
		mManagerSound.click_button_Play();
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

	@Override
	public Sprite onClick(Sprite mSprite) {				
		if (mSprite == btnPlay_SP ) {	
			RectangularShape[] mListOut = {btnPlay_SP ,btnSetting_SP ,btnRate_SP ,btnMore_SP};
			// Play replaces Play and Setting with Continue and New Game. Rate and More slide out
			// and come back to the same rows.
			RectangularShape[] mListIn = {btnContinue_SP ,btnNewGame_SP ,btnRate_SP ,btnMore_SP};
			animationButton(mListOut, mListIn);			

		} else if (mSprite == btnSetting_SP ) {	

			RectangularShape[] mListOut = {btnPlay_SP ,btnSetting_SP ,btnRate_SP ,btnMore_SP};
			// Setting swaps the whole column for the music, sound, back and menu buttons.
			RectangularShape[] mListIn = {bt_music_SP ,bt_sound_SP ,btnBack_SP ,btnMenu_SP};
			animationButton(mListOut, mListIn);	

		} else if (mSprite == btnRate_SP ) {
			UtilLib.getInstance().showDetailApp(StartGame.this, getPackageName());				
		} else if (mSprite == btnMore_SP ) {
			UtilLib.getInstance().nextMyListAppOnGooglePlay(this, Config.NAME_STORE);	
		} else if (mSprite == btnContinue_SP ) {
			showPlayScene();	
		} else if (mSprite == btnNewGame_SP ) {
			// Everything stored through SharePrefUtils is cleared before MainGame starts, unlike
			// Continue.
			SharePrefUtils.clearAll();
			showPlayScene();	
		} else if (mSprite == btnBack_SP) {				
			// Back and Menu behave the same: both bring back the main column.
			RectangularShape[] mListOut = { bt_music_SP,bt_sound_SP,btnBack_SP,btnMenu_SP};
			RectangularShape[] mListIn = {btnPlay_SP ,btnSetting_SP ,btnRate_SP ,btnMore_SP};
			animationButton(mListOut, mListIn);	

		} else if (mSprite == btnMenu_SP) {	

			RectangularShape[] mListOut = { bt_music_SP,bt_sound_SP,btnBack_SP,btnMenu_SP};
			RectangularShape[] mListIn = {btnPlay_SP ,btnSetting_SP ,btnRate_SP ,btnMore_SP};
			animationButton(mListOut, mListIn);	
		} 
		return null;
	}

	@Override
	public Sprite onMoveOut(Sprite mSprite) {
		return null;
	}


	@Override
	public AnimatedSprite onDown(AnimatedSprite mAnimatedSprite) {
		return null;
	}


	@Override
	public AnimatedSprite onUp(AnimatedSprite mAnimatedSprite) {
		return null;
	}


	@Override
	public AnimatedSprite onMove(AnimatedSprite mAnimatedSprite) {
		return null;
	}


	@Override
	public AnimatedSprite onClick(AnimatedSprite mAnimatedSprite) {
		// Play the click, then flip the setting that belongs to the tapped toggle.
		if (mAnimatedSprite == bt_sound_SP) {	
			mManagerSound.click_button_Play();
			changeStatusSound(bt_sound_SP, true);

		} else if (mAnimatedSprite == bt_music_SP) {
			mManagerSound.click_button_Play();
			changeStatusMusic(bt_music_SP, true);			
		}


		return null;
	}

	@Override
	public AnimatedSprite onMoveOut(AnimatedSprite mAnimatedSprite) {
		return null;
	}	


	/**
	 * With isClick true, the stored sound setting is flipped and the tile shows the new state.
	 * With false, only the tile is synced. For example, if sound is on, a click sets tile 1 and
	 * turns sound off.
	 */
	public void changeStatusSound(AnimatedSprite mAnimatedSprite, boolean isClick){

		if (isClick) {
			if (mManagerSound.getSound()) {
				mAnimatedSprite.setCurrentTileIndex(1);
				mManagerSound.setSound(false);
			} else {
				mAnimatedSprite.setCurrentTileIndex(0);
				mManagerSound.setSound(true);
			}
		} else {
			if (mManagerSound.getSound()) {
				mAnimatedSprite.setCurrentTileIndex(0);				
			} else {
				mAnimatedSprite.setCurrentTileIndex(1);
			}
		}		
	}

	/**
	 * Works like changeStatusSound, but a click also starts or stops the start music at once so it
	 * follows the new setting.
	 */
	public void changeStatusMusic(AnimatedSprite mAnimatedSprite, boolean isClick){
		if (isClick) {
			if (mManagerSound.getMusic()) {
				mAnimatedSprite.setCurrentTileIndex(1);
				mManagerSound.setMusic(false);
				mManagerSound.start_music_Stop();
			} else {
				mAnimatedSprite.setCurrentTileIndex(0);
				mManagerSound.setMusic(true);
				mManagerSound.start_music_Play();
			}
		} else {
			if (mManagerSound.getMusic()) {
				mAnimatedSprite.setCurrentTileIndex(0);
			} else {
				mAnimatedSprite.setCurrentTileIndex(1);
			}	
		}

	}


}
