/*
 * Builds the game activity under Robolectric, loads a ManagerPlayer's textures and checks that
 * unloading them leaves both of its atlas lists empty.
 */
package com.privoza.goldminer.classic.player;

import static org.junit.Assert.assertTrue;

import com.privoza.goldminer.classic.MainGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManagerPlayerTest {

	@Test
	public void unLoadResourceLetsGoOfEveryAtlas() {
		ManagerPlayer player = new ManagerPlayer(Robolectric.buildActivity(MainGame.class).create().get(), null);
		player.loadResource();
		player.unLoadResource();
		assertTrue(player.mListBuildableBitmapTextureAtlas.isEmpty());
		assertTrue(player.mListBitmapTextureAtlas.isEmpty());
	}
}
