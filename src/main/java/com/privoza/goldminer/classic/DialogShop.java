/*
 * Runs a between-levels store where the play score is spent on power-ups held in PlayScene's
 * DefineMulti. loadResource must run before attachshop, which builds the overlay once and
 * registers each item and the Next button as touch areas, with this object as their listener.
 * showShop then re-enables every item, shows the score and moves the overlay onto the screen.
 * Button clicks come back through onClick: an item goes to buy, and Next hides the overlay, starts
 * the level stored in LEVEL and runs the hide-shop callback.
 */
package com.privoza.goldminer.classic;

import com.baselib.myconfig.ConfigScreen;
import com.privoza.goldminer.classic.base.BaseSprite;
import com.privoza.goldminer.classic.map.Constant;
import com.privoza.goldminer.classic.map.DefineMulti;
import com.privoza.goldminer.classic.myinterface.IButtonSprite;
import com.privoza.goldminer.classic.myinterface.ILoadUnLoadResource;
import com.privoza.goldminer.classic.object.ObjecGoldMiner;
import com.privoza.goldminer.classic.shop.BaseSpriteShop;
import com.mylibs.myinterface.IClose;

import java.util.ArrayList;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

/**
 * Shop between levels: the score is the money. Each item bought sets its DefineMulti flag (or adds
 * a bomb) for the next level and is sold out; Next starts the next level.
 */
public class DialogShop extends ObjecGoldMiner implements ILoadUnLoadResource, IButtonSprite {

	PlayScene mPlayScene;
	Rectangle mRectangle;
	ITextureRegion bg_shop;
	ITextureRegion bt_next;
	/**
	 * Indexed by the Constant *_SHOP ids, while attachshop walks indices 0 to 5, so each id must
	 * be a distinct value in that range.
	 */
	ITextureRegion[] item_TR = new ITextureRegion[6];
	BaseSpriteShop[] item_SP = new BaseSpriteShop[6];
	BaseSprite bt_next_SP;
	Text mTextMoney;
	/**
	 * Run after Next is clicked, so it must be set through setmIClose_hideshop before the shop is
	 * first shown.
	 */
	IClose mIClose_hideshop;
	/**
	 * Stored by showShop and handed unchanged to PlayScene.nextLevel when Next is clicked.
	 */
	int LEVEL;

	/**
	 * Prices by shop id: bomb, rock book, diamond polish, lucky clover, strength drink, clock.
	 */
	int[] PRICE = { 150, 100, 300, 200, 250, 150 };

	ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas = new ArrayList<BitmapTextureAtlas>();
	VertexBufferObjectManager mVertexBufferObjectManager;

	public DialogShop(MainGame mMainGame, PlayScene mPlayScene) {
		super(mMainGame);
		this.mPlayScene = mPlayScene;
		mVertexBufferObjectManager = mMainGame.getVertexBufferObjectManager();
	}

	@Override
	public void loadResource() {
		bg_shop = mMainGame.loadTextureRegion("shop/", "bg_shop.png", 1280, 720, mListBitmapTextureAtlas);
		bt_next = mMainGame.loadTextureRegion("shop/", "btn_next.png", 229, 76, mListBitmapTextureAtlas);
		item_TR[Constant.Bom_SHOP] = mMainGame.loadTextureRegion("shop/", "item_bom.png", 150, 150, mListBitmapTextureAtlas);
		item_TR[Constant.Da_SHOP] = mMainGame.loadTextureRegion("shop/", "item_da.png", 150, 150, mListBitmapTextureAtlas);
		item_TR[Constant.KimCuong_SHOP] = mMainGame.loadTextureRegion("shop/", "item_kimcuong.png", 150, 150, mListBitmapTextureAtlas);
		item_TR[Constant.La_SHOP] = mMainGame.loadTextureRegion("shop/", "item_la.png", 150, 150, mListBitmapTextureAtlas);
		item_TR[Constant.SucManh_SHOP] = mMainGame.loadTextureRegion("shop/", "item_sucmanh.png", 150, 150, mListBitmapTextureAtlas);
		item_TR[Constant.DongHo_SHOP] = mMainGame.loadTextureRegion("shop/", "item_dongho.png", 150, 150, mListBitmapTextureAtlas);
	}

	@Override
	public void unLoadResource() {
	}

