/*
 * Stand-in for the maker's com.baselib library (not served): the engine's game activity that the game's
 * activities extend. It builds the engine options from ConfigScreen, puts the layoutAdmob banner row over the
 * engine's view, creates mainScene, and loads texture regions from assets into the callers' atlas lists.
 */
package com.baselib.base;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.baselib.R;
import com.baselib.myconfig.ConfigScreen;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public abstract class BaseGame extends SimpleBaseGameActivity {

	public Scene mainScene;

	public void iniConfigScreen() {
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		iniConfigScreen();
		Camera mCamera = new Camera(0, 0, ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENHEIGHT);
		RatioResolutionPolicy mPolicy = ConfigScreen.mRatioResolutionPolicy != null ? ConfigScreen.mRatioResolutionPolicy
				: new RatioResolutionPolicy(ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENHEIGHT);
		return new EngineOptions(true, ConfigScreen.mScreenOrientation, mPolicy, mCamera);
	}

	@Override
	protected void onSetContentView() {
		FrameLayout mFrameLayout = new FrameLayout(this);
		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine);
		mFrameLayout.addView(mRenderSurfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		LinearLayout layoutAdmob = new LinearLayout(this);
		layoutAdmob.setId(R.id.layoutAdmob);
		mFrameLayout.addView(layoutAdmob, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
				Gravity.TOP | Gravity.CENTER_HORIZONTAL));
		setContentView(mFrameLayout);
	}

	@Override
	protected void onCreateResources() {
	}

	@Override
	protected Scene onCreateScene() {
		mainScene = new Scene();
		return mainScene;
	}

	public ITextureRegion loadTextureRegion(String folder, String file, int width, int height, ArrayList<BitmapTextureAtlas> mList) {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(folder);
		BitmapTextureAtlas mAtlas = new BitmapTextureAtlas(getTextureManager(), width, height);
		ITextureRegion mRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mAtlas, this, file, 0, 0);
		mAtlas.load();
		mList.add(mAtlas);
		return mRegion;
	}

	public TiledTextureRegion loadTiledTextureRegion(String folder, String file, int width, int height, int columns, int rows,
			ArrayList<BuildableBitmapTextureAtlas> mList) {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(folder);
		BuildableBitmapTextureAtlas mAtlas = new BuildableBitmapTextureAtlas(getTextureManager(), width, height);
		TiledTextureRegion mRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mAtlas, this, file, columns, rows);
		mAtlas.load();
		mList.add(mAtlas);
		return mRegion;
	}

	public void setVisiableAdmob(int visibility) {
		findViewById(R.id.layoutAdmob).setVisibility(visibility);
	}
}
