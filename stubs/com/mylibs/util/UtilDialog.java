/* Stand-in for the maker's com.mylibs library (not served): a dialog with no title on a transparent window. */
package com.mylibs.util;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public class UtilDialog {
	public static void setBackGroundTras(Dialog mDialog) {
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
}
