/* Stand-in for the maker's com.mylibs library (not served): work for UtilLib.doBackGround. */
package com.mylibs.myinterface;

public interface IDoBackGround {
	void onDoBackGround(boolean isCancelled);

	void onCompleted();
}
