/* Stand-in for the AndEngine game engine (not served): a region cut into equal tiles. */
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
	int getTileCount();
}
