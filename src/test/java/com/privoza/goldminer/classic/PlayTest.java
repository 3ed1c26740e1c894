/*
 * Plays levels on the real assets through GameTest's helpers. The tests cover the target board and
 * drop-in, catching and scoring, the timer's end with its pass or fail outcome, the last level,
 * and level items taken from the level data. The idle lengths follow the game's animation and pull
 * times, so changing those times can break these tests.
 */
package com.privoza.goldminer.classic;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.privoza.goldminer.classic.base.BaseItem;
import com.privoza.goldminer.classic.map.Constant;
import com.mylibs.SharePrefUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.Test;

public class PlayTest extends GameTest {

	static String board(MainGame game) {
		// Gives, for example, "Level 1 / Target: 800".
		return game.mPlayScene.mDialogTarget.mTextTitle.getText() + " / " + game.mPlayScene.mDialogTarget.mTextValue.getText();
	}

	/** The map's texts: 1 score, 2 target, 3 time, 4 level. */
	static String mapText(MainGame game, int index) {
		return ((Text) game.mPlayScene.getmManagerMap().getmRectangle().getChildByIndex(index)).getText().toString();
	}

	@Test
	public void levelOneShowsItsTargetThenThePlayerDropsInAndTheHookSwings() throws Exception {
		MainGame game = play(1, 0);
		// The spy replaces the manager after loading, so it records only calls made through
		// game.mManagerSound from here on, such as ready_Play during the drop-in.
		game.mManagerSound = spy(game.mManagerSound);
		assertEquals("Level 1 / Target: 800", board(game));
		assertEquals(0, game.mPlayScene.mDialogTarget.getmRectangle().getY(), 0);
		idle(3000);
		verify(game.mManagerSound).ready_Play();
		assertEquals(0, game.mPlayScene.getmManagerPlayer().getPlayer_SP().getY(), 0);
		Entity holder = (Entity) hook(game).getParent();
		float angle = holder.getRotation();
		// A rotation change within 50 ms shows the hook is swinging.
		idle(50);
		assertNotEquals(angle, holder.getRotation(), 0);
	}

	@Test
	public void aCaughtItemIsPulledBackInItsTimeAndScoresItsPriceAnEmptyDropScoresNothing() throws Exception {
		MainGame game = swinging();
		BaseItem gold = aim(game, Constant.GOLD_SMALL);
		// isClick_Rectangle is false while the hook is out.
		touch(game, 640, 400);
		assertFalse(game.mPlayScene.isClick_Rectangle());
		waitUntil(() -> !gold.isCollidesWith());
		touch(game, 640, 400);
		assertTrue(game.mManagerSound.getKeo().isPlaying());
		// A small gold takes between 1.35 s and 1.65 s to reel in, and only then are its 50 points
		// added and the gold removed.
		idle(1350);
		assertEquals(0, game.mPlayScene.getSCORE());
		assertNotNull(gold.getParent());
		idle(300);
		assertNull(gold.getParent());
		assertEquals(50, game.mPlayScene.getSCORE());
		assertEquals("Score: 50", mapText(game, 1));
		assertFalse(game.mManagerSound.getKeo().isPlaying());
		assertTrue(game.mPlayScene.isClick_Rectangle() && game.mPlayScene.getmManagerArrow().isRotaion());

		// With collisions off the drop catches nothing: after 5 s the score is unchanged and the
		// hook takes taps again.
		for (BaseItem item : items(game))
			item.setCollidesWith(false);
		touch(game, 640, 400);
		idle(5000);
		assertEquals(50, game.mPlayScene.getSCORE());
		assertTrue(game.mPlayScene.isClick_Rectangle());
	}

	@Test
	public void aLevelEndsWhenTheTimeRunsOutAndIsPassedAtItsTarget() throws Exception {
		MainGame game = swinging();
		// 800 is level 1's target, so the round ends as passed. Level 2 and score 800 are stored,
		// and the shop slides to y 0 2.5 s later.
		game.mPlayScene.setSCORE(800);
		assertEquals("Time: 60", mapText(game, 3));
		idle(1100);
		assertEquals("Time: 59", mapText(game, 3));
		idle(60000);
		assertEquals("Level passed / Score: 800", board(game));
		assertEquals(2, SharePrefUtils.getInt("level", 1));
		assertEquals(800, SharePrefUtils.getInt("score", 0));
		idle(2500);
		assertEquals(0, game.mPlayScene.getmDialogShop().getmRectangle().getY(), 0);
	}

	@Test
	public void aLevelFailedBelowItsTargetReturnsToTheMenu() throws Exception {
		MainGame game = swinging();
		// One point below the target fails the level, sends the player to the menu and leaves the
		// stored level at 1.
		game.mPlayScene.setSCORE(799);
		idle(61000);
		assertEquals("Level failed / Score: 799", board(game));
		idle(2500);
		assertEquals(StartGame.class.getName(), started(game).getComponent().getClassName());
		assertTrue(game.isFinishing());
		assertEquals(1, SharePrefUtils.getInt("level", 1));
	}

	@Test
	public void winningTheLastLevelReturnsToTheMenu() throws Exception {
		MainGame game = play(28, 111111);
		// A game loaded past level 1 opens on the shop; this tap leaves it, and the next 3 s cover
		// the target board and drop-in.
		touch(game, 1100, 630);
		idle(3000);
		idle(61000);
		assertEquals("You win! / Score: 111111", board(game));
		idle(2500);
		assertEquals(StartGame.class.getName(), started(game).getComponent().getClassName());
		// After the last level the stored level stays 28.
		assertEquals(28, SharePrefUtils.getInt("level", 1));
	}

	@Test
	public void theLevelsItemsComeFromItsDataAndMonstersWalkAndTurnAtTheEdges() throws Exception {
		MainGame game = play(3, 0);
		touch(game, 1100, 630);
		idle(3000);
		// Level 3 uses the third line, so the item count must equal the entries on that line.
		BufferedReader data = new BufferedReader(new InputStreamReader(game.getAssets().open("map/level.txt")));
		data.readLine();
		data.readLine();
		assertEquals(data.readLine().split(";").length, items(game).size());

		BaseItem monster = items(game).stream().filter(item -> item.getType() == Constant.MONSTER).findFirst().get();
		float x = monster.getX();
		idle(100);
		boolean right = monster.getX() > x;
		assertNotEquals(x, monster.getX(), 0);
		// The monster is placed just past the edge it walks toward; within 100 ms it must be
		// walking back.
		monster.setX(right ? 1280 + monster.getWidth() : -monster.getWidth());
		x = monster.getX();
		idle(100);
		assertEquals(right, monster.getX() < x);
	}
}
