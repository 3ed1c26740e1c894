/* Stand-in for the AndEngine game engine (not served): owner of the loaded sounds. */
package org.andengine.audio.sound;

public class SoundManager {
}
