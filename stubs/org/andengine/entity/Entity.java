/* Stand-in for the AndEngine game engine (not served): a node with position (relative to its parent), rotation, scale, colour and children; each update runs its modifiers, then its children, unless it ignores updates. */
package org.andengine.entity;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

public class Entity implements IEntity {
	protected float mX, mY;
	protected float mRotation, mRotationCenterX, mRotationCenterY;
	protected float mScaleX = 1, mScaleY = 1, mScaleCenterX, mScaleCenterY;
	protected float mAlpha = 1;
	/**
	 * Starts as the shared Color.WHITE instance, whereas AndEngine gives each entity its own white
	 * colour.
	 */
	protected Color mColor = Color.WHITE;
	protected boolean mVisible = true;
	protected boolean mIgnoreUpdate;
	protected int mZIndex;
	protected IEntity mParent;
	private List<IEntity> mChildren = new CopyOnWriteArrayList<IEntity>();
	private List<IEntityModifier> mEntityModifiers = new CopyOnWriteArrayList<IEntityModifier>();

	public Entity() {
		this(0, 0);
	}

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	@Override
	public void setX(float pX) {
		mX = pX;
	}

	@Override
	public void setY(float pY) {
		mY = pY;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getRotation() {
		return mRotation;
	}

	@Override
	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	public void setRotationCenter(float pRotationCenterX, float pRotationCenterY) {
		mRotationCenterX = pRotationCenterX;
		mRotationCenterY = pRotationCenterY;
	}

	@Override
	public void setScale(float pScale) {
		mScaleX = pScale;
		mScaleY = pScale;
	}

	public void setScaleCenter(float pScaleCenterX, float pScaleCenterY) {
		mScaleCenterX = pScaleCenterX;
		mScaleCenterY = pScaleCenterY;
	}

	/**
	 * Alpha is kept apart from mColor here; AndEngine's setAlpha sets the alpha of the entity's
	 * colour.
	 */
	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	/**
	 * Keeps the given Color object itself, whereas AndEngine's Entity copies its values into its
	 * own colour, so later changes to that object show up here.
	 */
	public void setColor(Color pColor) {
		mColor = pColor;
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		mColor = new Color(pRed, pGreen, pBlue);
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public boolean isIgnoreUpdate() {
		return mIgnoreUpdate;
	}

	public void setIgnoreUpdate(boolean pIgnoreUpdate) {
		mIgnoreUpdate = pIgnoreUpdate;
	}

	@Override
	public int getZIndex() {
		return mZIndex;
	}

	public void setZIndex(int pZIndex) {
		mZIndex = pZIndex;
	}

	public void sortChildren() {
		mChildren.sort(Comparator.comparingInt(IEntity::getZIndex));
	}

	@Override
	public IEntity getParent() {
		return mParent;
	}

	@Override
	public void setParent(IEntity pEntity) {
		mParent = pEntity;
	}

	public void attachChild(IEntity pEntity) {
		if (pEntity.getParent() != null) {
			throw new IllegalStateException("pEntity already has a parent!");
		}
		mChildren.add(pEntity);
		pEntity.setParent(this);
		pEntity.onAttached();
	}

	@Override
	public boolean detachChild(IEntity pEntity) {
		if (!mChildren.remove(pEntity)) {
			return false;
		}
		pEntity.setParent(null);
		pEntity.onDetached();
		return true;
	}

	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	@Override
	public int getChildCount() {
		return mChildren.size();
	}

	@Override
	public IEntity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	@Override
	public void onAttached() {
	}

	@Override
	public void onDetached() {
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (!mIgnoreUpdate) {
			onManagedUpdate(pSecondsElapsed);
		}
	}

	protected void onManagedUpdate(float pSecondsElapsed) {
		for (IEntityModifier entityModifier : mEntityModifiers) {
			entityModifier.onUpdate(pSecondsElapsed, this);
			if (entityModifier.isFinished()) {
				mEntityModifiers.remove(entityModifier);
			}
		}
		for (IEntity child : mChildren) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	@Override
	public float[] convertLocalToSceneCoordinates(float pX, float pY) {
		float x = mScaleCenterX + (pX - mScaleCenterX) * mScaleX - mRotationCenterX;
		float y = mScaleCenterY + (pY - mScaleCenterY) * mScaleY - mRotationCenterY;
		double angle = Math.toRadians(mRotation);
		float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
		float sceneX = mX + mRotationCenterX + x * cos - y * sin;
		float sceneY = mY + mRotationCenterY + x * sin + y * cos;
		return mParent == null ? new float[] { sceneX, sceneY } : mParent.convertLocalToSceneCoordinates(sceneX, sceneY);
	}

	@Override
	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		float[] parent = mParent == null ? new float[] { pX, pY } : mParent.convertSceneToLocalCoordinates(pX, pY);
		float x = parent[0] - mX - mRotationCenterX;
		float y = parent[1] - mY - mRotationCenterY;
		double angle = Math.toRadians(-mRotation);
		float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
		float unrotatedX = mRotationCenterX + x * cos - y * sin;
		float unrotatedY = mRotationCenterY + x * sin + y * cos;
		return new float[] { mScaleCenterX + (unrotatedX - mScaleCenterX) / mScaleX,
				mScaleCenterY + (unrotatedY - mScaleCenterY) / mScaleY };
	}
}