	/**
	 * Builds the shop hidden above the screen; its buttons are touch areas from here on.
	 */
	public void attachshop() {
		// The overlay starts one screen height up, at y -720 for a 720-high screen, so it is off
		// screen until showShop moves it to the origin. Z-index 800 keeps it under DialogTarget's
		// 900 once mainScene sorts its children.
		mRectangle = new Rectangle(0, -ConfigScreen.SCREENHEIGHT, ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENHEIGHT, mVertexBufferObjectManager);
		mRectangle.setColor(Color.TRANSPARENT);
		mRectangle.setZIndex(800);
		mMainGame.mainScene.attachChild(mRectangle);
		mRectangle.attachChild(new Sprite(0, 0, bg_shop, mVertexBufferObjectManager));

		// The text holds at most 20 characters, and "Money: " uses 7 of them.
		mTextMoney = new Text(60, 40, mMainGame.getmFont(), "", 20, mVertexBufferObjectManager);
		mRectangle.attachChild(mTextMoney);

		for (int type = 0; type < item_SP.length; type++) {
			// Items are spaced 180 apart from x 115, so type 5 starts at 1015 and ends at 1165
			// with a 150-wide image. The loop index is also the shop id that buy reads back
			// through getType.
			item_SP[type] = new BaseSpriteShop(115 + type * 180, 250, item_TR[type], mVertexBufferObjectManager, type, PRICE[type]);
			item_SP[type].setmIButtonSprite(this);
			mRectangle.attachChild(item_SP[type]);
			mMainGame.mainScene.registerTouchArea(item_SP[type]);
			mRectangle.attachChild(new Text(item_SP[type].getX() + 30, 420, mMainGame.getmFont(), "$" + PRICE[type], 10, mVertexBufferObjectManager));
		}

		// Next is a plain BaseSprite, not a BaseSpriteShop, so onClick tells it apart by identity.
		bt_next_SP = new BaseSprite(1000, 600, bt_next, mVertexBufferObjectManager);
		bt_next_SP.setmIButtonSprite(this);
		mRectangle.attachChild(bt_next_SP);
		mMainGame.mainScene.registerTouchArea(bt_next_SP);
	}

	/**
	 * Opens the shop before the given level; the last level's power-ups end here.
	 */
	public void showShop(int level) {
		LEVEL = level;
		// Runs before any purchase of this visit, so flags bought now are not cleared by the
		// reset.
		mPlayScene.getmDefineMulti().changeDefaultValue_NextLevel();
		for (BaseSpriteShop mItem : item_SP) {
			// Clearing the click flag lets BaseSprite deliver onClick again for items sold on the
			// previous visit.
			mItem.setClick(false);
			mItem.setAlpha(1f);
		}
		setMoney();
		mRectangle.setPosition(0, 0);
	}

	void setMoney() {
		mTextMoney.setText("Money: " + mPlayScene.getSCORE());
	}

	/**
	 * Buys when the score covers the price; a sold item takes no more clicks.
	 */
	void buy(BaseSpriteShop mItem) {
		// A score below the price buys nothing; an equal score is enough, so a score of 150 buys
		// the bomb and leaves 0.
		if (mPlayScene.getSCORE() < mItem.getPrice())
			return;
		mPlayScene.setSCORE(mPlayScene.getSCORE() - mItem.getPrice());
		DefineMulti mDefineMulti = mPlayScene.getmDefineMulti();
		int type = mItem.getType();
		// The bomb adds one to a stored count, while each other item only sets a flag. Because the
		// item is then marked sold, each visit buys at most one of each.
		if (type == Constant.Bom_SHOP)
			mDefineMulti.setNumberBoom(mDefineMulti.getNumberBoom() + 1);
		else if (type == Constant.Da_SHOP)
			mDefineMulti.setROCK(true);
		else if (type == Constant.KimCuong_SHOP)
			mDefineMulti.setJEWEL(true);
		else if (type == Constant.La_SHOP)
			mDefineMulti.setLUCKY(true);
		else if (type == Constant.SucManh_SHOP)
			mDefineMulti.setSTRENGHT(true);
		else if (type == Constant.DongHo_SHOP)
			mDefineMulti.setClock(true);
		// With the click flag set, BaseSprite skips onClick for this item until the next showShop.
		// The dimmed alpha marks it as sold.
		mItem.setClick(true);
		mItem.setAlpha(0.4f);
		setMoney();
	}

	@Override
	public Sprite onDown(Sprite mSprite) {
		// Plays on every press, including presses on sold items.
		mMainGame.getmManagerSound().click_button_Play();
		return null;
	}

	@Override
	public Sprite onUp(Sprite mSprite) {
		return null;
	}

	@Override
	public Sprite onClick(Sprite mSprite) {
		if (mSprite == bt_next_SP) {
			// The overlay is hidden first, then the level starts, and the callback runs last.
			mRectangle.setY(-ConfigScreen.SCREENHEIGHT);
			mPlayScene.nextLevel(LEVEL);
			mIClose_hideshop.onClose();
		} else {
			// Any sprite other than Next is treated as a shop item, because only the items and
			// Next have this object as their listener.
			buy((BaseSpriteShop) mSprite);
		}
		return null;
	}

	@Override
	public Sprite onMove(Sprite mSprite) {
		return null;
	}

	@Override
	public Sprite onMoveOut(Sprite mSprite) {
		return null;
	}

	public Rectangle getmRectangle() {
		return mRectangle;
	}

	public void setmIClose_hideshop(IClose mIClose_hideshop) {
		this.mIClose_hideshop = mIClose_hideshop;
	}
}
