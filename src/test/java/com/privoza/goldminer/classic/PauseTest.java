/*
 * Checks the pause dialog during play. Back freezes the hook, the timer and the pull sound, and
 * Resume unfreezes them. The dialog's Rate, Share and Menu buttons start the store and menu
 * activities. The y constants are each button's touch point at x 640 on the 1280 by 720 screen.
 */
package com.privoza.goldminer.classic;

import static org.junit.Assert.*;

import com.privoza.goldminer.classic.base.BaseItem;
import com.privoza.goldminer.classic.map.Constant;

import org.andengine.entity.shape.RectangularShape;
import org.junit.Test;

public class PauseTest extends GameTest {

	static final float RESUME = 230, MENU = 338, RATE = 447, SHARE = 557;

	static float overlay(MainGame game) {
		// A y of 0 means the dialog covers the screen, and 720 means it has slid below it.
		return game.mPlayScene.getmDialogPause().mRectangle.getY();
	}

	@Test
	public void backPausesThePlayAndResumeGoesOn() throws Exception {
		MainGame game = swinging();
		BaseItem gold = aim(game, Constant.GOLD_MEDIUM);
		touch(game, 640, 400);
		waitUntil(() -> !gold.isCollidesWith());
		game.onBackPressed();
		assertFalse(game.mManagerSound.getKeo().isPlaying());
		// This touch comes while the dialog is still sliding in and leaves it open: 1.1 s later it
		// still sits at y 0.
		touch(game, 640, RESUME);
		idle(1100);
		assertEquals(0, overlay(game), 0);
		RectangularShape hook = hook(game);
		// While paused, the hook position and the time text must stay the same through 3 s.
		float hookY = hook.getY();
		String time = PlayTest.mapText(game, 3);
		idle(3000);
		assertEquals(hookY, hook.getY(), 0);
		assertEquals(time, PlayTest.mapText(game, 3));
		assertNotNull(gold.getParent());

		touch(game, 640, RESUME);
		idle(1100);
		assertEquals(720, overlay(game), 0);
		assertTrue(game.mManagerSound.getKeo().isPlaying());
		idle(3000);
		// After resume, the pull finishes within 3 s and the gold leaves the layer.
		assertNull(gold.getParent());
		assertNotEquals(time, PlayTest.mapText(game, 3));
		// Touches reach the play again: a tap drops the hook, which clears isClick_Rectangle.
		touch(game, 640, 400);
		assertFalse(game.mPlayScene.isClick_Rectangle());
	}

	@Test
	public void pauseOffersRateShareAndMenu() throws Exception {
		MainGame game = swinging();
		game.onBackPressed();
		idle(1100);
		// A tap on the play area under the dialog drops nothing, so the arrow keeps rotating.
		touch(game, 640, 400);
		assertTrue(game.mPlayScene.getmManagerArrow().isRotaion());
		touch(game, 640, RATE);
		assertEquals("market://details?id=com.privoza.goldminer.classic", started(game).getDataString());
		touch(game, 640, SHARE);
		assertEquals("market://search?q=pub:" + Config.NAME_STORE, started(game).getDataString());
		touch(game, 640, MENU);
		idle(1100);
		assertEquals(StartGame.class.getName(), started(game).getComponent().getClassName());
		assertTrue(game.isFinishing());
	}
}
