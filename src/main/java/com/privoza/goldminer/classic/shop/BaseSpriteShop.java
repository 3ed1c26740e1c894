/*
 * A sprite for a shop item that carries an int type and an int price, both set by the constructor
 * and changeable through setters.
 */
package com.privoza.goldminer.classic.shop;

import com.privoza.goldminer.classic.base.BaseSprite;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BaseSpriteShop extends BaseSprite{
    int type;
    /**
     * The initial 0 is always replaced by the constructor's price argument.
     */
    int price=0;

    public BaseSpriteShop(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, int type, int price) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.type = type;
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
