package com.daltetia.psocial.view;

/**
 * Answer of a list to its screen: goReturnDo gets the list's total after each page.
 */
public abstract class CallBackOnly {
	public abstract void goReturnDo(Object object);
}
