/* Stand-in for the AndEngine game engine (not served): a typeface at a size; texts measure from the size. */
package org.andengine.opengl.font;

public class Font implements IFont {
	private float mSize;

	Font(float pSize) {
		mSize = pSize;
	}

	public void load() {
	}

	@Override
	public float getLineHeight() {
		return mSize;
	}
}
