/* Stand-in for the AndEngine game engine (not served): how the game's size maps to the view. */
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
