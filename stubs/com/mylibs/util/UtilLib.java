/* Stand-in for the maker's com.mylibs library (not served): background work, store links, random numbers, bitmaps. */
package com.mylibs.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.mylibs.myinterface.IDoBackGround;

import java.util.Random;

public class UtilLib {
	private static UtilLib instance;
	private final Random mRandom = new Random();

	public static UtilLib getInstance() {
		if (instance == null) {
			instance = new UtilLib();
		}
		return instance;
	}

	/** onDoBackGround runs on a new thread, then onCompleted on the UI thread. */
	public void doBackGround(final IDoBackGround mIDoBackGround) {
		final Handler mHandler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				mIDoBackGround.onDoBackGround(false);
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						mIDoBackGround.onCompleted();
					}
				});
			}
		}).start();
	}

	public void showDetailApp(Context mContext, String packageName) {
		openStore(mContext, "market://details?id=" + packageName);
	}

	public void nextMyListAppOnGooglePlay(Context mContext, String storeName) {
		openStore(mContext, "market://search?q=pub:" + storeName);
	}

	private void openStore(Context mContext, String uri) {
		Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startActivity(mIntent);
	}

	/** A uniform random number from min to max, both included. */
	public int getRandomIndex(int min, int max) {
		return min + mRandom.nextInt(max - min + 1);
	}

	public Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
		return Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
	}
}
