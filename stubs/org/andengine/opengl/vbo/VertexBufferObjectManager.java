/* Stand-in for the AndEngine game engine (not served): owner of the GL buffers; nothing is drawn, so it holds none. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
