/*
 * Callbacks for the touch phases of an animated sprite button: down, up, click, move and move out,
 * each taking and returning an AnimatedSprite.
 */
package com.privoza.goldminer.classic.myinterface;

import org.andengine.entity.sprite.AnimatedSprite;

public interface IButtonAnimatedSprite {
    AnimatedSprite onDown(AnimatedSprite mSprite);
    AnimatedSprite onUp(AnimatedSprite mSprite);
    AnimatedSprite onClick(AnimatedSprite mSprite);
    AnimatedSprite onMove(AnimatedSprite mSprite);
    AnimatedSprite onMoveOut(AnimatedSprite mSprite);
}
