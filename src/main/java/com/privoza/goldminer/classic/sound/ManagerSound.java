/*
 * Loads two looping music tracks and three one-shot sounds from the sound/ assets, and gates every
 * play call on on/off settings stored through SharePrefUtils. load must run before any play or
 * stop method, since those use the fields it assigns. If loading throws IOException, the stack
 * trace is printed and the fields not yet assigned stay null. The settings are read again on every
 * call, so a change takes effect at the next play without reloading anything.
 */
package com.privoza.goldminer.classic.sound;

import android.content.Context;

import com.mylibs.SharePrefUtils;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;

/**
 * The game's music and sounds. The Music and Sound settings are stored (1 on, 0 off, on by
 * default); music plays only with Music on, and sounds, the looping pull sound among them, only
 * with Sound on.
 */
public class ManagerSound {

	Music mMusic_start;
	Music mKeo;
	Sound mWind;
	Sound mClick_button;
	Sound mReady;

	public void load(Engine mEngine, Context mContext) {
		// The asset base path is static state of the factories, so it also applies to any later
		// loads made through them.
		MusicFactory.setAssetBasePath("sound/");
		SoundFactory.setAssetBasePath("sound/");
		try {
			mMusic_start = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), mContext, "music_start.ogg");
			// Looping keeps the track playing until a stop method pauses it.
			mMusic_start.setLooping(true);
			mKeo = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), mContext, "keo.ogg");
			mKeo.setLooping(true);
			mWind = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), mContext, "wind.ogg");
			mClick_button = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), mContext, "click_button.ogg");
			mReady = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), mContext, "ready.ogg");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public Music getMusic_start() {
		return mMusic_start;
	}

	public Music getKeo() {
		return mKeo;
	}

	public void start_music_Play() {
		// The isPlaying check keeps repeated calls from restarting a track that is already
		// playing.
		if (getMusic() && !mMusic_start.isPlaying())
			mMusic_start.play();
	}

	public void start_music_Stop() {
		// Pausing instead of stopping lets a later play resume the track.
		if (mMusic_start.isPlaying())
			mMusic_start.pause();
	}

	public void keo_Play() {
		if (getSound() && !mKeo.isPlaying())
			mKeo.play();
	}

	/**
	 * Stopping ignores the setting, so a pull sound started before Sound was turned off can still
	 * be stopped.
	 */
	public void keo_Stop() {
		if (mKeo.isPlaying())
			mKeo.pause();
	}

	public void wind_Play() {
		play(mWind);
	}

	public void click_button_Play() {
		play(mClick_button);
	}

	public void ready_Play() {
		play(mReady);
	}

	void play(Sound mSound) {
		if (getSound())
			mSound.play();
	}

	public boolean getSound() {
		// An absent key reads as 1, so a fresh install has sound on. Changing the setting does not
		// stop a track that is already playing.
		return SharePrefUtils.getInt("sound", 1) == 1;
	}

	public void setSound(boolean isOn) {
		SharePrefUtils.putInt("sound", isOn ? 1 : 0);
	}

	public boolean getMusic() {
		return SharePrefUtils.getInt("music", 1) == 1;
	}

	public void setMusic(boolean isOn) {
		SharePrefUtils.putInt("music", isOn ? 1 : 0);
	}
}
