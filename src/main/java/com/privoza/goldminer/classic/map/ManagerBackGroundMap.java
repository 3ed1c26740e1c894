/*
 * Builds and runs the map layer of a play scene. loadResource must run first, since it fills the
 * background, the level badge and the item texture table. loadMapFirstTime then creates the
 * transparent full-screen rectangle that holds every sprite, text and item, so most other methods
 * need it to have run. loadData swaps in the items of a level, parsed from a text asset that is
 * read once and cached. setTime starts a countdown carried as a looping modifier on that
 * rectangle; at zero it hands control to the player manager, passing the IClose stored by
 * setmIClose_hideAnimationPlayer.
 */
package com.privoza.goldminer.classic.map;

import com.baselib.myconfig.ConfigScreen;
import com.privoza.goldminer.classic.MainGame;
import com.privoza.goldminer.classic.PlayScene;
import com.privoza.goldminer.classic.base.BaseItem;
import com.privoza.goldminer.classic.myinterface.ILoadUnLoadResource;
import com.privoza.goldminer.classic.object.ObjecGoldMiner;
import com.mylibs.myinterface.IClose;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

/**
 * The map layer: background, the level, target, score and time texts, the items of the level and
 * the level timer. The timer runs on the layer, so pausing the layer stops it.
 */
public class ManagerBackGroundMap extends ObjecGoldMiner implements ILoadUnLoadResource {

	PlayScene mPlayScene;
	Rectangle mRectangle;
	VertexBufferObjectManager mVertexBufferObjectManager;

	ITextureRegion bg_map;
	ITextureRegion rip_level;
	/**
	 * Indexed by the item type constants, so every type passed to loadItem must be below 12. A
	 * type that was never loaded leaves a null entry, which BaseItem would receive for that type.
	 */
	TiledTextureRegion[] item_TR = new TiledTextureRegion[12];
	Sprite rip_level_SP;
	Text mTextLevel, mTextTarget, mTextScore, mTextTime;

	/**
	 * Items now on the layer; loadData empties this list and refills it from the level data.
	 */
	ArrayList<BaseItem> mListItem = new ArrayList<BaseItem>();
	/**
	 * One line per level from map/level.txt; each entry "type,x,y", entries split by ";".
	 */
	ArrayList<String> mListLevel;
	/**
	 * Seconds left in the running countdown; setTime sets it and the modifier lowers it by one
	 * each second.
	 */
	int TIME;
	/**
	 * Passed to the player's hide animation when the countdown reaches 0; it stays null until
	 * setmIClose_hideAnimationPlayer is called.
	 */
	IClose mIClose_hideAnimationPlayer;

	/**
	 * Handed to each MainGame loading call, so the atlases of this layer's textures are gathered
	 * per atlas kind.
	 */
	ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas = new ArrayList<BitmapTextureAtlas>();
	ArrayList<BuildableBitmapTextureAtlas> mListBuildableBitmapTextureAtlas = new ArrayList<BuildableBitmapTextureAtlas>();

	public ManagerBackGroundMap(MainGame mMainGame, PlayScene mPlayScene) {
		super(mMainGame);
		this.mPlayScene = mPlayScene;
		mVertexBufferObjectManager = mMainGame.getVertexBufferObjectManager();
	}

	@Override
	public void loadResource() {
		bg_map = mMainGame.loadTextureRegion("map/", "bg_map.png", 1280, 720, mListBitmapTextureAtlas);
		rip_level = mMainGame.loadTextureRegion("map/", "rip_level.png", 60, 60, mListBitmapTextureAtlas);
		// Monsters have two walking tiles.
		loadItem(Constant.GOLD_SMALL, "gold_small.png", 40, 36, 1);
		loadItem(Constant.GOLD_MEDIUM, "gold_medium.png", 70, 63, 1);
		loadItem(Constant.GOLD_BIG, "gold_big.png", 120, 108, 1);
		loadItem(Constant.JEWEL, "jewel.png", 36, 28, 1);
		loadItem(Constant.ROCK_SMALL, "rock_small.png", 50, 44, 1);
		loadItem(Constant.ROCK_BIG, "rock_big.png", 90, 78, 1);
		loadItem(Constant.MONSTER, "monster.png", 120, 50, 2);
		loadItem(Constant.MONSTER_JEWEL, "monster_jewel.png", 120, 50, 2);
		loadItem(Constant.BOX, "box.png", 50, 50, 1);
		loadItem(Constant.BONE_SMALL, "bone_small.png", 40, 24, 1);
		loadItem(Constant.BONE_BIG, "bone_big.png", 70, 40, 1);
		loadItem(Constant.BAG, "bag.png", 50, 55, 1);
	}

	void loadItem(int type, String file, int width, int height, int columns) {
		item_TR[type] = mMainGame.loadTiledTextureRegion("map/", file, width, height, columns, 1, mListBuildableBitmapTextureAtlas);
	}

	@Override
	public void unLoadResource() {
	}

