/* Stand-in for the AndEngine game engine (not served): moves one value from a start to an end along an ease (linear without one). */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class SingleValueSpanEntityModifier extends EntityModifier {
	private final float mFromValue, mToValue;
	private final IEaseFunction mEaseFunction;

	public SingleValueSpanEntityModifier(final float pDuration, final float pFromValue, final float pToValue, final IEaseFunction pEaseFunction) {
		super(pDuration);
		this.mFromValue = pFromValue;
		this.mToValue = pToValue;
		this.mEaseFunction = pEaseFunction;
	}

	@Override
	protected void onManagedUpdate(final float pTotalSecondsElapsed, final IEntity pItem) {
		final float percentage = this.mDuration <= 0 ? 1
				: this.mEaseFunction == null ? pTotalSecondsElapsed / this.mDuration : this.mEaseFunction.getPercentage(pTotalSecondsElapsed, this.mDuration);
		this.onSetValue(pItem, this.mFromValue + (this.mToValue - this.mFromValue) * percentage);
	}

	protected abstract void onSetValue(IEntity pItem, float pValue);
}
