// Stand-in for the app framework's SlidingFragment: tab fragments above a bottom tab bar (icon, title, red dot).
package com.framewidget.newMenu;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.MFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * create builds a content frame above a tab bar, with one bar entry for each addContentView call,
 * so tabs must be added before create. A goWhere call made before create only records the index,
 * which create then opens. Switching adds the chosen fragment the first time, shows it after that,
 * hides the other added fragments, and then tells the host.
 */
public class SlidingFragment extends MFragment {
	private final Object host;
	private final List<Tab> tabs = new ArrayList<>();
	private FrameLayout content;
	private int current = -1;

	private static class Tab {
		Fragment fragment;
		String title;
		int icon;
		boolean badge;
		View view, dot;
	}

	/** host: told of tab changes when it implements OnCheckChange or OnPageSelset. */
	public SlidingFragment(Object host) {
		this.host = host;
	}

	public void addContentView(Fragment fragment, String title, int icon) {
		Tab tab = new Tab();
		tab.fragment = fragment;
		tab.title = title;
		tab.icon = icon;
		tabs.add(tab);
	}

	/** One mode only: tabs at the bottom. */
	public void setMode(int mode) {
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		float dp = getResources().getDisplayMetrics().density;
		LinearLayout root = new LinearLayout(getContext());
		root.setOrientation(LinearLayout.VERTICAL);
		content = new FrameLayout(getContext());
		content.setId(View.generateViewId());
		root.addView(content, new LinearLayout.LayoutParams(-1, 0, 1));
		LinearLayout bar = new LinearLayout(getContext());
		bar.setBackgroundColor(0xFFF7F7F7);
		for (int i = 0; i < tabs.size(); i++) {
			final int index = i;
			Tab tab = tabs.get(i);
			LinearLayout view = new LinearLayout(getContext());
			view.setOrientation(LinearLayout.VERTICAL);
			view.setGravity(Gravity.CENTER);
			view.setOnClickListener(v -> goWhere(index));
			FrameLayout frame = new FrameLayout(getContext());
			ImageView icon = new ImageView(getContext());
			icon.setImageResource(tab.icon);
			frame.addView(icon, new FrameLayout.LayoutParams((int) (28 * dp), (int) (28 * dp)));
			TextView dot = new TextView(getContext());
			dot.setText("●");
			dot.setTextSize(8);
			dot.setTextColor(0xFFFF3B30);
			dot.setVisibility(tab.badge ? View.VISIBLE : View.GONE);
			tab.dot = dot;
			frame.addView(dot, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
			view.addView(frame);
			TextView title = new TextView(getContext());
			title.setText(tab.title);
			title.setTextSize(12);
			title.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xFFE53935, 0xFF666666}));
			view.addView(title);
			tab.view = view;
			bar.addView(view, new LinearLayout.LayoutParams(0, (int) (54 * dp), 1));
		}
		root.addView(bar);
		setContentView(root);
		goWhere(Math.max(current, 0));
	}

	/** Switches to tab index. */
	public void goWhere(int index) {
		int previous = current;
		current = index;
		if (content == null)
			return;
		FragmentTransaction t = getChildFragmentManager().beginTransaction();
		for (int i = 0; i < tabs.size(); i++) {
			Tab tab = tabs.get(i);
			tab.view.setSelected(i == index);
			if (i == index && !tab.fragment.isAdded())
				t.add(content.getId(), tab.fragment);
			else if (i == index)
				t.show(tab.fragment);
			else if (tab.fragment.isAdded())
				t.hide(tab.fragment);
		}
		t.commitAllowingStateLoss();
		if (host instanceof OnCheckChange)
			((OnCheckChange) host).onCheckedChanged(previous, index);
		if (host instanceof OnPageSelset)
			((OnPageSelset) host).OnPageSelseTed(index);
	}

	/** Shows or hides the red dot on tab index. */
	public void setIsShow(boolean show, int index) {
		Tab tab = tabs.get(index);
		tab.badge = show;
		if (tab.dot != null)
			tab.dot.setVisibility(show ? View.VISIBLE : View.GONE);
	}
}
