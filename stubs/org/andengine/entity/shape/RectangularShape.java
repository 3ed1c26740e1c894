/* Stand-in for the AndEngine game engine (not served): a sized entity, turned and scaled about its centre; contains and collidesWith work in scene coordinates. */
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class RectangularShape extends Entity implements ITouchArea {
	protected float mWidth, mHeight;
	private final VertexBufferObjectManager mVertexBufferObjectManager;

	public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mVertexBufferObjectManager = pVertexBufferObjectManager;
		this.setRotationCenter(pWidth / 2, pHeight / 2);
		this.setScaleCenter(pWidth / 2, pHeight / 2);
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mVertexBufferObjectManager;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public void setWidth(final float pWidth) {
		this.mWidth = pWidth;
	}

	public void setHeight(final float pHeight) {
		this.mHeight = pHeight;
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		final float[] local = this.convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= this.mWidth && local[1] >= 0 && local[1] <= this.mHeight;
	}

	/** Whether the two shapes' outlines in the scene overlap (separating axes of both). */
	public boolean collidesWith(final RectangularShape pOtherShape) {
		final float[][] corners = this.getSceneCorners(), otherCorners = pOtherShape.getSceneCorners();
		return !separates(corners, corners, otherCorners) && !separates(otherCorners, corners, otherCorners);
	}

	private float[][] getSceneCorners() {
		return new float[][] { this.convertLocalToSceneCoordinates(0, 0), this.convertLocalToSceneCoordinates(this.mWidth, 0),
				this.convertLocalToSceneCoordinates(this.mWidth, this.mHeight), this.convertLocalToSceneCoordinates(0, this.mHeight) };
	}

	private static boolean separates(final float[][] pEdges, final float[][] pA, final float[][] pB) {
		for (int i = 0; i < 4; i++) {
			final float normalX = pEdges[(i + 1) % 4][1] - pEdges[i][1], normalY = pEdges[i][0] - pEdges[(i + 1) % 4][0];
			final float[] a = project(pA, normalX, normalY), b = project(pB, normalX, normalY);
			if (a[1] < b[0] || b[1] < a[0]) {
				return true;
			}
		}
		return false;
	}

	private static float[] project(final float[][] pCorners, final float pAxisX, final float pAxisY) {
		float min = Float.POSITIVE_INFINITY, max = Float.NEGATIVE_INFINITY;
		for (final float[] corner : pCorners) {
			final float value = corner[0] * pAxisX + corner[1] * pAxisY;
			min = Math.min(min, value);
			max = Math.max(max, value);
		}
		return new float[] { min, max };
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
