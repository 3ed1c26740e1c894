/* Stand-in for the AndEngine game engine (not served): an RGBA colour. */
package org.andengine.util.color;

public class Color {
	public static Color WHITE = new Color(1, 1, 1, 1);
	public static Color TRANSPARENT = new Color(0, 0, 0, 0);

	private float mRed, mGreen, mBlue, mAlpha;

	public Color(float pRed, float pGreen, float pBlue) {
		this(pRed, pGreen, pBlue, 1);
	}

	public Color(float pRed, float pGreen, float pBlue, float pAlpha) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
		mAlpha = pAlpha;
	}

}
