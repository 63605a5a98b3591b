package io.rong.app;

import io.rong.app.callback.CallBackOnly;

/**
 * Chat module state: the app's hooks for the chat screens.
 */
public class F {
	public static CallBackOnly mCallBackOnly;
}
