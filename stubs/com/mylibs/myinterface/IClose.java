/* Stand-in for the maker's com.mylibs library (not served): called when something has closed or ended. */
package com.mylibs.myinterface;

public interface IClose {
	void onClose();
}
