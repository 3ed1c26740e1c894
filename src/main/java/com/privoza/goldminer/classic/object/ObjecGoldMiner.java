/*
 * A base class that keeps a public reference to the MainGame for subclasses to use.
 */
package com.privoza.goldminer.classic.object;

import com.privoza.goldminer.classic.MainGame;

public class ObjecGoldMiner {
    public MainGame mMainGame;
    public ObjecGoldMiner(MainGame mMainGame) {
        this.mMainGame = mMainGame;
    }
}