	public void loadMapFirstTime() {
		// The rectangle covers the whole screen and draws nothing itself; it only parents the
		// background, the texts, the badge and the items.
		mRectangle = new Rectangle(0, 0, ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENHEIGHT, mVertexBufferObjectManager);
		mRectangle.setColor(Color.TRANSPARENT);
		// Below the play layer (500).
		mRectangle.setZIndex(100);
		mMainGame.mainScene.attachChild(mRectangle);
		// Re-sorting applies the new z-index to the scene's draw order; attaching alone does not
		// re-sort.
		mMainGame.mainScene.sortChildren();
		mRectangle.attachChild(new Sprite(0, 0, bg_map, mVertexBufferObjectManager));

		mTextScore = new Text(20, 10, mMainGame.getmFont(), "", 20, mVertexBufferObjectManager);
		mTextTarget = new Text(20, 60, mMainGame.getmFont(), "", 20, mVertexBufferObjectManager);
		mTextTime = new Text(1000, 10, mMainGame.getmFont(), "", 20, mVertexBufferObjectManager);
		mTextLevel = new Text(1000, 60, mMainGame.getmFont(), "", 20, mVertexBufferObjectManager);
		// The attach order fixes the child indices: background 0, score 1, target 2, time 3, level
		// 4. PlayTest.mapText reads the texts by these indices.
		mRectangle.attachChild(mTextScore);
		mRectangle.attachChild(mTextTarget);
		mRectangle.attachChild(mTextTime);
		mRectangle.attachChild(mTextLevel);

		// The badge stays hidden until animationShowRipLevel makes it visible.
		rip_level_SP = new Sprite(360, 50, rip_level, mVertexBufferObjectManager);
		rip_level_SP.setVisible(false);
		mRectangle.attachChild(rip_level_SP);

		setLevel(mPlayScene.getLEVEL());
		setTarget(mPlayScene.getLEVEL());
		setScore(mPlayScene.getSCORE());
		// Shows the level's full clock before setTime starts counting.
		setTextDefault();
	}

	/**
	 * Clears the last level's items and attaches the items of this level.
	 */
	public void loadData(int level) {
		for (BaseItem mItem : mListItem) {
			mItem.setCollidesWith(false);
			mItem.detachSelf();
		}
		mListItem.clear();
		// Levels count from 1, so level 3 reads the third line (index 2). A level past the last
		// line throws IndexOutOfBoundsException. An entry such as "2,300.5,410" gives type 2 at x
		// 300.5, y 410. split drops trailing empty strings, so a line ending in ";" still parses,
		// but an empty line yields "" and parseInt throws.
		for (String mEntry : readLevels().get(level - 1).split(";")) {
			String[] value = mEntry.split(",");
			int type = Integer.parseInt(value[0]);
			// The rectangle sits at 0,0, so these positions are also scene coordinates.
			BaseItem mItem = new BaseItem(Float.parseFloat(value[1]), Float.parseFloat(value[2]), item_TR[type], mVertexBufferObjectManager, type, mPlayScene);
			mListItem.add(mItem);
			mRectangle.attachChild(mItem);
		}
	}

	/**
	 * The first call reads the whole asset into mListLevel and later calls return the same list.
	 * try-with-resources closes the reader. A read failure becomes an IllegalStateException naming
	 * the asset, and mListLevel keeps whatever lines were read before the failure.
	 */
	ArrayList<String> readLevels() {
		if (mListLevel == null) {
			mListLevel = new ArrayList<String>();
			try (BufferedReader mReader = new BufferedReader(new InputStreamReader(mMainGame.getAssets().open("map/level.txt")))) {
				for (String line = mReader.readLine(); line != null; line = mReader.readLine())
					mListLevel.add(line);
			} catch (IOException e) {
				throw new IllegalStateException("map/level.txt", e);
			}
		}
		return mListLevel;
	}

	public void setLevel(int level) {
		mTextLevel.setText("Level: " + level);
	}

	public void setTarget(int level) {
		// The parameter is a level number; DefineMulti maps it to that level's target score.
		mTextTarget.setText("Target: " + mPlayScene.getmDefineMulti().getTarget(level));
	}

	public void setScore(int score) {
		mTextScore.setText("Score: " + score);
	}

	public void setTextDefault() {
		mTextTime.setText("Time: " + mPlayScene.getmDefineMulti().getClock());
	}

	/**
	 * Counts down from the level's clock, once a second; at 0 the player leaves and the level ends.
	 */
	public void setTime() {
		// Each call registers another looping modifier on the rectangle, so each call starts its
		// own countdown on TIME.
		TIME = mPlayScene.getmDefineMulti().getClock();
		mTextTime.setText("Time: " + TIME);
		// The 1-second delay ends once a second and the loop restarts it. With a clock of 60, the
		// text reads 59 after 1 s and 0 after 60 s.
		mRectangle.registerEntityModifier(new LoopEntityModifier(new DelayModifier(1f) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				TIME--;
				mTextTime.setText("Time: " + TIME);
				// Only an exact 0 ends the loop, so the clock must start at 1 or more.
				// clearEntityModifiers removes every modifier on the rectangle, this loop
				// included, which stops the countdown at 0.
				if (TIME == 0) {
					mRectangle.clearEntityModifiers();
					mPlayScene.getmManagerPlayer().hide_animationPlayer(mIClose_hideAnimationPlayer);
				}
			}
		}));
	}

	public void animationItem(BaseItem mItem) {
		// Grows the item from 0.3 to full scale over 0.4 s.
		mItem.registerEntityModifier(new ScaleModifier(0.4f, 0.3f, 1f));
	}

	public void animationShowRipLevel() {
		rip_level_SP.setVisible(true);
		// Pops the badge from half to full size over 0.3 s. hideAnimationShowRipLevel only hides
		// the badge and leaves this modifier in place.
		rip_level_SP.registerEntityModifier(new ScaleModifier(0.3f, 0.5f, 1f));
	}

	public void hideAnimationShowRipLevel() {
		rip_level_SP.setVisible(false);
	}

	public Rectangle getmRectangle() {
		return mRectangle;
	}

	public void setmIClose_hideAnimationPlayer(IClose mIClose_hideAnimationPlayer) {
		this.mIClose_hideAnimationPlayer = mIClose_hideAnimationPlayer;
	}
}
