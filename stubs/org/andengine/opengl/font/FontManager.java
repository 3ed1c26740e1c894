/* Stand-in for the AndEngine game engine (not served): owner of the loaded fonts; nothing is drawn, so it holds none. */
package org.andengine.opengl.font;

public class FontManager {
}
