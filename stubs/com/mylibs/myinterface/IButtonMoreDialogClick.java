/* Stand-in for the maker's com.mylibs library (not served): the more-apps dialog's button callbacks. */
package com.mylibs.myinterface;

import android.view.View;

public interface IButtonMoreDialogClick {
	void onclickYes(View v);

	void onclickNo(View v);

	void onclickRate(View v);
}
