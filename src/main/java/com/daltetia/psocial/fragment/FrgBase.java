package com.daltetia.psocial.fragment;

import android.os.Bundle;
import android.view.View;

import com.mdx.framework.activity.MFragment;

/**
 * Base of the forum's fragments. Subclasses call super.create first and bind their own views.
 */
public abstract class FrgBase extends MFragment implements View.OnClickListener {

	@Override
	protected void create(Bundle savedInstanceState) {
	}

	public abstract void setOnClick();
}
