/* Stand-in for the AndEngine game engine (not served): keeps the game's aspect ratio; nothing is drawn, so it holds nothing. */
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy implements IResolutionPolicy {
	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
	}
}
