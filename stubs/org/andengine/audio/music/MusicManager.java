/* Stand-in for the AndEngine game engine (not served): owner of the loaded music. */
package org.andengine.audio.music;

public class MusicManager {
}
