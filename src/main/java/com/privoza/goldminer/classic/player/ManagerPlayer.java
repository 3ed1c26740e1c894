/*
 * Loads, places and animates the player character and the rotating strength wheel behind it on the
 * play scene. Call loadResource before attachPlayer, because attachPlayer reads the player
 * texture's size and builds both sprites from the loaded regions. animationPlayer slides the
 * player down into view, and hide_animationPlayer moves it off screen; both turn off scene clicks
 * first and then run an optional IClose callback. The other animation_ methods stop any running
 * player animation and play frame sequences from the tiled sheet. unLoadResource releases every
 * atlas gathered in the two lists.
 */
package com.privoza.goldminer.classic.player;

import com.baselib.myconfig.ConfigScreen;
import com.privoza.goldminer.classic.MainGame;
import com.privoza.goldminer.classic.PlayScene;
import com.privoza.goldminer.classic.base.BasePlayer;
import com.privoza.goldminer.classic.myinterface.ILoadUnLoadResource;
import com.privoza.goldminer.classic.object.ObjecGoldMiner;
import com.mylibs.myinterface.IClose;

import java.util.ArrayList;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.ease.EaseBackOut;

public class ManagerPlayer extends ObjecGoldMiner implements ILoadUnLoadResource {
    TiledTextureRegion player_TR;
    ITextureRegion wheelStrength;
    BasePlayer  player_SP;
    Sprite  wheelStrength_SP;
    PlayScene mPlayScene;


    /**
     * The MainGame loaders receive these lists in loadResource, and unLoadResource unloads and
     * clears whatever atlases they hold.
     */
    ArrayList<BuildableBitmapTextureAtlas> mListBuildableBitmapTextureAtlas;
    ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas;
    public ManagerPlayer(MainGame mMainGame,PlayScene mPlayScene) {
        super(mMainGame);
        this.mPlayScene=mPlayScene;
        mListBuildableBitmapTextureAtlas=new ArrayList<>();
        mListBitmapTextureAtlas=new ArrayList<>();
    }


    public void attachPlayer()
    {
        // The wheel is attached before the player so that the player draws on top of it.
        wheelStrength_SP=new Sprite(0,0,wheelStrength,mMainGame.getVertexBufferObjectManager());
        mPlayScene.getmRectangle_main().attachChild(wheelStrength_SP);

        // The player is centred horizontally, shifted 20 pixels right, and placed 1.2 of its
        // height above the parent's top edge, so it starts out of view. animationPlayer slides it
        // from here down to y = 0.
        float pX=ConfigScreen.SCREENWIDTH/2-player_TR.getWidth()/2+20,pY=-player_TR.getHeight()-player_TR.getHeight()/5;
        player_SP=new BasePlayer(pX,pY,player_TR,mMainGame.getVertexBufferObjectManager());
        mPlayScene.getmRectangle_main().attachChild(player_SP);

        pX=ConfigScreen.SCREENWIDTH/2-wheelStrength_SP.getWidth()/2+25;pY=-22;
        wheelStrength_SP.setPosition(pX,pY);
        // The wheel stays invisible while it spins, and animation_eatSTRENGTH shows it only while
        // that sequence plays.
        wheelStrength_SP.setAlpha(0);
        animationRotateWheelStrength(wheelStrength_SP);
    }

    void animationRotateWheelStrength(Sprite mSprite)
    {
        // One full turn every 1.5 seconds, repeated without end by the LoopEntityModifier.
        RotationModifier mRotationModifier=new RotationModifier(1.5f,0,360);
        LoopEntityModifier mLoopEntityModifier=new LoopEntityModifier(mRotationModifier);
        mSprite.registerEntityModifier(mLoopEntityModifier);
    }

    @Override
    public void loadResource() {
        // The sheet is cut into 6 columns by 2 rows, giving 12 frames (0 to 11), which the
        // animation_ methods index.
        player_TR= mMainGame.loadTiledTextureRegion("player/","player.png",1134,346,6,2,mListBuildableBitmapTextureAtlas);
        wheelStrength = mMainGame.loadTextureRegion("player/","wheelStrength.png",270,270,mListBitmapTextureAtlas);
    }

