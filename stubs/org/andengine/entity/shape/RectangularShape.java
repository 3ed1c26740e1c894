/* Stand-in for the AndEngine game engine (not served): a sized entity, turned and scaled about its centre; contains and collidesWith work in scene coordinates. */
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class RectangularShape extends Entity implements ITouchArea {
	protected float mWidth, mHeight;

	/**
	 * The vertex buffer object manager is ignored in this stub, which builds no vertices, unlike
	 * AndEngine, where shapes use it for their vertex buffers.
	 */
	public RectangularShape(float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
		setRotationCenter(pWidth / 2, pHeight / 2);
		setScaleCenter(pWidth / 2, pHeight / 2);
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	/**
	 * Only the field changes in this stub, while AndEngine also updates the shape's vertices.
	 */
	public void setHeight(float pHeight) {
		mHeight = pHeight;
	}

	@Override
	public boolean contains(float pX, float pY) {
		float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
	}

	/** Whether the two shapes' outlines in the scene overlap (separating axes of both). */
	public boolean collidesWith(RectangularShape pOtherShape) {
		float[][] corners = getSceneCorners(), otherCorners = pOtherShape.getSceneCorners();
		return !separates(corners, corners, otherCorners) && !separates(otherCorners, corners, otherCorners);
	}

	private float[][] getSceneCorners() {
		return new float[][] { convertLocalToSceneCoordinates(0, 0), convertLocalToSceneCoordinates(mWidth, 0),
				convertLocalToSceneCoordinates(mWidth, mHeight), convertLocalToSceneCoordinates(0, mHeight) };
	}

	private static boolean separates(float[][] pEdges, float[][] pA, float[][] pB) {
		for (int i = 0; i < 4; i++) {
			float normalX = pEdges[(i + 1) % 4][1] - pEdges[i][1], normalY = pEdges[i][0] - pEdges[(i + 1) % 4][0];
			float[] a = project(pA, normalX, normalY), b = project(pB, normalX, normalY);
			if (a[1] < b[0] || b[1] < a[0]) {
				return true;
			}
		}
		return false;
	}

	private static float[] project(float[][] pCorners, float pAxisX, float pAxisY) {
		float min = Float.POSITIVE_INFINITY, max = Float.NEGATIVE_INFINITY;
		for (float[] corner : pCorners) {
			float value = corner[0] * pAxisX + corner[1] * pAxisY;
			min = Math.min(min, value);
			max = Math.max(max, value);
		}
		return new float[] { min, max };
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
