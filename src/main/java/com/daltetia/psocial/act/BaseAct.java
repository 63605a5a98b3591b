package com.daltetia.psocial.act;

import android.os.SystemClock;

/**
 * The app's activity base plus cktm, which screens ask first in onClick.
 */
public abstract class BaseAct extends com.daltetia.zhyc.act.BaseAct {
	private long clickTime;
	private int clickId;

	/**
	 * True for a second tap on the same view within half a second; the caller then ignores it.
	 */
	public boolean cktm(int viewId) {
		long now = SystemClock.uptimeMillis();
		boolean repeated = viewId == clickId && now - clickTime < 500;
		clickId = viewId;
		clickTime = now;
		return repeated;
	}
}
