/* Stand-in for the AndEngine game engine (not served): a texture of a declared size that loads and unloads. */
package org.andengine.opengl.texture;

public abstract class Texture {
	private final int mWidth, mHeight;
	private boolean mLoaded;

	protected Texture(final TextureManager pTextureManager, final int pWidth, final int pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public int getWidth() {
		return this.mWidth;
	}

	public int getHeight() {
		return this.mHeight;
	}

	public void load() {
		this.mLoaded = true;
	}

	public void unload() {
		this.mLoaded = false;
	}

	public boolean isLoadedToHardware() {
		return this.mLoaded;
	}
}
