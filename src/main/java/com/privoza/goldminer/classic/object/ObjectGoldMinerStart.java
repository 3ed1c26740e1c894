/*
 * A base class like ObjecGoldMiner, but it keeps a public reference to a StartGame.
 */
package com.privoza.goldminer.classic.object;

import com.privoza.goldminer.classic.StartGame;

public class ObjectGoldMinerStart {
    public StartGame mMainGame;

    public ObjectGoldMinerStart(StartGame mMainGame) {
        this.mMainGame = mMainGame;
    }
}
