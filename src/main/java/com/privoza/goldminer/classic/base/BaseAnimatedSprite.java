/*
 * Turns a tiled sprite into a button that reports down, up, click, move and move-out to its
 * listener. isUp resets on each press and clears when a drag reaches the edge, and a click is
 * reported only on an up event while it is still set. Unlike BaseSprite, it has no sold flag and
 * no scale effect.
 */
package com.privoza.goldminer.classic.base;

import com.privoza.goldminer.classic.myinterface.IButtonAnimatedSprite;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Tiled button with BaseSprite's press logic; touches go to mIButtonAnimatedSprite, and a click
 * counts only on a release that never left the sprite.
 */
public class BaseAnimatedSprite extends AnimatedSprite {
    boolean isUp = true;

    IButtonAnimatedSprite mIButtonAnimatedSprite;

    public BaseAnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // With no listener the touch is still consumed.
        if (mIButtonAnimatedSprite == null) {
            return true;
        }
        if (pSceneTouchEvent.isActionDown()) {
            isUp = true;
            mIButtonAnimatedSprite.onDown(this);
        } else if (pSceneTouchEvent.isActionUp()) {
            mIButtonAnimatedSprite.onUp(this);
            // For example, press, drag to local x 0.5, and release: isUp was cleared, so only onUp
            // is reported.
            if (isUp) {
                mIButtonAnimatedSprite.onClick(this);
            }
        } else if (pSceneTouchEvent.isActionMove()) {
            // The one-pixel inset counts the rim as outside: on a 100-wide sprite, x 99.5 counts
            // as leaving.
            if ((pTouchAreaLocalX < 1) || (pTouchAreaLocalX > getWidth() - 1)
                    || (pTouchAreaLocalY < 1) || (pTouchAreaLocalY > getHeight() - 1)) {
                mIButtonAnimatedSprite.onMoveOut(this);
                isUp = false;
            }
            mIButtonAnimatedSprite.onMove(this);
        }
        return true;
    }

    public void setmIButtonAnimatedSprite(IButtonAnimatedSprite mIButtonAnimatedSprite) {
        this.mIButtonAnimatedSprite = mIButtonAnimatedSprite;
    }
}
