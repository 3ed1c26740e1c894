/* Stand-in for the maker's com.baselib library (not served): the game's screen settings, set in BaseGame.iniConfigScreen. */
package com.baselib.myconfig;

import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class ConfigScreen {
	public static ScreenOrientation mScreenOrientation;
	public static int SCREENWIDTH;
	public static int SCREENHEIGHT;
	public static RatioResolutionPolicy mRatioResolutionPolicy;
}
