/* Stand-in for the AndEngine game engine (not served): opens each asset (a missing one fails) and gives a region of the atlas's declared size. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.IOException;

import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext, String pAssetPath, int pTextureX, int pTextureY) {
		open(pContext, pAssetPath);
		// Sizes the region to the whole atlas, whereas AndEngine sizes it to the asset bitmap.
		return new TextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, pBitmapTextureAtlas.getWidth(), pBitmapTextureAtlas.getHeight());
	}

	public static TiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, Context pContext, String pAssetPath, int pTileColumns, int pTileRows) {
		open(pContext, pAssetPath);
		return new TiledTextureRegion(pBuildableBitmapTextureAtlas, pBuildableBitmapTextureAtlas.getWidth(), pBuildableBitmapTextureAtlas.getHeight(), pTileColumns, pTileRows);
	}

	private static void open(Context pContext, String pAssetPath) {
		String path = sAssetBasePath + pAssetPath;
		try {
			pContext.getAssets().open(path).close();
		} catch (IOException e) {
			// AndEngine logs this failure instead of throwing.
			throw new IllegalArgumentException("Failed loading Bitmap in AssetBitmapTextureAtlasSource. AssetPath: " + path, e);
		}
	}
}
