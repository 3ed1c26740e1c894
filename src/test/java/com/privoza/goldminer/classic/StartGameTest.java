/*
 * Checks the menu activity. Loading shows a picture, then the menu rectangle. The Play and Setting
 * columns slide between x 940 in view and 1280 off screen. The Music and Sound settings are stored
 * and read again by a fresh menu. Rate and More start store intents, Continue keeps the progress
 * and New Game clears it, and Back opens the more-apps dialog.
 */
package com.privoza.goldminer.classic;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.privoza.goldminer.classic.base.BaseAnimatedSprite;
import com.mylibs.SharePrefUtils;

import java.util.TreeSet;

import org.andengine.entity.shape.RectangularShape;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class StartGameTest extends GameTest {

	static void assertX(float x, RectangularShape... buttons) {
		for (RectangularShape button : buttons)
			assertEquals(x, button.getX(), 0);
	}

	static void tap(View view) {
		// Touches at 5,5 in the view's own coordinates, so the touch lands inside the given
		// Android view rather than on the engine's view as touch does.
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
	}

	@Test
	public void startShowsTheLoadingPictureThenTheMenu() throws Exception {
		StartGame start = Robolectric.buildActivity(StartGame.class).setup().get();
		// While loading, the loading picture is the scene's only child; once loaded, the menu
		// rectangle has replaced it.
		assertSame(start.mLoading.loading_SP, start.mainScene.getChildByIndex(0));
		waitUntil(() -> start.isShowLoadingComplete);
		assertEquals(1, start.mainScene.getChildCount());
		assertSame(start.mRectangle, start.mainScene.getChildByIndex(0));
		assertX(940, start.btnPlay_SP, start.btnSetting_SP, start.btnRate_SP, start.btnMore_SP);
		assertTrue(start.mManagerSound.getMusic_start().isPlaying());
		ViewGroup banner = start.findViewById(R.id.layoutAdmob);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(1, banner.getChildCount());
	}

	@Test
	public void playSlidesInContinueAndNewGame() throws Exception {
		StartGame start = menu();
		start.mManagerSound = spy(start.mManagerSound);
		touch(start, 1000, 60);
		idle(1000);
		assertX(940, start.btnContinue_SP, start.btnNewGame_SP, start.btnRate_SP, start.btnMore_SP);
		assertX(1280, start.btnPlay_SP, start.btnSetting_SP);
		// Sliding in the Play column plays the wind sound 8 times.
		verify(start.mManagerSound, times(8)).wind_Play();
	}

	@Test
	public void settingSlidesInAndBackOrMenuBringTheMainColumnBack() throws Exception {
		StartGame start = menu();
		RectangularShape[] main = { start.btnPlay_SP, start.btnSetting_SP, start.btnRate_SP, start.btnMore_SP };
		RectangularShape[] setting = { start.bt_music_SP, start.bt_sound_SP, start.btnBack_SP, start.btnMenu_SP };
		// In the setting column, y 300 is Back and y 420 is Menu; both must bring the main column
		// back, on each pass of the loop.
		for (float y : new float[] { 300, 420 }) {
			touch(start, 1000, 180);
			idle(1000);
			assertX(940, setting);
			assertX(1280, main);
			touch(start, 1000, y);
			idle(1000);
			assertX(940, main);
			assertX(1280, setting);
		}
	}

	@Test
	public void musicAndSoundFlipTheirStoredSettingsAndTiles() throws Exception {
		StartGame start = menu();
		touch(start, 1000, 180);
		idle(1000);
		// In the setting column, y 60 flips Music and y 180 flips Sound; tile 1 marks a setting
		// that is off.
		touch(start, 1000, 60);
		touch(start, 1000, 180);
		assertEquals(1, start.bt_music_SP.getCurrentTileIndex());
		assertEquals(1, start.bt_sound_SP.getCurrentTileIndex());
		assertFalse(start.mManagerSound.getMusic_start().isPlaying());
		assertFalse(start.mManagerSound.getSound());

		// A fresh menu reads the stored settings, so both stay off and the music stays silent
		// until Music is flipped back on.
		StartGame again = menu();
		BaseAnimatedSprite music = again.bt_music_SP;
		assertEquals(1, music.getCurrentTileIndex());
		assertEquals(1, again.bt_sound_SP.getCurrentTileIndex());
		assertFalse(again.mManagerSound.getMusic_start().isPlaying());
		touch(again, 1000, 180);
		idle(1000);
		touch(again, 1000, 60);
		assertEquals(0, music.getCurrentTileIndex());
		assertTrue(again.mManagerSound.getMusic());
		assertTrue(again.mManagerSound.getMusic_start().isPlaying());
	}

	@Test
	public void rateAndMoreOpenTheStore() throws Exception {
		StartGame start = menu();
		// In the main column, y 300 is Rate and y 420 is More.
		touch(start, 1000, 300);
		Intent rate = started(start);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.privoza.goldminer.classic", rate.getDataString());
		touch(start, 1000, 420);
		assertEquals("market://search?q=pub:" + Config.NAME_STORE, started(start).getDataString());
	}

	@Test
	public void continueKeepsTheProgressAndNewGameClearsIt() throws Exception {
		StartGame start = menu();
		SharePrefUtils.putInt("level", 5);
		touch(start, 1000, 60);
		idle(1000);
		// In the Play column, y 60 is Continue, which keeps the stored level, and y 180 is New
		// Game.
		touch(start, 1000, 60);
		assertEquals(MainGame.class.getName(), started(start).getComponent().getClassName());
		assertTrue(start.isFinishing());
		assertEquals(5, SharePrefUtils.getInt("level", 1));

		StartGame newGame = menu();
		touch(newGame, 1000, 60);
		idle(1000);
		touch(newGame, 1000, 180);
		assertEquals(MainGame.class.getName(), started(newGame).getComponent().getClassName());
		// The stored level reads back as the -1 default, so New Game has removed the key.
		assertEquals(-1, SharePrefUtils.getInt("level", -1));
	}

	@Test
	public void backOpensTheMoreAppsDialog() throws Exception {
		StartGame start = Robolectric.buildActivity(StartGame.class).setup().get();
		start.onBackPressed();
		// Back does nothing until loading completes.
		assertNull(ShadowDialog.getLatestDialog());
		waitUntil(() -> start.isShowLoadingComplete);
		start.onBackPressed();
		idle(10);
		DialogMoreAppViewPage dialog = start.mDialogMoreAppViewPage;
		assertTrue(dialog.isShowing());
		assertEquals(5, dialog.mViewPager.getAdapter().getCount());
		assertNotNull(((ImageView) dialog.mViewPager.getChildAt(0).findViewById(R.id.icon)).getDrawable());

		TreeSet<Integer> pages = new TreeSet<Integer>();
		int page = dialog.mViewPager.getCurrentItem();
		// The pager turns by itself: in each 3 s step it moves at most one page, and 12 steps show
		// all 5 pages.
		for (int i = 0; i < 12; i++) {
			idle(3000);
			assertTrue(Math.abs(dialog.mViewPager.getCurrentItem() - page) <= 1);
			page = dialog.mViewPager.getCurrentItem();
			pages.add(page);
		}
		assertEquals(5, pages.size());

		dialog.mViewPager.getChildAt(0).performClick();
		assertTrue(started(start).getDataString().startsWith("market://details?id="));
		tap(dialog.findViewById(R.id.btn_rate));
		assertEquals("market://details?id=com.privoza.goldminer.classic", started(start).getDataString());
		// btn_no hides the dialog and stops its paging; Back shows it again and the paging
		// resumes.
		tap(dialog.findViewById(R.id.btn_no));
		assertFalse(dialog.isShowing());
		page = dialog.mViewPager.getCurrentItem();
		idle(6000);
		assertEquals(page, dialog.mViewPager.getCurrentItem());
		start.onBackPressed();
		idle(6000);
		assertNotEquals(page, dialog.mViewPager.getCurrentItem());
		// btn_yes closes the dialog and finishes the activity.
		tap(dialog.findViewById(R.id.btn_yes));
		assertTrue(start.isFinishing());
		assertFalse(dialog.isShowing());
	}
}
