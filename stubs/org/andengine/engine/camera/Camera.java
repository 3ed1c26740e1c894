/* Stand-in for the AndEngine game engine (not served): the visible part of the scene; scene and view coordinates are 1:1 here. */
package org.andengine.engine.camera;

public class Camera {
	public Camera(float pX, float pY, float pWidth, float pHeight) {
	}
}
