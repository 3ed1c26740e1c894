/*
 * Builds a full-screen Android dialog with yes, no and rate buttons above a ViewPager of five
 * promoted apps, whose images come from assets and whose pages open store details when tapped. The
 * constructor sizes the root to the screen and the pager by orientation, then starts a Handler
 * loop that moves the pager every three seconds and turns back at each end. show() clears pending
 * ticks and restarts that loop. Button results go to an IButtonMoreDialogClick listener when one
 * is set; without one, yes finishes the hosting Activity.
 */
package com.privoza.goldminer.classic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mylibs.myinterface.IButtonMoreDialogClick;
import com.mylibs.util.UtilActivity;
import com.mylibs.util.UtilDialog;
import com.mylibs.util.UtilLib;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;

public class DialogMoreAppViewPage extends Dialog {

	ViewPager mViewPager;
	int hview = 0;
	Context context;

	/**
	 * Pixel sizes are computed once in the constructor; ItemAdapter reads the pager sizes when it
	 * builds each page.
	 */
	int SCREENWIDTH = 0;
	int LAYOUT_WIDTH = 0;
	int LAYOUT_HIEGHT = 0;

	int WIDTH_VIEWPAGER = 0;
	int HIEGHT_VIEWPAGER = 0;

	IButtonMoreDialogClick moreDialogClick;

	/**
	 * The context must be an Activity, because it is cast to one for screen size and finish(); any
	 * other context throws ClassCastException.
	 */
	public DialogMoreAppViewPage(Context context) {
		super(context);
		this.context = context;
		UtilDialog.setBackGroundTras(this);
		setCancelable(true);
		setContentView(R.layout.dialog_moreapp);
		Button btn_yes = (Button) findViewById(R.id.btn_yes);
		Button btn_no = (Button) findViewById(R.id.btn_no);
		Button btn_rate = (Button) findViewById(R.id.btn_rate);
		handlerButton(btn_yes);
		handlerButton(btn_no);
		handlerButton(btn_rate);
		Activity mActivity = (Activity) context;

		SCREENWIDTH = UtilActivity.getWidthScreen(mActivity);
		LAYOUT_WIDTH = SCREENWIDTH;
		LAYOUT_HIEGHT = UtilActivity.getHeightScreen(mActivity);

		RelativeLayout layoutRoot = (RelativeLayout) findViewById(R.id.layoutRoot);

		// mang ngang
		if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			// In landscape the pager height is 70% of the screen height, and its width follows at
			// 750:417; a height of 1080 gives 108*7=756, then 756*750/417=1359 after integer
			// truncation.
			layoutRoot.getLayoutParams().width = LAYOUT_WIDTH;
			layoutRoot.getLayoutParams().height = LAYOUT_HIEGHT;

			HIEGHT_VIEWPAGER = (LAYOUT_HIEGHT / 10) * 7;
			WIDTH_VIEWPAGER = HIEGHT_VIEWPAGER * 750 / 417;
		} else {
			layoutRoot.getLayoutParams().width = LAYOUT_WIDTH;
			layoutRoot.getLayoutParams().height = LAYOUT_HIEGHT;
			// In portrait the width is 80% of the screen, and the height follows at 750:500; a
			// width of 1080 gives 864, then 864*750/500=1296.
			WIDTH_VIEWPAGER = (LAYOUT_WIDTH / 10) * 8;
			HIEGHT_VIEWPAGER = WIDTH_VIEWPAGER * 750 / 500;
			Log.e("", "Man hinh doc");
		}

		LinearLayout layoutBottom = (LinearLayout) findViewById(R.id.layoutBottom);
		// The bottom row gets the pager's width so the buttons line up under it.
		layoutBottom.getLayoutParams().width = WIDTH_VIEWPAGER;

