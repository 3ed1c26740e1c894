/* Stand-in for the AndEngine game engine (not served): the screen orientations an engine asks for. */
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
