/* Stand-in for the AndEngine game engine (not served): a typeface at a size; texts measure from the size. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

public class Font implements IFont {
	private final Typeface mTypeface;
	private final float mSize;

	Font(final Typeface pTypeface, final float pSize) {
		this.mTypeface = pTypeface;
		this.mSize = pSize;
	}

	public void load() {
	}

	public Typeface getTypeface() {
		return this.mTypeface;
	}

	@Override
	public float getLineHeight() {
		return this.mSize;
	}
}