    @Override
    public void unLoadResource() {
        // Unloads each atlas, then empties the lists so a later load starts fresh.
        for (BuildableBitmapTextureAtlas mBAtlas:mListBuildableBitmapTextureAtlas)
        {
            mBAtlas.unload();
        }
        mListBuildableBitmapTextureAtlas.clear();
        for (BitmapTextureAtlas mBAtlas:mListBitmapTextureAtlas)
        {
            mBAtlas.unload();
        }
        mListBitmapTextureAtlas.clear();
    }

    public void animationPlayer(final IClose mIClose)
    {

        // Scene clicks are turned off before the player enters, and this method does not turn them
        // back on.
        mPlayScene.setClick_Rectangle(false);
        float pY;
        // This is the same off-screen start height that attachPlayer uses, so the move begins
        // where the player was placed.
        pY=-player_TR.getHeight()-player_TR.getHeight()/5;
        // Over 0.8 seconds the player moves to y = 0, and the back-out ease makes it overshoot
        // slightly before settling.
        MoveYModifier mModifier=new MoveYModifier(0.8f,pY,0,EaseBackOut.getInstance()){
            // The flag makes the frame reset and the callback run once, even if the finish hook
            // fires again.
            boolean isFinish=true;
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);

                if(isFinish) {
                    // stopAnimation(0) halts any running frame sequence and shows frame 0.
                    player_SP.stopAnimation(0);
                    if (mIClose!=null)
                    {
                        mIClose.onClose();
                    }
                    isFinish=false;
                }

            }
        };
        player_SP.registerEntityModifier(mModifier);

    }

    public void hide_animationPlayer(IClose mIClose)
    {
        mPlayScene.setClick_Rectangle(false);
        player_SP.stopAnimation(0);
        // This moves the player far below the visible area at once, with no animation, and the
        // callback then runs straight away.
        player_SP.setY(5000);
        if (mIClose!=null)
        {
            mIClose.onClose();
        }
    }
    public BasePlayer getPlayer_SP() {
        return player_SP;
    }

    public void setPlayer_SP(BasePlayer player_SP) {
        this.player_SP = player_SP;
    }

    public void animation_eatSTRENGTH(){
        this.player_SP.stopAnimation(0);
        wheelStrength_SP.setAlpha(1);
        // Eight frames at 100 ms each take 0.8 seconds: frames 9, 10 and 11, then 10 and 11
        // alternating, and finally back to the resting frame 0. The sequence plays once.
        this.player_SP.animate(new long[]{100, 100, 100,100,100,100,100,100}, new int[]{ 9,10,11,10,11,10,11,0}, false, new AnimatedSprite.IAnimationListener() {
            @Override
            public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) {

            }

            @Override
            public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {

            }

            @Override
            public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount) {

            }

            @Override
            public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
                // The wheel is hidden again only after the whole sequence has played out.
                wheelStrength_SP.setAlpha(0);

            }
        });
    }
    public void animation_throwBom()
    {
        this.player_SP.stopAnimation(0);
        // Six frames at 100 ms each: frames 4 to 8 once, then back to frame 0.
        this.player_SP.animate(new long[]{100, 100,100,100,100,100}, new int[]{4,5,6,7,8,0}, false);
    }
    public void animation_default_Player(){
        player_SP.stopAnimation(0);
    }

    public void animation_moveup_Arrow() {
        this.player_SP.stopAnimation(0);
        // Frames 0 to 3 loop until another animation_ call stops them.
        this.player_SP.animate(new long[]{100, 100, 100,100}, new int[]{0,1,2,3},true);
    }


    public void animation_movedown_Arrow() {
        this.player_SP.stopAnimation(0);
        // Frames 0 to 3 play once (0.4 seconds) and the player stays on frame 3, because nothing
        // resets it to 0.
        this.player_SP.animate(new long[]{100,100, 100,100}, new int[]{0,1,2,3},false);
    }
}
