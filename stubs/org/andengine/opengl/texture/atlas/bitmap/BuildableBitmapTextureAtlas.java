/* Stand-in for the AndEngine game engine (not served): a texture that packs its asset bitmaps itself. */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureManager;

public class BuildableBitmapTextureAtlas extends Texture {
	public BuildableBitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight) {
		super(pTextureManager, pWidth, pHeight);
	}
}
