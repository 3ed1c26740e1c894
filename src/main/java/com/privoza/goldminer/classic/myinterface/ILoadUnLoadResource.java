/*
 * A pair of calls for loading and then releasing a component's resources.
 */
package com.privoza.goldminer.classic.myinterface;

public interface ILoadUnLoadResource {
    void loadResource();
    void unLoadResource();
}
