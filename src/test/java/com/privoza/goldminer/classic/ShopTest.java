/*
 * Checks the shop between levels, where the score is spent as money. Bought boosts apply to the
 * next level and are cleared when the next shop opens, while bombs carry over. Also checks the
 * bag's single random reward and a bomb thrown during a pull.
 */
package com.privoza.goldminer.classic;

import static org.junit.Assert.*;

import com.privoza.goldminer.classic.base.BaseItem;
import com.privoza.goldminer.classic.map.Constant;
import com.privoza.goldminer.classic.map.DefineMulti;

import org.andengine.entity.text.Text;
import org.junit.Test;

public class ShopTest extends GameTest {

	static String money(MainGame game) {
		return game.mPlayScene.getmDialogShop().mTextMoney.getText().toString();
	}

	/** The bomb count beside the player. */
	static String bombs(MainGame game) {
		return ((Text) game.mPlayScene.getmRectangle_main().getChildByIndex(2).getChildByIndex(0)).getText().toString();
	}

	static void tapItem(MainGame game, int shopId) {
		// Shop items sit in a row at y 325, 180 px apart from x 190, so shop id 2 is tapped at x
		// 550.
		touch(game, 190 + shopId * 180, 325);
	}

	@Test
	public void itemsBoughtWithTheScoreTakeEffectInTheNextLevelAndEndAtTheNextShop() throws Exception {
		MainGame game = play(2, 1000);
		DefineMulti rules = game.mPlayScene.getmDefineMulti();
		assertEquals("Money: 1000", money(game));
		tapItem(game, Constant.DongHo_SHOP);
		// A second tap on a bought item charges nothing: 1000 falls to 850 once.
		tapItem(game, Constant.DongHo_SHOP);
		assertEquals("Money: 850", money(game));
		tapItem(game, Constant.Bom_SHOP);
		tapItem(game, Constant.KimCuong_SHOP);
		tapItem(game, Constant.SucManh_SHOP);
		tapItem(game, Constant.La_SHOP);
		tapItem(game, Constant.Da_SHOP);
		// The five later taps leave 50 to spend, and La_SHOP ends up not bought.
		assertEquals(50, game.mPlayScene.getSCORE());
		assertTrue(rules.isClock() && rules.isJEWEL() && rules.isSTRENGHT() && rules.isROCK());
		assertFalse(rules.isLUCKY());

		touch(game, 1100, 630);
		assertEquals(-720, game.mPlayScene.getmDialogShop().getmRectangle().getY(), 0);
		// The tap slides the shop up to y -720 and shows level 2's board; the spent score carries
		// into the map text.
		assertEquals("Level 2 / Target: 2050", PlayTest.board(game));
		assertEquals("Score: 50", PlayTest.mapText(game, 1));
		assertEquals("Level: 2", PlayTest.mapText(game, 4));
		idle(3000);
		// The bought clock makes the level run 75 s, and the bought bomb shows as x1.
		assertEquals("Time: 75", PlayTest.mapText(game, 3));
		assertEquals("x1", bombs(game));

		game.mPlayScene.setSCORE(2050);
		// The target score plus the timer and board times bring the next shop to y 0. Boosts are
		// cleared there, but the bomb count stays 1.
		idle(81000);
		assertEquals(0, game.mPlayScene.getmDialogShop().getmRectangle().getY(), 0);
		assertFalse(rules.isClock() || rules.isJEWEL() || rules.isSTRENGHT() || rules.isROCK());
		assertEquals(1, rules.getNumberBoom());
	}

	@Test
	public void aBagPaysMoneyStrengthOrABomb() throws Exception {
		MainGame game = swinging();
		BaseItem bag = aim(game, Constant.BAG);
		touch(game, 640, 400);
		waitUntil(() -> bag.getParent() == null);
		DefineMulti rules = game.mPlayScene.getmDefineMulti();
		// A bag gives exactly one of three rewards: at least 20 points, one bomb or strength.
		int outcomes = (game.mPlayScene.getSCORE() >= 20 ? 1 : 0) + (rules.getNumberBoom() == 1 ? 1 : 0) + (rules.isSTRENGHT() ? 1 : 0);
		assertEquals(1, outcomes);
		assertEquals("x" + rules.getNumberBoom(), bombs(game));
		// Strength shows as the player's animation running.
		assertEquals(rules.isSTRENGHT(), game.mPlayScene.getmManagerPlayer().getPlayer_SP().isAnimationRunning());
	}

	@Test
	public void aBombThrownWhilePullingBlowsUpTheItemAndWhatStandsInTheBlast() throws Exception {
		MainGame game = swinging();
		BaseItem gold = aim(game, Constant.GOLD_MEDIUM);
		touch(game, 640, 400);
		waitUntil(() -> !gold.isCollidesWith());
		// 799,85 is the bomb button; with no bombs, a tap leaves the caught gold on the hook.
		touch(game, 799, 85);
		assertNotNull(gold.getParent());

		game.mPlayScene.getmDefineMulti().setNumberBoom(1);
		BaseItem rock = items(game).stream().filter(item -> item.getType() == Constant.ROCK_BIG).findFirst().get();
		rock.setCollidesWith(true);
		// A big rock is moved onto the gold with collisions back on, so it stands in the blast.
		rock.setPosition(gold.getX(), gold.getY());
		touch(game, 799, 85);
		assertNull(gold.getParent());
		assertEquals("x0", bombs(game));
		assertTrue(game.mPlayScene.getmManagerPlayer().getPlayer_SP().isAnimationRunning());
		idle(50);
		// The rock is gone within 50 ms, while the gold went at the throw itself. Neither scores,
		// and the hook is ready again after 3 s.
		assertNull(rock.getParent());
		idle(3000);
		assertEquals(0, game.mPlayScene.getSCORE());
		assertTrue(game.mPlayScene.isClick_Rectangle());
	}
}
