/*
 * Starts the menu as a user would and prints every button's position, whether the menu music
 * plays, and the banner's text.
 */
package com.privoza.goldminer.classic;

import android.view.ViewGroup;
import android.widget.TextView;

import org.andengine.entity.shape.RectangularShape;
import org.junit.Test;

/** The README's start command: starts StartGame as a user does and prints what the menu shows. */
public class StartGameLauncher extends GameTest {

	@Test
	public void start() throws Exception {
		StartGame start = menu();
		String[] names = { "Play", "Setting", "Rate", "More", "Continue", "New Game", "Music", "Sound", "Back", "Menu" };
		RectangularShape[] buttons = { start.btnPlay_SP, start.btnSetting_SP, start.btnRate_SP, start.btnMore_SP, start.btnContinue_SP,
				start.btnNewGame_SP, start.bt_music_SP, start.bt_sound_SP, start.btnBack_SP, start.btnMenu_SP };
		System.out.println("StartGame menu (background, logo and " + buttons.length + " buttons on mainScene, 1280 x 720):");
		for (int i = 0; i < buttons.length; i++)
			System.out.println("  " + names[i] + " at x " + buttons[i].getX() + ", y " + buttons[i].getY() + (buttons[i].getX() < 1280 ? "" : " (waiting off screen)"));
		System.out.println("menu music playing: " + start.mManagerSound.getMusic_start().isPlaying());
		System.out.println("banner in layoutAdmob: " + ((TextView) ((ViewGroup) start.findViewById(R.id.layoutAdmob)).getChildAt(0)).getText());
	}
}