		// init ViewPager
		mViewPager = (ViewPager) findViewById(R.id.view_pager);
		mViewPager.getLayoutParams().width = WIDTH_VIEWPAGER;
		mViewPager.getLayoutParams().height = HIEGHT_VIEWPAGER;
		ItemAdapter mItemAdapter = new ItemAdapter();
		mViewPager.setAdapter(mItemAdapter);
		autoNext(3000);
	}

	/**
	 * The button is dimmed on press and restored once the finger leaves its bounds, where false is
	 * returned. A release inside the bounds dispatches by view id. Every other path returns true,
	 * so the view's own click handling never runs.
	 */
	public void handlerButton(final View btn) {
		btn.setOnTouchListener(new View.OnTouchListener() {
			private Rect rect; // Variable rect to hold the bounds
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					btn.setAlpha(0.7f);
					rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
				} else if (!rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
					btn.setAlpha(1.0f);
					return false;
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btn.setAlpha(1.0f);
					switch (v.getId()) {
					// Without a listener, yes finishes the Activity and dismisses the dialog.
					case R.id.btn_yes:
						if (moreDialogClick != null) {
							moreDialogClick.onclickYes(v);
						} else {
							Activity mActivity = (Activity) context;
							mActivity.finish();
							DialogMoreAppViewPage.this.dismiss();
						}
						break;
					case R.id.btn_no:
						// The dialog closes before the listener is told.
						DialogMoreAppViewPage.this.dismiss();
						if (moreDialogClick != null) {
							moreDialogClick.onclickNo(v);
						}
						break;
					case R.id.btn_rate:
						// Rate always opens this app's own store page, then informs any listener.
						UtilLib.getInstance().showDetailApp(context, context.getPackageName());
						if (moreDialogClick != null) {
							moreDialogClick.onclickRate(v);
						}
						break;

					default:
						break;
					}

				}
				return true;
			}

		});
	}

	public IButtonMoreDialogClick getMoreDialogClick() {
		return moreDialogClick;
	}

	public void setMoreDialogClick(IButtonMoreDialogClick moreDialogClick) {
		this.moreDialogClick = moreDialogClick;
	}

	/**
	 * Direction flag for autoNext: false moves forward, true moves backward.
	 */
	boolean swap = false;
	Handler mHandlerAuto = new Handler();

	/**
	 * timeAuto = 1000 ~ 1 giay. The pages turn only while the dialog shows; show() starts them again.
	 */
	public void autoNext(int timeAuto) {
		// Each call posts one tick that reposts itself. With five pages, the tick at page 4 only
		// flips swap, so each end page stays for two intervals before the pager turns back.
		mHandlerAuto.postDelayed(new Runnable() {
			@Override
			public void run() {
				// The chain ends without reposting once the dialog is hidden; only another show()
				// call starts it again.
				if (!isShowing())
					return;

				if (mViewPager != null) {
					if (!swap) {
						if (mViewPager.getCurrentItem() + 1 < mViewPager.getAdapter().getCount()) {
							mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
						} else {
							swap = true;
						}
					} else {
						if (mViewPager.getCurrentItem() - 1 >= 0) {
							mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
						} else {
							swap = false;
						}
					}
				}
				autoNext(timeAuto);
			}
		}, timeAuto);
	}

	@Override
	public void show() {
		super.show();
		// Clearing every pending tick first keeps one chain alive; leftover chains would make the
		// pager advance several times per interval.
		mHandlerAuto.removeCallbacksAndMessages(null);
		autoNext(3000);
	}

	/**
	 * Page data comes from an inline JSON array, and the page count is that array's length.
	 */
	class ItemAdapter extends PagerAdapter {

		JSONArray mArray;

		public ItemAdapter() {
			// Page position p uses entry p and the asset image app(p+1).jpg.
			String data = "[";
			data += "{\"name\":\"Bubble Shooter\",\"packagename\":\"com.privoza.bubbleshooter\"},";
			data += "{\"name\":\"Brick Game\",\"packagename\":\"com.privoza.brickgame.brickbreaker\"},";
			data += "{\"name\":\"Block 7\",\"packagename\":\"com.privoza.block7.hexapuzzle\"},";
			data += "{\"name\":\"Unblock\",\"packagename\":\"com.bazooka.unblock.wormsrescue\"},";
			data += "{\"name\":\"Block Puzzle\",\"packagename\":\"com.privoza.blockpuzzle\"}";
			data += "]";
			try {
				Log.e("", "data = " + data);
				mArray = new JSONArray(data);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public int getCount() {
			return mArray.length();
		}

		@Override
		public Object instantiateItem(View container, int position) {

			// Each page is inflated fresh and sized to the pager. If the image asset is missing,
			// the IOException is logged and the page shows with no image but stays clickable.
			View view = View.inflate(context, R.layout.dialog_viewpagemoreapp, null);
			ImageView icon = (ImageView) view.findViewById(R.id.icon);
			icon.getLayoutParams().width = WIDTH_VIEWPAGER;
			icon.getLayoutParams().height = HIEGHT_VIEWPAGER;
			try {
				final String packagename = mArray.getJSONObject(position).getString("packagename");
				// Position 0 loads "DialogMoreAppViewPage/app1.jpg".
				String path = "DialogMoreAppViewPage/app" + (position + 1) + ".jpg";
				try {
					InputStream ims = context.getAssets().open(path);
					Bitmap mBitmap = BitmapFactory.decodeStream(ims);
					ims.close();
					mBitmap = UtilLib.getInstance().getResizedBitmap(mBitmap, HIEGHT_VIEWPAGER, WIDTH_VIEWPAGER);
					icon.setImageBitmap(mBitmap);
				} catch (IOException e) {
					e.printStackTrace();
				}

				view.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// packagename is captured per page, so each page opens its own app.
						UtilLib.getInstance().showDetailApp(context, packagename);
					}
				});
			} catch (JSONException e) {
				e.printStackTrace();
			}

			((ViewPager) container).addView(view);
			// The view doubles as the page key, which isViewFromObject checks by identity and
			// destroyItem removes.
			return view;
		}

		@Override
		public void destroyItem(View collection, int position, Object view) {
			((ViewPager) collection).removeView((View) view);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void finishUpdate(ViewGroup container) {
			super.finishUpdate(container);
		}

	}

}
