/*
 * Callbacks for the touch phases of a plain sprite button, each taking and returning a Sprite.
 */
package com.privoza.goldminer.classic.myinterface;

import org.andengine.entity.sprite.Sprite;

public interface IButtonSprite {
    Sprite onDown(Sprite mSprite);
    Sprite onUp(Sprite mSprite);
    Sprite onClick(Sprite mSprite);
    Sprite onMove(Sprite mSprite);
    Sprite onMoveOut(Sprite mSprite);
}
