/* Stand-in for the AndEngine game engine (not served): a modifier of fixed duration; onModifierFinished runs once at its end. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class EntityModifier implements IEntityModifier {
	protected float mDuration;
	protected float mSecondsElapsed;
	protected boolean mFinished;

	protected EntityModifier(float pDuration) {
		mDuration = pDuration;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		float secondsUsed = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += secondsUsed;
		// Passes the total seconds run so far, whereas AndEngine's duration modifiers pass only
		// the seconds used in this step.
		onManagedUpdate(mSecondsElapsed, pItem);
		if (mSecondsElapsed >= mDuration) {
			mFinished = true;
			onModifierFinished(pItem);
		}
		return secondsUsed;
	}

	protected void onManagedUpdate(float pTotalSecondsElapsed, IEntity pItem) {
	}

	protected void onModifierFinished(IEntity pItem) {
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mFinished = false;
	}

	@Override
	public float getDuration() {
		return mDuration;
	}
}
