/* Stand-in for the AndEngine game engine (not served): a touch in scene coordinates. */
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
	public static int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static int ACTION_UP = MotionEvent.ACTION_UP;
	public static int ACTION_MOVE = MotionEvent.ACTION_MOVE;
	public static int ACTION_CANCEL = MotionEvent.ACTION_CANCEL;
	public static int ACTION_OUTSIDE = MotionEvent.ACTION_OUTSIDE;

	private float mX, mY;
	private int mAction;

	/**
	 * Builds a fresh event; AndEngine's obtain also takes a pointer id and MotionEvent and reuses
	 * pooled events.
	 */
	public static TouchEvent obtain(float pX, float pY, int pAction) {
		TouchEvent touchEvent = new TouchEvent();
		touchEvent.mX = pX;
		touchEvent.mY = pY;
		touchEvent.mAction = pAction;
		return touchEvent;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public boolean isActionDown() {
		return mAction == ACTION_DOWN;
	}

	public boolean isActionUp() {
		return mAction == ACTION_UP;
	}

	public boolean isActionMove() {
		return mAction == ACTION_MOVE;
	}

	public boolean isActionCancel() {
		return mAction == ACTION_CANCEL;
	}

	public boolean isActionOutside() {
		return mAction == ACTION_OUTSIDE;
	}
}
