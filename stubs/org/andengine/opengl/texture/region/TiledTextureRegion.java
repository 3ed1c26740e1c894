/* Stand-in for the AndEngine game engine (not served): a region cut into columns and rows; its size is one tile's. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.Texture;

public class TiledTextureRegion implements ITiledTextureRegion {
	private final Texture mTexture;
	private final float mTileWidth, mTileHeight;
	private final int mTileCount;

	public TiledTextureRegion(final Texture pTexture, final float pWidth, final float pHeight, final int pTileColumns, final int pTileRows) {
		this.mTexture = pTexture;
		this.mTileWidth = pWidth / pTileColumns;
		this.mTileHeight = pHeight / pTileRows;
		this.mTileCount = pTileColumns * pTileRows;
	}

	@Override
	public float getWidth() {
		return this.mTileWidth;
	}

	@Override
	public float getHeight() {
		return this.mTileHeight;
	}

	@Override
	public int getTileCount() {
		return this.mTileCount;
	}
}
