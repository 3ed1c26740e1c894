/* Stand-in for the AndEngine game engine (not served): moves one value from a start to an end along an ease (linear without one). */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class SingleValueSpanEntityModifier extends EntityModifier {
	private float mFromValue, mToValue;
	private IEaseFunction mEaseFunction;

	public SingleValueSpanEntityModifier(float pDuration, float pFromValue, float pToValue, IEaseFunction pEaseFunction) {
		super(pDuration);
		mFromValue = pFromValue;
		mToValue = pToValue;
		mEaseFunction = pEaseFunction;
	}

	@Override
	protected void onManagedUpdate(float pTotalSecondsElapsed, IEntity pItem) {
		float percentage = mDuration <= 0 ? 1
				: mEaseFunction == null ? pTotalSecondsElapsed / mDuration : mEaseFunction.getPercentage(pTotalSecondsElapsed, mDuration);
		onSetValue(pItem, mFromValue + (mToValue - mFromValue) * percentage);
	}

	protected abstract void onSetValue(IEntity pItem, float pValue);
}
