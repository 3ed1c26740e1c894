package com.privoza.goldminer.classic;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.privoza.goldminer.classic.base.BaseItem;
import com.mylibs.SharePrefUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.andengine.entity.IEntity;
import org.andengine.entity.shape.RectangularShape;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Drives the app as a user does: touches on the engine's view, Back, and time passing. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Lets time pass until the condition holds; background loading runs on a real thread. */
	static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			idle(50);
			Thread.sleep(2);
		}
	}

	static void touch(Activity activity, float x, float y, int... actions) {
		ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		for (int action : actions.length == 0 ? new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP } : actions)
			root.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	static Intent started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	static StartGame menu() throws InterruptedException {
		StartGame start = Robolectric.buildActivity(StartGame.class).setup().get();
		waitUntil(() -> start.isShowLoadingComplete);
		return start;
	}

	/** Stores the progress, then Play and Continue on the menu start MainGame, which loads. */
	static MainGame play(int level, int score) throws InterruptedException {
		StartGame start = menu();
		SharePrefUtils.putInt("level", level);
		SharePrefUtils.putInt("score", score);
		touch(start, 1000, 60);
		idle(1000);
		touch(start, 1000, 60);
		MainGame game = Robolectric.buildActivity(MainGame.class, started(start)).setup().get();
		waitUntil(() -> game.isShowLoadingComplete);
		return game;
	}

	/** Level 1 once its target board has closed and the player has dropped in. */
	static MainGame swinging() throws InterruptedException {
		MainGame game = play(1, 0);
		idle(3000);
		return game;
	}

	static RectangularShape hook(MainGame game) {
		return (RectangularShape) game.mPlayScene.getmManagerPlayer().getPlayer_SP().getChildByIndex(0).getChildByIndex(1);
	}

	static List<BaseItem> items(MainGame game) {
		List<BaseItem> items = new ArrayList<BaseItem>();
		IEntity layer = game.mPlayScene.getmManagerMap().getmRectangle();
		for (int i = 0; i < layer.getChildCount(); i++)
			if (layer.getChildByIndex(i) instanceof BaseItem)
				items.add((BaseItem) layer.getChildByIndex(i));
		return items;
	}

	/** Stops the swing and puts an item of that type 300 px down the hook's line; no other item catches. */
	static BaseItem aim(MainGame game, int type) {
		game.mPlayScene.getmManagerArrow().setIsRotaion(false);
		RectangularShape hook = hook(game);
		float[] tip = hook.convertLocalToSceneCoordinates(hook.getWidth() / 2, hook.getHeight());
		float[] pivot = hook.convertLocalToSceneCoordinates(hook.getWidth() / 2, -hook.getY());
		float dx = tip[0] - pivot[0], dy = tip[1] - pivot[1], length = (float) Math.hypot(dx, dy);
		BaseItem target = null;
		for (BaseItem item : items(game)) {
			if (target == null && item.getType() == type)
				target = item;
			else
				item.setCollidesWith(false);
		}
		target.setPosition(pivot[0] + dx / length * 300 - target.getWidth() / 2, pivot[1] + dy / length * 300 - target.getHeight() / 2);
		return target;
	}
}
