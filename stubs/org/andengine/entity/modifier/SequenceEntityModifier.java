/* Stand-in for the AndEngine game engine (not served): runs its modifiers one after another. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier extends EntityModifier {
	private IEntityModifier[] mEntityModifiers;
	private int mCurrentIndex;

	/**
	 * Accepts an empty list, which gives a sequence that finishes on its first update; AndEngine
	 * throws IllegalArgumentException for an empty list.
	 */
	public SequenceEntityModifier(IEntityModifier... pEntityModifiers) {
		super(duration(pEntityModifiers));
		mEntityModifiers = pEntityModifiers;
	}

	private static float duration(IEntityModifier[] pEntityModifiers) {
		float duration = 0;
		for (IEntityModifier entityModifier : pEntityModifiers) {
			duration += entityModifier.getDuration();
		}
		return duration;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		float secondsUsed = 0;
		while (mCurrentIndex < mEntityModifiers.length) {
			IEntityModifier current = mEntityModifiers[mCurrentIndex];
			secondsUsed += current.onUpdate(pSecondsElapsed - secondsUsed, pItem);
			if (!current.isFinished()) {
				break;
			}
			mCurrentIndex++;
		}
		if (mCurrentIndex == mEntityModifiers.length) {
			mFinished = true;
			onModifierFinished(pItem);
		}
		return secondsUsed;
	}

	@Override
	public void reset() {
		super.reset();
		mCurrentIndex = 0;
		for (IEntityModifier entityModifier : mEntityModifiers) {
			entityModifier.reset();
		}
	}
}
