/* Stand-in for the AndEngine game engine (not served): a tiled picture that shows one tile and steps through frames on its updates. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private int mCurrentTileIndex;
	private boolean mAnimationRunning, mLoop;
	private long[] mFrameDurations;
	private int[] mFrames;
	private int mFrameIndex;
	private float mFrameMilliseconds;
	private IAnimationListener mAnimationListener;

	public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public int getTileCount() {
		return ((ITiledTextureRegion) getTextureRegion()).getTileCount();
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	public void setCurrentTileIndex(int pCurrentTileIndex) {
		mCurrentTileIndex = pCurrentTileIndex;
	}

	public boolean isAnimationRunning() {
		return mAnimationRunning;
	}

	public void animate(long pFrameDurationEach, boolean pLoop) {
		long[] frameDurations = new long[getTileCount()];
		int[] frames = new int[frameDurations.length];
		for (int i = 0; i < frames.length; i++) {
			frameDurations[i] = pFrameDurationEach;
			frames[i] = i;
		}
		animate(frameDurations, frames, pLoop, null);
	}

	public void animate(long[] pFrameDurations, int[] pFrames, boolean pLoop) {
		animate(pFrameDurations, pFrames, pLoop, null);
	}

	public void animate(long[] pFrameDurations, int[] pFrames, boolean pLoop, IAnimationListener pAnimationListener) {
		mFrameDurations = pFrameDurations;
		mFrames = pFrames;
		mLoop = pLoop;
		mAnimationListener = pAnimationListener;
		mFrameIndex = 0;
		mFrameMilliseconds = 0;
		mAnimationRunning = true;
		setCurrentTileIndex(pFrames[0]);
		if (pAnimationListener != null) {
			pAnimationListener.onAnimationStarted(this, pLoop ? -1 : 0);
		}
	}

	public void stopAnimation(int pTileIndex) {
		mAnimationRunning = false;
		setCurrentTileIndex(pTileIndex);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (!mAnimationRunning) {
			return;
		}
		mFrameMilliseconds += pSecondsElapsed * 1000;
		while (mAnimationRunning && mFrameMilliseconds >= mFrameDurations[mFrameIndex]) {
			mFrameMilliseconds -= mFrameDurations[mFrameIndex];
			mFrameIndex++;
			if (mFrameIndex == mFrames.length) {
				if (!mLoop) {
					mAnimationRunning = false;
					if (mAnimationListener != null) {
						mAnimationListener.onAnimationFinished(this);
					}
					return;
				}
				// A wrap is reported to no listener here, whereas AndEngine calls
				// onAnimationLoopFinished.
				mFrameIndex = 0;
			}
			// No listener hears of this frame change, unlike AndEngine, which calls
			// onAnimationFrameChanged.
			setCurrentTileIndex(mFrames[mFrameIndex]);
		}
	}

	public interface IAnimationListener {
		void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);

		void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);

		void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);

		void onAnimationFinished(AnimatedSprite pAnimatedSprite);
	}
}
