// Stand-in for the app framework's data-load hook of tab fragments.
package com.framewidget.newMenu;

public interface ICallback {
	void dataLoad_ICallback();
}
