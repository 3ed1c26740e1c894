/*
 * Per-game rules for levels and items: the score target for each of 28 levels, the money and pull
 * duration for each item type, and the random reward from a bag. Power-up flags change those
 * results: strength shortens every pull, jewel adds 300 to jewel-bearing items, rock triples rock
 * prices, lucky switches the bag to another table, and clock raises the level clock from 60 to 75.
 * changeDefaultValue_NextLevel clears these flags when a new level starts, while the bomb count in
 * numberBoom survives it.
 */
package com.privoza.goldminer.classic.map;

import com.mylibs.util.UtilLib;

public class DefineMulti {

	/**
	 * Score targets are read only through getTarget, indexed by level 1 to 28.
	 */
	private int TARGET_LV1 = 800;
	private int TARGET_LV2 = 2050;
	private int TARGET_LV3 = 3795;
	private int TARGET_LV4 = 5500;
	private int TARGET_LV5 = 7050;
	private int TARGET_LV6 = 8575;
	private int TARGET_LV7 = 10195;
	private int TARGET_LV8 = 12270;
	private int TARGET_LV9 = 14095;
	private int TARGET_LV10 = 16995;

	private int TARGET_LV11 = 19800;
	private int TARGET_LV12 = 23850;
	private int TARGET_LV13 = 27115;
	private int TARGET_LV14 = 30705;
	private int TARGET_LV15 = 33050;
	private int TARGET_LV16 = 35050;
	private int TARGET_LV17 = 37550;
	private int TARGET_LV18 = 42995;
	private int TARGET_LV19 = 48880;
	private int TARGET_LV20 = 53115;

	private int TARGET_LV21 = 59175;
	private int TARGET_LV22 = 65050;
	private int TARGET_LV23 = 70135;
	private int TARGET_LV24 = 76180;
	private int TARGET_LV25 = 80515;
	private int TARGET_LV26 = 87770;
	private int TARGET_LV27 = 95995;
	private int TARGET_LV28 = 111111;


	private int PRICE_GOLD_SMALL = 50;
	private int PRICE_GOLD_MEDIUM = 100;
	private int PRICE_GOLD_BIG = 500;

	private int PRICE_JEWEL = 600;
	private int PRICE_ROCK_SMALL = 11;
	private int PRICE_ROCK_BIG = 20;
	private int PRICE_MONSTER = 2;
	private int PRICE_MONSTER_JEWEL = 602;

	private int PRICE_BOX = 5;
	private int PRICE_BONE_SMALL = 7;
	private int PRICE_BONE_BIG = 20;
	/**
	 * A bag is worth nothing through getPriceItem; its reward comes from collidesWithBAG instead.
	 */
	private int PRICE_BAG = 0 ;

	private boolean isSTRENGHT = false;
	private int numberBoom = 0;
	private boolean isJEWEL = false;
	private boolean isROCK = false;
	private boolean isLUCKY = false ;
	private boolean isClock = false ;

	// time

	private float TIME_GOLD_SMALL = 1.5f;
	private float TIME_GOLD_MEDIUM = 2.5f;
	private float TIME_GOLD_BIG = 3.7f;
	private float TIME_JEWEL = 1.5f;
	private float TIME_ROCK_SMALL = 2.7f;
	private float TIME_ROCK_BIG = 4.0f;
	private float TIME_MONSTER = 1.5f;
	private float TIME_MONSTER_JEWEL = 2.0f;
	private float TIME_BOX = 0.8f;
	private float TIME_BONE_SMALL = 1.8f;
	private float TIME_BONE_BIG = 2.5f;
	/**
	 * Drawn once when this object is built, so every bag pulled with it takes the same time; a
	 * draw of 20 gives 2.0.
	 */
	private float TIME_BAG = UtilLib.getInstance().getRandomIndex(8, 35)/10f;

	public int getTarget(int level) {
		// Any level outside 1 to 28 gives -1 rather than a target.
		return level == 1 ? TARGET_LV1 : level == 2 ? TARGET_LV2 : level == 3 ? TARGET_LV3 : level == 4 ? TARGET_LV4 : level == 5 ? TARGET_LV5 : level == 6 ? TARGET_LV6 :
						level == 7 ? TARGET_LV7 : level == 8 ? TARGET_LV8 : level == 9 ? TARGET_LV9 : level == 10 ? TARGET_LV10 : level == 11 ? TARGET_LV11 : level == 12 ? TARGET_LV12 :
								level == 13 ? TARGET_LV13 : level == 14 ? TARGET_LV14 : level == 15 ? TARGET_LV15 : level == 16 ? TARGET_LV16 : level == 17 ? TARGET_LV17 : level == 18 ? TARGET_LV18 :
										level == 19 ? TARGET_LV19 : level == 20 ? TARGET_LV20 : level == 21 ? TARGET_LV21 : level == 22 ? TARGET_LV22 : level == 23 ? TARGET_LV23 : level == 24 ? TARGET_LV24 :
												level == 25 ? TARGET_LV25 : level == 26 ? TARGET_LV26 : level == 27 ? TARGET_LV27 : level == 28 ? TARGET_LV28  : -1 ;
	}

