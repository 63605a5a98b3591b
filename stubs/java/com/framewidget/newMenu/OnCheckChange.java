// Stand-in for the app framework's tab-change callback of SlidingFragment.
package com.framewidget.newMenu;

public interface OnCheckChange {
	void onCheckedChanged(int previousCheckId, int checkId);
}
