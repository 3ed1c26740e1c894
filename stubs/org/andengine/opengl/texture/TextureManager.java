/* Stand-in for the AndEngine game engine (not served): owner of the loaded textures; nothing is drawn, so it holds none. */
package org.andengine.opengl.texture;

public class TextureManager {
}
