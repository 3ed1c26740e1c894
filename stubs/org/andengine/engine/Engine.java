/* Stand-in for the AndEngine game engine (not served): ticks the scene about 60 times a second on the main thread while started, and hands the view's touches to it in scene coordinates (1:1). Nothing is drawn. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements View.OnTouchListener {
	private static long TICK_MILLISECONDS = 16;

	private VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private TextureManager mTextureManager = new TextureManager();
	private FontManager mFontManager = new FontManager();
	private MusicManager mMusicManager = new MusicManager();
	private SoundManager mSoundManager = new SoundManager();
	/**
	 * In this stub ticks run on the main looper, whereas AndEngine updates its scene on a separate
	 * update thread.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private boolean mRunning;
	private long mLastTick;

	private Runnable mTick = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			onUpdate((now - mLastTick) * 1000000L);
			mLastTick = now;
			mHandler.postDelayed(this, TICK_MILLISECONDS);
		}
	};

	/**
	 * The options are ignored in this stub; AndEngine's Engine takes its camera and settings from
	 * them.
	 */
	public Engine(EngineOptions pEngineOptions) {
	}

	public synchronized void start() {
		if (!mRunning) {
			mRunning = true;
			mLastTick = SystemClock.uptimeMillis();
			mHandler.postDelayed(mTick, TICK_MILLISECONDS);
		}
	}

	public synchronized void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mTick);
	}

	public void onUpdate(long pNanosecondsElapsed) {
		if (mScene != null) {
			mScene.onUpdate(pNanosecondsElapsed / 1000000000f);
		}
	}

	@Override
	public boolean onTouch(View pView, MotionEvent pMotionEvent) {
		if (mRunning && mScene != null) {
			mScene.onSceneTouchEvent(TouchEvent.obtain(pMotionEvent.getX(), pMotionEvent.getY(), pMotionEvent.getActionMasked()));
		}
		return true;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	public MusicManager getMusicManager() {
		return mMusicManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}
}
