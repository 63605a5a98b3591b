// Stand-in for the phone's screen as a user reads it: the visible views of a window as lines of text.
package stubs.device;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsSpinner;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class Views {
	static final int ROWS = 30;
	private static Field pagePosition, scrollListener, dataChanged, needSync;

	/** The id's resource name, or "" when it has none. */
	static String id(View v) {
		int id = v.getId();
		if (id == View.NO_ID || id >>> 24 == 0)
			return "";
		try {
			return v.getResources().getResourceEntryName(id);
		} catch (Resources.NotFoundException e) {
			return "";
		}
	}

	static String text(TextView v) {
		return v.getText() == null ? "" : v.getText().toString().replaceAll("\\s+", " ").trim();
	}

	static boolean clickable(View v) {
		return v.isClickable() || v.hasOnClickListeners();
	}

	static boolean list(View v) {
		return v instanceof AdapterView && !(v instanceof AbsSpinner);
	}

	/** The children a user sees: of a pager only the current page (and its decor). */
	static List<View> children(ViewGroup g) {
		List<View> out = new ArrayList<>();
		for (int i = 0; i < g.getChildCount(); i++) {
			View c = g.getChildAt(i);
			if (c.getVisibility() == View.VISIBLE && (!(g instanceof ViewPager) || current((ViewPager) g, c)))
				out.add(c);
		}
		return out;
	}

	private static boolean current(ViewPager p, View page) {
		ViewPager.LayoutParams lp = (ViewPager.LayoutParams) page.getLayoutParams();
		try {
			if (pagePosition == null) {
				pagePosition = ViewPager.LayoutParams.class.getDeclaredField("position");
				pagePosition.setAccessible(true);
			}
			return lp.isDecor || pagePosition.getInt(lp) == p.getCurrentItem();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Appends the lines a user reads in v. */
	static void lines(View v, List<String> out) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		String id = id(v);
		if (v instanceof WebView) {
			out.add("web " + shadowOf((WebView) v).getLastLoadedUrl());
		} else if (list(v)) {
			AdapterView<?> l = (AdapterView<?>) v;
			int n = l.getAdapter() == null ? 0 : l.getAdapter().getCount();
			out.add("list" + (id.isEmpty() ? "" : " @" + id) + " (" + n + " rows)" + (n > 0 ? ":" : ""));
			int[] at = at(l);
			for (int i = 0; i < Math.min(n, ROWS); i++)
				out.add("  " + (i + 1) + ". " + String.join(" | ", row(l, i)));
			back(l, at);
			if (n > ROWS)
				out.add("  ... " + (n - ROWS) + " more rows (row <n>)");
		} else if (v instanceof NumberPicker) {
			NumberPicker p = (NumberPicker) v;
			out.add("wheel" + (id.isEmpty() ? "" : " @" + id) + " = \"" + values(p)[p.getValue() - p.getMinValue()] + "\" (" + String.join(" | ", values(p)) + ")");
		} else if (v instanceof ViewGroup && v.getClass().getSimpleName().contains("Headlayout")) {
			List<String> in = new ArrayList<>();
			for (View c : children((ViewGroup) v))
				lines(c, in);
			out.add("title: " + String.join(" ", in));
		} else if (v instanceof ViewGroup && clickable(v) && simple(v)) {
			List<String> in = new ArrayList<>();
			for (View c : children((ViewGroup) v))
				lines(c, in);
			String s = in.isEmpty() ? label(v, id) : String.join(" ", in);
			if (!s.isEmpty())
				out.add(mark(v, s));
		} else if (v instanceof ViewGroup) {
			if (v instanceof ViewPager)
				out.add(pager((ViewPager) v, id));
			for (View c : children((ViewGroup) v))
				lines(c, out);
		} else if (v instanceof EditText) {
			CharSequence hint = ((EditText) v).getHint();
			out.add((id.isEmpty() ? "field" : "@" + id) + " = \"" + ((EditText) v).getText() + "\"" + (hint == null || hint.length() == 0 ? "" : " (" + hint + ")")
					+ (v.isEnabled() ? "" : " (off)"));
		} else if (v instanceof CompoundButton) {
			boolean on = ((CompoundButton) v).isChecked();
			String t = text((TextView) v);
			out.add((v instanceof RadioButton ? on ? "(o) " : "( ) " : on ? "[x] " : "[ ] ") + (t.isEmpty() ? "@" + id : t));
		} else if (v instanceof TextView) {
			String t = text((TextView) v);
			if (!t.isEmpty())
				out.add(clickable(v) ? mark(v, t) : t);
		} else if (clickable(v)) {
			String s = label(v, id);
			if (!s.isEmpty())
				out.add(mark(v, s));
		}
	}

	/** The values a wheel shows, in order. */
	static String[] values(NumberPicker p) {
		String[] shown = p.getDisplayedValues();
		if (shown == null) {
			shown = new String[p.getMaxValue() - p.getMinValue() + 1];
			for (int i = 0; i < shown.length; i++)
				shown[i] = String.valueOf(p.getMinValue() + i);
		}
		return shown;
	}

	static NumberPicker wheel(View v) {
		if (v instanceof NumberPicker)
			return (NumberPicker) v;
		if (v instanceof ViewGroup)
			for (View c : children((ViewGroup) v)) {
				NumberPicker p = wheel(c);
				if (p != null)
					return p;
			}
		return null;
	}

	private static String label(View v, String id) {
		CharSequence d = v.getContentDescription();
		return d != null && d.length() > 0 ? d.toString() : id.isEmpty() ? "" : "@" + id;
	}

	private static String mark(View v, String s) {
		return "[" + s + (v.isSelected() ? " *" : "") + (v.isEnabled() ? "" : " (off)") + "]";
	}

	/** A clickable group that reads as one button: nothing inside it is clicked, typed into or scrolled on its own. */
	private static boolean simple(View v) {
		if (v instanceof ViewGroup)
			for (View c : children((ViewGroup) v))
				if (clickable(c) || c instanceof EditText || list(c) || c instanceof ViewPager || c instanceof WebView || !simple(c))
					return false;
		return true;
	}

	private static String pager(ViewPager p, String id) {
		PagerAdapter a = p.getAdapter();
		int n = a == null ? 0 : a.getCount();
		StringBuilder s = new StringBuilder("pager" + (id.isEmpty() ? "" : " @" + id) + " page " + (p.getCurrentItem() + 1) + "/" + n);
		for (int i = 0; i < n; i++) {
			CharSequence t = a.getPageTitle(i);
			if (t != null)
				s.append(i == 0 ? " tabs: " : " | ").append(i == p.getCurrentItem() ? "*" + t + "*" : t);
		}
		return s.toString();
	}

	/** The lines of row i, as the list lays it out (see rowView). */
	static List<String> row(AdapterView<?> l, int i) {
		List<String> out = new ArrayList<>();
		View v = rowView(l, i);
		if (v != null)
			lines(v, out);
		return out;
	}

	/**
	 * Row i as the list itself lays it out, or null when it has none. For a row away from the screen
	 * the list lays out all its rows from the first, with room for them all: the rows on screen keep
	 * their views and state (a new size is not taken for new data, so no row on screen is handed to
	 * the adapter again), the others come from the list's recycler as on a scroll, and the scroll
	 * listener is held back so that no next page loads. back(l, at(l)) returns the list to its height
	 * and place, with the same views on the same rows.
	 */
	static View rowView(AdapterView<?> l, int i) {
		if (!laidOut(l, i) && l instanceof AbsListView)
			layout((AbsListView) l, 1 << 20, 0, 0);
		return laidOut(l, i) ? l.getChildAt(i - l.getFirstVisiblePosition()) : null;
	}

	private static boolean laidOut(AdapterView<?> l, int i) {
		int first = l.getFirstVisiblePosition();
		return i >= first && i - first < l.getChildCount();
	}

	static int[] at(AdapterView<?> l) {
		return new int[] { l.getFirstVisiblePosition(), l.getChildCount() == 0 ? 0 : l.getChildAt(0).getTop() - l.getPaddingTop(), l.getHeight() };
	}

	static void back(AdapterView<?> l, int[] at) {
		if (l instanceof AbsListView && !Arrays.equals(at, at(l)))
			layout((AbsListView) l, at[2], at[0], at[1]);
	}

	/** Lays the list out at the height with row first at top, as its own layout pass does. */
	private static void layout(AbsListView l, int height, int first, int top) {
		try {
			if (scrollListener == null) {
				scrollListener = AbsListView.class.getDeclaredField("mOnScrollListener");
				dataChanged = AdapterView.class.getDeclaredField("mDataChanged");
				needSync = AdapterView.class.getDeclaredField("mNeedSync");
				for (Field f : new Field[] { scrollListener, dataChanged, needSync })
					f.setAccessible(true);
			}
			Object listener = scrollListener.get(l);
			scrollListener.set(l, null);
			try {
				boolean changed = dataChanged.getBoolean(l), sync = needSync.getBoolean(l);
				l.setBottom(l.getTop() + height); // AbsListView.onSizeChanged takes it for new data
				dataChanged.setBoolean(l, changed);
				needSync.setBoolean(l, sync);
				l.setSelectionFromTop(first, top);
				l.measure(View.MeasureSpec.makeMeasureSpec(l.getWidth(), View.MeasureSpec.EXACTLY),
						View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
				l.layout(l.getLeft(), l.getTop(), l.getRight(), l.getTop() + height);
			} finally {
				scrollListener.set(l, listener);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The visible lists under v, outermost first. */
	static void lists(View v, List<AdapterView<?>> out) {
		if (list(v))
			out.add((AdapterView<?>) v);
		else if (v instanceof ViewGroup)
			for (View c : children((ViewGroup) v))
				lists(c, out);
	}

	static List<ViewPager> pagers(View v, List<ViewPager> out) {
		if (v instanceof ViewPager)
			out.add((ViewPager) v);
		if (v instanceof ViewGroup)
			for (View c : children((ViewGroup) v))
				pagers(c, out);
		return out;
	}

	/** The first visible view showing the text (exactly, or containing it), content description or "@id". */
	static View search(View v, String target, boolean exact) {
		if (v.getVisibility() != View.VISIBLE)
			return null;
		if (matches(v, target, exact))
			return v;
		if (v instanceof ViewGroup)
			for (View c : children((ViewGroup) v)) {
				View found = search(c, target, exact);
				if (found != null)
					return found;
			}
		return null;
	}

	/** Every visible view showing exactly the text (or with the id "@id"), in screen order. */
	static void all(View v, String target, List<View> out) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (matches(v, target, true))
			out.add(v);
		if (v instanceof ViewGroup)
			for (View c : children((ViewGroup) v))
				all(c, target, out);
	}

	private static boolean matches(View v, String t, boolean exact) {
		if (t.startsWith("@"))
			return t.substring(1).equals(id(v)) || t.equals("@field") && v instanceof EditText && id(v).isEmpty();
		CharSequence d = v.getContentDescription();
		return v instanceof TextView && same(text((TextView) v), t, exact) || d != null && same(d.toString(), t, exact);
	}

	private static boolean same(String s, String t, boolean exact) {
		return exact ? s.equals(t) : !s.isEmpty() && s.contains(t);
	}
}
