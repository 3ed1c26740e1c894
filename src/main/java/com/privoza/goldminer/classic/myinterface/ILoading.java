/*
 * A pair of calls for showing and then closing a loading-completed state.
 */
package com.privoza.goldminer.classic.myinterface;

public interface ILoading {
    void showLoadingCompleted();
    void closeLoadingCompleted();
}
