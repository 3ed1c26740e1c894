/*
 * Checks that ManagerSound's switches gate playback: with sound off neither the click sound nor
 * keo starts, with music off the start music stays silent, and with sound back on both play.
 * Preferences are initialised before the sounds are loaded through an engine built without
 * options.
 */
package com.privoza.goldminer.classic.sound;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.mylibs.SharePrefUtils;

import org.andengine.audio.sound.Sound;
import org.andengine.engine.Engine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManagerSoundTest {

	@Test
	public void musicPlaysOnlyWithMusicOnAndSoundsOnlyWithSoundOn() {
		SharePrefUtils.init(RuntimeEnvironment.getApplication());
		ManagerSound sound = new ManagerSound();
		sound.load(new Engine(null), RuntimeEnvironment.getApplication());
		// The click sound is replaced after load with a Mockito mock so that its play calls can be
		// verified.
		sound.mClick_button = mock(Sound.class);
		assertTrue(sound.getMusic() && sound.getSound());

		sound.setSound(false);
		sound.click_button_Play();
		sound.keo_Play();
		verify(sound.mClick_button, never()).play();
		assertFalse(sound.getKeo().isPlaying());

		sound.setMusic(false);
		sound.start_music_Play();
		assertFalse(sound.getMusic_start().isPlaying());

		sound.setSound(true);
		sound.click_button_Play();
		sound.keo_Play();
		verify(sound.mClick_button).play();
		assertTrue(sound.getKeo().isPlaying());
	}
}
