/* Stand-in for the AndEngine game engine (not served): a long or looping sound; it keeps its play, pause and looping state (nothing is heard). */
package org.andengine.audio.music;

public class Music {
	private boolean mPlaying, mLooping;

	public void play() {
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public void setLooping(boolean pLooping) {
		mLooping = pLooping;
	}
}
