/* Stand-in for the AndEngine game engine (not served): runs its modifier again each time it ends, forever. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier extends EntityModifier {
	private IEntityModifier mEntityModifier;

	public LoopEntityModifier(IEntityModifier pEntityModifier) {
		super(Float.POSITIVE_INFINITY);
		mEntityModifier = pEntityModifier;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float secondsLeft = pSecondsElapsed;
		while (secondsLeft > 0) {
			secondsLeft -= mEntityModifier.onUpdate(secondsLeft, pItem);
			if (!mEntityModifier.isFinished()) {
				break;
			}
			mEntityModifier.reset();
		}
		return pSecondsElapsed;
	}
}
