/* Stand-in for the AndEngine game engine (not served): a texture of a declared size that loads and unloads. */
package org.andengine.opengl.texture;

public abstract class Texture {
	private int mWidth, mHeight;

	protected Texture(TextureManager pTextureManager, int pWidth, int pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}

	public void load() {
	}

	public void unload() {
	}

}