	public int getPriceItem(int type) {
		// Unknown type IDs give 0. For example, ROCK_BIG with isROCK set is 20 × 3 = 60, and
		// MONSTER_JEWEL with isJEWEL set is 602 + 300 = 902.
		return   type == Constant.GOLD_SMALL ? PRICE_GOLD_SMALL 	: 
			      type == Constant.GOLD_MEDIUM ? PRICE_GOLD_MEDIUM 	:
					type == Constant.GOLD_BIG ? PRICE_GOLD_BIG 	:
						type == Constant.JEWEL ? (PRICE_JEWEL + collidesWithJEWEL()) : 
							type == Constant.ROCK_SMALL ? (PRICE_ROCK_SMALL * collidesWithROCK()) :
								type == Constant.ROCK_BIG ? (PRICE_ROCK_BIG * collidesWithROCK()) :
									type == Constant.MONSTER ? PRICE_MONSTER :
										type == Constant.MONSTER_JEWEL ? (PRICE_MONSTER_JEWEL+collidesWithJEWEL()) :
											type == Constant.BOX ? PRICE_BOX :
												type == Constant.BONE_SMALL ? PRICE_BONE_SMALL 	:
													type == Constant.BONE_BIG ? PRICE_BONE_BIG 	:
														type == Constant.BAG ? PRICE_BAG : 
					0;
	}

	// -1: tăng sức mạnh, -2: thêm bom, còn lại là số tiền.
	public int collidesWithBAG() {
		// The two negative codes also change state here, setting isSTRENGHT or adding a bomb; any
		// other result is a money amount.
		int lucky = 0 ;
		if( isLUCKY){
			lucky = UtilLib.getInstance().getRandomIndex(0,4);
			if( lucky == 0 ){
				isSTRENGHT = true ;
				return -1;
			}
			if( lucky == 1 ){
				numberBoom ++ ;
				return -2;
			}
			if( lucky == 2 )
				return UtilLib.getInstance().getRandomIndex(500, 800);
			if( lucky == 3 )
				return UtilLib.getInstance().getRandomIndex(300, 500);
			if( lucky == 4 )
				return 800 ;
			// Reached only if the random draw falls outside 0 to 4.
			return 0;
		}

		// Without the lucky flag the draw spans 0 to 8, and values 4 and up all fall through to
		// the 20 to 500 range below.
		lucky = UtilLib.getInstance().getRandomIndex(0,8);
		if( lucky == 0 ){
			isSTRENGHT = true ;
			return -1;
		}
		if( lucky == 1 ){
			numberBoom ++ ;
			return -2;
		}
		if( lucky == 2 )
			return UtilLib.getInstance().getRandomIndex(200, 800);
		if( lucky == 3 )
			return 800 ;
		return UtilLib.getInstance().getRandomIndex(20, 500);
	}

	public int collidesWithROCK() {
		return isROCK ? 3 : 1;
	}

	public int collidesWithJEWEL() {
		return isJEWEL ? 300 : 0;
	}

	// thay đỗi giá trị mặc định sau khi vào Level mới.
	public void changeDefaultValue_NextLevel() {
		// numberBoom is left alone, so bombs carry into the next level.
		this.isSTRENGHT = false;
		this.isJEWEL = false;
		this.isROCK = false;
		this.isLUCKY = false;
		this.isClock = false ;
	}

	public int getClock() {
		return isClock ? 75 : 60;
	}

	public float getTimeItem(int type) {
		// Strength overrides the item type: every item, known or not, takes 0.6 while it is set.
		return isSTRENGHT ? 0.6f :
		type == Constant.GOLD_SMALL ? TIME_GOLD_SMALL :
		type == Constant.GOLD_MEDIUM ? TIME_GOLD_MEDIUM :
		type == Constant.GOLD_BIG ? TIME_GOLD_BIG :
		type == Constant.JEWEL ? TIME_JEWEL :
		type == Constant.ROCK_SMALL ? TIME_ROCK_SMALL :
		type == Constant.ROCK_BIG ? TIME_ROCK_BIG :
		type == Constant.MONSTER ? TIME_MONSTER :
		type == Constant.MONSTER_JEWEL ? TIME_MONSTER_JEWEL :
		type == Constant.BOX ? TIME_BOX :  
		type == Constant.BONE_SMALL ? TIME_BONE_SMALL : 
		type == Constant.BONE_BIG ? TIME_BONE_BIG :
		type == Constant.BAG ? TIME_BAG : 
		0f;
	}

	public float getTimeHook() {
		// Duration for the hook alone, which strength also cuts.
		return isSTRENGHT ? 0.8f : 2.0f;
	}

	public boolean isSTRENGHT() {
		return isSTRENGHT;
	}

	public void setSTRENGHT(boolean isSTRENGHT) {
		this.isSTRENGHT = isSTRENGHT;
	}

	public int getNumberBoom() {
		return numberBoom;
	}

	public void setNumberBoom(int numberBoom) {
		this.numberBoom = numberBoom;
	}

	public boolean isJEWEL() {
		return isJEWEL;
	}

	public void setJEWEL(boolean isJEWEL) {
		this.isJEWEL = isJEWEL;
	}

	public boolean isROCK() {
		return isROCK;
	}

	public void setROCK(boolean isROCK) {
		this.isROCK = isROCK;
	}

	public boolean isLUCKY() {
		return isLUCKY;
	}

	public void setLUCKY(boolean isLUCKY) {
		this.isLUCKY = isLUCKY;
	}

	public boolean isClock() {
		return isClock;
	}

	public void setClock(boolean isClock) {
		this.isClock = isClock;
	}

}
