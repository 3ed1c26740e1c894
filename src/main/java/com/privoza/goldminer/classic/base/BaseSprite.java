/*
 * Turns the engine's touch events on this sprite into button callbacks on mIButtonSprite: down,
 * up, move, move-out and click. A click fires on release only if no move since the last down came
 * within one pixel of the border or went past it, and the isClick flag is off. The click then
 * plays a short grow from scale 1.0 to 1.2.
 */
package com.privoza.goldminer.classic.base;

import com.privoza.goldminer.classic.myinterface.IButtonSprite;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Sprite button; touches go to mIButtonSprite, and a click counts only on release.
 */
public class BaseSprite extends Sprite{
    /**
     * isUp is set again on each down and cleared once a move nears the border; isClick is set from
     * outside and holds back onClick while it is true.
     */
    boolean isClick=false,isUp=true;

    IButtonSprite mIButtonSprite;

    public BaseSprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            isUp = true;
            if (mIButtonSprite != null) {
                mIButtonSprite.onDown(this);
            }
        } else if (pSceneTouchEvent.isActionUp()) {
            if (mIButtonSprite != null) {
                mIButtonSprite.onUp(this);
            }
            // Example: a 100-wide button is pressed, dragged to local x 99.5, then released; it
            // gets onUp but no onClick.
            if (isUp && !isClick && mIButtonSprite != null) {
                mIButtonSprite.onClick(this);
                animation(1.0f,1.2f);
            }
        } else if (pSceneTouchEvent.isActionMove()) {
            if ((pTouchAreaLocalX < 1) || (pTouchAreaLocalX > getWidth() - 1)
                    || (pTouchAreaLocalY < 1) || (pTouchAreaLocalY > getHeight() - 1)) {
                setScale(1.0f);
                if (mIButtonSprite != null) {
                    mIButtonSprite.onMoveOut(this);
                }
                isUp = false;
            }
            if (mIButtonSprite != null) {
                mIButtonSprite.onMove(this);
            }
        } else if (pSceneTouchEvent.isActionOutside()) {
        }
        // Every touch is consumed, so touch areas checked after this one don't get it.
        return true;
    }


    /**
     * Runs over 0.05 s and leaves the sprite at the end scale; a later move to the border sets it
     * back to 1.0.
     */
    public void animation(float start, float end){
        // khoi tao hieu ung phong to
        float pDuration=0.05f;
        ScaleModifier mScaleModifier = new ScaleModifier(pDuration, start, end);
        registerEntityModifier(mScaleModifier);
    }

    public IButtonSprite getmIButtonSprite() {
        return mIButtonSprite;
    }

    public void setmIButtonSprite(IButtonSprite mIButtonSprite) {
        this.mIButtonSprite = mIButtonSprite;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
