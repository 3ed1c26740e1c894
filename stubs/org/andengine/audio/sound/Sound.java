/* Stand-in for the AndEngine game engine (not served): a short sound effect (nothing is heard). */
package org.andengine.audio.sound;

public class Sound {

	public void play() {
	}
}
