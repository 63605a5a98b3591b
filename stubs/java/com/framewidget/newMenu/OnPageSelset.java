// Stand-in for the app framework's tab-selected callback of SlidingFragment.
package com.framewidget.newMenu;

public interface OnPageSelset {
	void OnPageSelseTed(int selsetPage);
}
