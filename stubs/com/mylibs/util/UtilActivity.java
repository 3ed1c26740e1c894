/* Stand-in for the maker's com.mylibs library (not served): the screen's size in pixels. */
package com.mylibs.util;

import android.app.Activity;

public class UtilActivity {
	public static int getWidthScreen(Activity mActivity) {
		return mActivity.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getHeightScreen(Activity mActivity) {
		return mActivity.getResources().getDisplayMetrics().heightPixels;
	}
}
