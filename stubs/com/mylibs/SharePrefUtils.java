/* Stand-in for the maker's com.mylibs library (not served): the game's stored values, in SharedPreferences. */
package com.mylibs;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePrefUtils {
	private static SharedPreferences mSharedPreferences;

	public static void init(Context mContext) {
		mSharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
	}

	public static void putInt(String key, int value) {
		mSharedPreferences.edit().putInt(key, value).apply();
	}

	public static int getInt(String key, int defaultValue) {
		return mSharedPreferences.getInt(key, defaultValue);
	}

	public static void clearAll() {
		mSharedPreferences.edit().clear().apply();
	}
}
