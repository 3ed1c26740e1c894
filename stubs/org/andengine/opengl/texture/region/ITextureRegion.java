/* Stand-in for the AndEngine game engine (not served): a part of a texture. */
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
