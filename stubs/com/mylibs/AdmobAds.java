/*
 * Ad stand-in for the maker's com.mylibs library (not served). No ad service is reached: the banner is a plain
 * placeholder view put into the given layout, and interstitials show nothing.
 */
package com.mylibs;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdmobAds {
	private static AdmobAds instance;
	private boolean isShow;

	public static AdmobAds getInstance() {
		if (instance == null) {
			instance = new AdmobAds();
		}
		return instance;
	}

	public void setIsShow(boolean isShow) {
		this.isShow = isShow;
	}

	public void addAdView_For_LayoutView(Activity mActivity, int layoutId, String key, boolean isTop) {
		ViewGroup mLayout = (ViewGroup) mActivity.findViewById(layoutId);
		TextView mBanner = new TextView(mActivity);
		mBanner.setText("Ad banner");
		mBanner.setGravity(Gravity.CENTER);
		mBanner.setTextColor(Color.BLACK);
		mBanner.setBackgroundColor(Color.LTGRAY);
		mBanner.setMinimumWidth(320);
		mBanner.setMinimumHeight(50);
		mLayout.removeAllViews();
		mLayout.addView(mBanner);
	}

	public void iniInterstitialAd(Activity mActivity, String key) {
	}

	public void showInterstitialAdRandom(int random) {
	}

	public void showInterstitialAd() {
	}
}
