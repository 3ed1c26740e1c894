/* Stand-in for the AndEngine game engine (not served): a font that texts measure themselves with. */
package org.andengine.opengl.font;

public interface IFont {
	float getLineHeight();
}
