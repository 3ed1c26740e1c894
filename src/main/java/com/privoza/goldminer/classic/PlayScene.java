/*
 * Runs one play session of a hook-grab level loop. The constructor restores the level and score
 * from shared preferences and builds the map, player, arrow, target, shop and pause helpers. The
 * background-load callbacks then load resources and add a full-screen transparent touch rectangle.
 * Play moves through chained IClose callbacks: the start or shop leads to the target dialog, then
 * the player animation, which arms the hook. The map's hide-animation callback then compares the
 * score with the level target to advance, finish or fail. The shared flag isClick_Rectangle lets
 * only one hook drop run at a time.
 */
package com.privoza.goldminer.classic;

import com.baselib.myconfig.ConfigScreen;
import com.privoza.goldminer.classic.arrow.ManagerArrow;
import com.privoza.goldminer.classic.map.DefineMulti;
import com.privoza.goldminer.classic.map.ManagerBackGroundMap;
import com.privoza.goldminer.classic.myinterface.IButtonAnimatedSprite;
import com.privoza.goldminer.classic.myinterface.ILoadUnLoadResource;
import com.privoza.goldminer.classic.object.ObjecGoldMiner;
import com.privoza.goldminer.classic.player.ManagerPlayer;
import com.mylibs.AdmobAds;
import com.mylibs.SharePrefUtils;
import com.mylibs.myinterface.IClose;
import com.mylibs.myinterface.IDoBackGround;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class PlayScene extends ObjecGoldMiner implements
		IDoBackGround,ILoadUnLoadResource,IButtonAnimatedSprite{
	Rectangle mRectangle_main;
	
	/**
	 * True only while a tap may drop the hook. The player-animation and hook-return callbacks set
	 * it, and a handled tap clears it.
	 */
	boolean isClick_Rectangle=false;
	
	/**
	 * SCORE and LEVEL are saved under the "score" and "level" keys. LEVEL goes from 1 to 28, and
	 * clearing level 28 ends the game as won.
	 */
	int SCORE=0;
	int LEVEL=1;
	
	/**
	 * Uses the same branching as showTargetFistLevel. On level 1 it moves the touch area on screen
	 * and shows the target at once. On later levels it opens the shop first, and the shop's close
	 * callback shows the target.
	 */
	IClose mIClose_ClickStart=new IClose() {
		
		@Override
		public void onClose() {
			if(LEVEL==1){
				mRectangle_main.setPosition(0, 0);
				mDialogTarget.show(LEVEL, mIClose_TargetHide);
			}
			else{
				mDialogShop.showShop(LEVEL);
			}
		}
	};
	
	/**
	 * Runs after the player's entry animation. It arms the hook, starts the map timer, plays the
	 * ready sound and shows the bomb. If the score already meets the target, it plays the
	 * rip-level animation.
	 */
	IClose mIClose_PlayerAnimation=new IClose() {

		@Override
		public void onClose() {
			isClick_Rectangle=true;
			mManagerArrow.setCollidesMONSTER(true);
			mManagerMap.setTime();
			mMainGame.mManagerSound.ready_Play();
			//show boom
			mManagerArrow.showBoom();
			
			if(checkIsWin()){
				mManagerMap.animationShowRipLevel();
			}
			else{
				mManagerMap.hideAnimationShowRipLevel();
			}
		}
	};
	
	/**
	 * Passed to the map in the constructor. On a win LEVEL goes up by one; for example, level 5
	 * becomes 6, and since 6 is at most 28 it saves level 6 with the current score. Clearing level
	 * 28 gives 29, which shows the final win dialog and saves nothing.
	 */
	IClose mIClose_hidePlayerAnimation=new IClose() {
		
		@Override
		public void onClose() {
			if(checkIsWin()){
				LEVEL++;
				if(LEVEL<=28){
					if(LEVEL==1){
						mRectangle_main.setPosition(0, 0);
						mDialogTarget.show(LEVEL, mIClose_TargetHide);
					}
					else{
						mDialogTarget.showText_Win_Fail(mIClose_CompletedOneLevel, false, true);
					}
					//set and save
					SharePrefUtils.putInt("level", LEVEL);
					SharePrefUtils.putInt("score", SCORE);
					//move touch area off screen, hide rip level and boom
					mRectangle_main.setPosition(ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENHEIGHT);
					mManagerMap.hideAnimationShowRipLevel();
					mManagerArrow.hideBoom();
				}
				else{
					//win
					mDialogTarget.showText_Win_Fail(mIClose_Wined_Or_Failed, true, false);
					//hide boom
					mManagerArrow.hideBoom();
				}
			}
			else{
				//lose
				mDialogTarget.showText_Win_Fail(mIClose_Wined_Or_Failed, false, false);
				//hide boom
				mManagerArrow.hideBoom();
			}
		}
	};
	/**
	 * Shown after the level-complete text closes. It may show an interstitial ad, then opens the
	 * shop for the new level.
	 */
	IClose mIClose_CompletedOneLevel=new IClose() {
		
		@Override
		public void onClose() {
			AdmobAds.getInstance().showInterstitialAdRandom(1);
			mDialogShop.showShop(LEVEL);
		}
	};
	
	/**
	 * Ends the session: it shows an interstitial ad and returns to the start screen.
	 */
	IClose mIClose_Wined_Or_Failed=new IClose() {
		
		@Override
		public void onClose() {
			AdmobAds.getInstance().showInterstitialAd();
			mMainGame.showStart();
		}
	};
	
	IClose mIClose_TargetHide=new IClose() {
		
		@Override
		public void onClose() {
			//animate player
			mManagerPlayer.animationPlayer(mIClose_PlayerAnimation);
		}
	};
	IClose mIClose_ShopHide=new IClose() {
		
		@Override
		public void onClose() {
			mDialogTarget.show(LEVEL, mIClose_TargetHide);
		}
	};
	
	
	/**
	 * Runs when the hook has come back up. It resets the player pose, stops the pulling sound, and
	 * turns tapping and arrow rotation back on.
	 */
	IClose mIClose_MoveUp_Arrow=new IClose() {
		
		@Override
		public void onClose() {
			mManagerPlayer.animation_default_Player();
			//keo stop sound
			mMainGame.getmManagerSound().keo_Stop();
			isClick_Rectangle=true;
			mManagerArrow.setIsRotaion(true);
			mManagerArrow.setCollidesMONSTER(true);
		}
	};
	
	ManagerBackGroundMap mManagerMap;
	ManagerPlayer mManagerPlayer;
	DialogTarget mDialogTarget;
	DialogShop mDialogShop;
	ManagerArrow mManagerArrow;
	DefineMulti mDefineMulti;
	DialogPause mDialogPause;
	
	
	VertexBufferObjectManager mVertexBufferObjectManager;
	/**
	 * mManagerPlayer must be built before mManagerArrow, because the arrow receives it.
	 * mRectangle_main stays null until onCompleted, so showTargetFistLevel, nextLevel and setPause
	 * must not run before then.
	 */
	public PlayScene(MainGame mMainGame) {
		super(mMainGame);
		LEVEL=SharePrefUtils.getInt("level", 1);
		SCORE=SharePrefUtils.getInt("score", 0);
		isClick_Rectangle=false;
		mManagerMap=new ManagerBackGroundMap(mMainGame,this);
		mManagerPlayer=new ManagerPlayer(mMainGame,this);
		mDialogTarget=new DialogTarget(mMainGame,this);
		mDialogShop=new DialogShop(mMainGame, this);
		mManagerArrow=new ManagerArrow(mMainGame, this,mManagerPlayer);
		mDefineMulti=new DefineMulti();
		mDialogPause=new DialogPause(mMainGame, this);
		mVertexBufferObjectManager=mMainGame.getVertexBufferObjectManager();
		
		mDialogShop.setmIClose_hideshop(mIClose_ShopHide);
		mManagerMap.setmIClose_hideAnimationPlayer(mIClose_hidePlayerAnimation);
	}

	@Override
	public void onDoBackGround(boolean isCancelled) {
		loadResource();
		mDialogShop.attachshop();
	}

	@Override
	public void onCompleted() {
		//full-screen touch area, placed off screen until a level starts
		mRectangle_main=new Rectangle(5000, 5000, ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENHEIGHT, mVertexBufferObjectManager){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only an action-down while the flag is true drops the hook, using the hook time
				// from mDefineMulti. Clearing the flag blocks further drops until
				// mIClose_MoveUp_Arrow sets it again. Returning true consumes every touch on the
				// area.
				if(pSceneTouchEvent.isActionDown()
						&&isClick_Rectangle){
					//stop rotating and drop the hook
					mManagerArrow.setIsRotaion(false);
					mManagerArrow.moveDow_Arrow(mIClose_MoveUp_Arrow, mDefineMulti.getTimeHook());
					isClick_Rectangle=false;
				}
				return true;
			}
		};
		mRectangle_main.setColor(Color.TRANSPARENT);
		mMainGame.mainScene.attachChild(mRectangle_main);
		mRectangle_main.setZIndex(500);
		mMainGame.mainScene.registerTouchArea(mRectangle_main);
		
		mManagerPlayer.attachPlayer();
		mManagerArrow.attachArrow();
		mManagerMap.loadMapFirstTime();
		mManagerMap.loadData(LEVEL);
		mDialogPause.attachDialogPause();
	}

	public void showTargetFistLevel(){
		if(LEVEL==1){
			mRectangle_main.setPosition(0, 0);
			mDialogTarget.show(LEVEL, mIClose_TargetHide);
		}
		else{
			mDialogShop.showShop(LEVEL);
		}
	}
	
	/**
	 * A score equal to the target counts as a win; for example, a target of 650 with a score of
	 * 650 returns true.
	 */
	public boolean checkIsWin(){
		return SCORE>=mDefineMulti.getTarget(LEVEL);
	}
	
	/**
	 * The parameter hides the LEVEL field, which this method never changes. It sends the level,
	 * target and score to the map display, resets the bomb count, loads the level data and puts
	 * the touch area back on screen.
	 */
	public void nextLevel(int LEVEL){
		mManagerMap.setLevel(LEVEL);
		mManagerMap.setTarget(LEVEL);
		mManagerMap.setScore(SCORE);
		mManagerMap.setTextDefault();
		
		mManagerArrow.setNumberBoom();
		
		//load data
		mManagerMap.loadData(LEVEL);
		mRectangle_main.setPosition(0, 0);
	}
	
	/**
	 * Sets ignore-update on the main, target, shop and map rectangles together, so their updates
	 * stop or resume as one while paused.
	 */
	public void setPause(boolean isSet) {
		mRectangle_main.setIgnoreUpdate(isSet);
		mDialogTarget.getmRectangle().setIgnoreUpdate(isSet);
		mDialogShop.getmRectangle().setIgnoreUpdate(isSet);
		mManagerMap.getmRectangle().setIgnoreUpdate(isSet);
	}
	
	@Override
	public void loadResource() {
		mManagerPlayer.loadResource();
		mDialogTarget.loadResource();
		mDialogShop.loadResource();
		mManagerArrow.loadResource();
		mManagerMap.loadResource();
		mDialogPause.loadResource();
	}

	@Override
	public void unLoadResource() {
		
	}

	/**
	 * None of these button callbacks act, and each returns null.
	 */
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
		return null;
	}

	@Override
	public AnimatedSprite onMoveOut(AnimatedSprite mAnimatedSprite) {
		return null;
	}
	
	
	public Rectangle getmRectangle_main() {
		return mRectangle_main;
	}

	
	public void setmRectangle_main(Rectangle mRectangle_main) {
		this.mRectangle_main = mRectangle_main;
	}

	public DefineMulti getmDefineMulti() {
		return mDefineMulti;
	}

	public void setmDefineMulti(DefineMulti mDefineMulti) {
		this.mDefineMulti = mDefineMulti;
	}

	public int getSCORE() {
		return SCORE;
	}

	public void setSCORE(int sCORE) {
		SCORE = sCORE;
	}

	public ManagerArrow getmManagerArrow() {
		return mManagerArrow;
	}

	public void setmManagerArrow(ManagerArrow mManagerArrow) {
		this.mManagerArrow = mManagerArrow;
	}

	public boolean isClick_Rectangle() {
		return isClick_Rectangle;
	}

	public void setClick_Rectangle(boolean isClick_Rectangle) {
		this.isClick_Rectangle = isClick_Rectangle;
	}

	public ManagerBackGroundMap getmManagerMap() {
		return mManagerMap;
	}

	public void setmManagerMap(ManagerBackGroundMap mManagerMap) {
		this.mManagerMap = mManagerMap;
	}

	public ManagerPlayer getmManagerPlayer() {
		return mManagerPlayer;
	}

	public void setmManagerPlayer(ManagerPlayer mManagerPlayer) {
		this.mManagerPlayer = mManagerPlayer;
	}

	public DialogTarget getmDialogTarget() {
		return mDialogTarget;
	}

	public void setmDialogTarget(DialogTarget mDialogTarget) {
		this.mDialogTarget = mDialogTarget;
	}

	public DialogShop getmDialogShop() {
		return mDialogShop;
	}

	public void setmDialogShop(DialogShop mDialogShop) {
		this.mDialogShop = mDialogShop;
	}

	public DialogPause getmDialogPause() {
		return mDialogPause;
	}

	public void setmDialogPause(DialogPause mDialogPause) {
		this.mDialogPause = mDialogPause;
	}

	public int getLEVEL() {
		return LEVEL;
	}

	public void setLEVEL(int lEVEL) {
		LEVEL = lEVEL;
	}
	
	
}
