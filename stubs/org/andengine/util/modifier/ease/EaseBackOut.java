/* Stand-in for the AndEngine game engine (not served): overshoots the end a little, then settles on it. */
package org.andengine.util.modifier.ease;

public class EaseBackOut implements IEaseFunction {
	private static float OVERSHOOT = 1.70158f;
	private static EaseBackOut INSTANCE;

	public static EaseBackOut getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new EaseBackOut();
		}
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		float t = pSecondsElapsed / pDuration - 1;
		return t * t * ((OVERSHOOT + 1) * t + OVERSHOOT) + 1;
	}
}
