/* Stand-in for the maker's com.mylibs library (not served): the debug log switch. */
package com.mylibs;

public class L {
	public static boolean DEBUG = false;

	public static void setDEBUG(boolean isDebug) {
		DEBUG = isDebug;
	}
}
