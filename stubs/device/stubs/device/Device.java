// Stand-in for the phone: runs the app under Robolectric from its launcher, follows its screens and takes a user's commands.
package stubs.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.widget.MImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import stubs.server.StubServer;

/**
 * The phone, inside a Robolectric test. Each command acts like a user (after a moment of the
 * phone's clock), then waits until the app is quiet: posted work run, network answers delivered,
 * started screens shown. {@link #screen()} reads the screen as text. See stubs/README.md "Device".
 */
public class Device {
	/** A command that does not fit the screen: no such view, no dialog, no list. */
	public static class Miss extends RuntimeException {
		Miss(String msg) {
			super(msg);
		}
	}

	private static class Entry {
		final ActivityController<? extends Activity> ctl;
		final Entry caller;
		final int code;

		Entry(ActivityController<? extends Activity> ctl, Entry caller, int code) {
			this.ctl = ctl;
			this.caller = caller;
			this.code = code;
		}

		Activity act() {
			return ctl.get();
		}
	}

	private static final long MOMENT = 1000, NETWORK_LIMIT = 30000;
	/** The system's permission screen, answered through the permission request instead. */
	private static final String PERMISSION_SCREEN = "android.content.pm.action.REQUEST_PERMISSIONS";
	public final StubServer server;
	private final boolean ownServer;
	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowLooper main = shadowOf(Looper.getMainLooper());
	private final List<Entry> stack = new ArrayList<>();
	private final List<String> news = new ArrayList<>();
	private final Set<Object> answered = Collections.newSetFromMap(new IdentityHashMap<>());
	private final WeakHashMap<WebView, String> loaded = new WeakHashMap<>();
	private Entry picker;
	private Intent pick;
	private View scope;
	private int toasts, logSeen;
	private List<Thread> threads = new ArrayList<>();

	/** Starts a stand-in server and the app. */
	public Device() throws Exception {
		this(new StubServer().start(), true);
	}

	/** Starts the app on the given, started server. */
	public Device(StubServer server) {
		this(server, false);
	}

	private Device(StubServer server, boolean own) {
		this.server = server;
		ownServer = own;
		server.setAsAppServer();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
		if (found.isEmpty())
			throw new IllegalStateException("the manifest has no launcher activity");
		begin(0);
		launch(launcher.setClassName(app, found.get(0).activityInfo.name), null, -1);
		end();
	}

	/** Ends the session: the app's screens are destroyed (so they leave the app's registries), the server stopped. */
	public void close() {
		for (int i = stack.size() - 1; i >= 0; i--)
			try {
				stack.get(i).ctl.pause().stop().destroy();
			} catch (RuntimeException e) {
				// a screen that is already down
			}
		stack.clear();
		settle(); // pictures of rows laid out by the last screen() are still loading; their counts outlive the test
		if (ownServer)
			server.stop();
	}

	/** Runs one typed command (see the README); "screen" and "quit" do nothing here. */
	public void run(String line) {
		String[] w = line.trim().split("\\s+", 2);
		String arg = w.length > 1 ? w[1].trim() : "";
		String[] a = arg.split("\\s+", 2);
		String id = a[0].startsWith("@") ? a[0] : null, tail = id == null ? arg : a.length > 1 ? a[1].trim() : "";
		switch (w[0]) {
		case "tap":
			tap(arg);
			break;
		case "type":
			type(a[0], a.length > 1 ? a[1] : "");
			break;
		case "enter":
			enter(arg);
			break;
		case "row":
			row(id, Integer.parseInt(tail));
			break;
		case "more":
			more(id);
			break;
		case "page":
			page(id, Integer.parseInt(tail));
			break;
		case "swipe":
			swipe(id, tail);
			break;
		case "turn":
			turn(id, tail);
			break;
		case "hold":
			hold(arg);
			break;
		case "tab":
			tab(arg);
			break;
		case "dialog":
			dialog(arg);
			break;
		case "menu":
			menu(arg);
			break;
		case "back":
			back();
			break;
		case "pick":
			pick(a[0].isEmpty() ? new String[0] : arg.split("\\s+"));
			break;
		case "wait":
			waitFor(arg.isEmpty() ? 1 : Double.parseDouble(arg));
			break;
		case "location":
			String[] at = arg.split("\\s+", 3);
			location(Double.parseDouble(at[0]), Double.parseDouble(at.length > 1 ? at[1] : ""), at.length > 2 ? at[2] : null);
			break;
		case "wifi":
			wifi(arg);
			break;
		case "rotate":
			rotate();
			break;
		case "screen":
		case "quit":
			break;
		default:
			throw new Miss("unknown command: " + w[0]);
		}
	}

	/** Taps the first visible view with this text (or "@id"), or its nearest clickable ancestor. */
	public void tap(String target) {
		View row = scope;
		begin(MOMENT);
		scope = row;
		View v = find(target, windows(false));
		ClickableSpan link = link(v, target);
		if (link != null)
			link.onClick(v);
		else
			try {
				click(v);
			} catch (Miss m) { // the same words elsewhere on the screen, on something that takes a tap
				View other = another(target, v);
				if (other == null)
					throw m;
				click(other);
			}
		end();
	}

	private View another(String target, View first) {
		List<View> found = new ArrayList<>();
		for (View root : windows(false))
			Views.all(root, target, found);
		for (View o : found)
			for (View p = o; o != first && p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null)
				if (Views.clickable(p) || p.getParent() instanceof AdapterView && ((AdapterView<?>) p.getParent()).getOnItemClickListener() != null)
					return o;
		return null;
	}

	/** The link in a text's words that are the target (else that hold it), as a finger on them reaches it. */
	private static ClickableSpan link(View v, String target) {
		if (!(v instanceof TextView) || !(((TextView) v).getText() instanceof Spanned))
			return null;
		Spanned s = (Spanned) ((TextView) v).getText();
		ClickableSpan within = null;
		for (ClickableSpan c : s.getSpans(0, s.length(), ClickableSpan.class)) {
			String words = s.subSequence(s.getSpanStart(c), s.getSpanEnd(c)).toString();
			if (words.equals(target))
				return c;
			if (within == null && !words.isEmpty() && words.contains(target))
				within = c;
		}
		return within;
	}

	/** Replaces the text of the field "@id" (empty clears it) as a keyboard does: at the cursor, which then stands after it. */
	public void type(String field, String text) {
		begin(MOMENT);
		EditText e = field(field);
		e.requestFocus();
		e.setSelection(e.length());
		e.getText().replace(0, e.length(), text);
		e.setSelection(e.length());
		end();
	}

	/** Presses the keyboard's action key in the field: its IME action, or Enter when it has none. */
	public void enter(String field) {
		begin(MOMENT);
		EditText e = field(field);
		e.requestFocus();
		int action = e.getImeOptions() & EditorInfo.IME_MASK_ACTION;
		if (action > EditorInfo.IME_ACTION_NONE) {
			e.onEditorAction(action);
		} else {
			e.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
			e.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
		}
		end();
	}

	/**
	 * Taps row n (from 1) of the list "@id" or of the first list on the screen. A row with several
	 * clickable parts is only scrolled to; the next tap looks in it first.
	 */
	public void row(String list, int n) {
		begin(MOMENT);
		AdapterView<?> l = list(list);
		int count = l.getAdapter() == null ? 0 : l.getAdapter().getCount();
		if (n < 1 || n > count)
			throw new Miss("the list has " + count + " rows");
		View row = show(l, n - 1);
		List<View> parts = new ArrayList<>();
		clickables(row, parts);
		if (Views.clickable(row))
			row.performClick();
		else if (l.getOnItemClickListener() != null)
			l.performItemClick(row, n - 1, l.getItemIdAtPosition(n - 1));
		else if (parts.size() == 1)
			parts.get(0).performClick();
		else {
			scope = row;
			news.add("row " + n + " has " + parts.size() + " parts to tap: " + String.join(" | ", Views.row(l, n - 1)));
		}
		end();
	}

	/** Scrolls the list ("@id" or the first one) past every row to its end, as a user who wants the next page. */
	public void more(String list) {
		begin(MOMENT);
		AdapterView<?> l = list(list);
		int count = l.getAdapter() == null ? 0 : l.getAdapter().getCount();
		for (int i = l.getLastVisiblePosition() + 1; i < count - 1; i = l.getLastVisiblePosition() + 1)
			show(l, i);
		if (count > 0)
			show(l, count - 1);
		end();
	}

	/** Shows page n (from 1) of the pager "@id" or of the largest pager. */
	public void page(String pager, int n) {
		begin(MOMENT);
		ViewPager p = pager(pager);
		int count = p.getAdapter() == null ? 0 : p.getAdapter().getCount();
		if (n < 1 || n > count)
			throw new Miss("the pager has " + count + " pages");
		p.setCurrentItem(n - 1, false);
		end();
	}

	/** Swipes the pager: "left" shows the next page, "right" the previous one. */
	public void swipe(String pager, String direction) {
		begin(MOMENT);
		ViewPager p = pager(pager);
		if (!direction.equals("left") && !direction.equals("right"))
			throw new Miss("swipe left or swipe right");
		p.setCurrentItem(p.getCurrentItem() + (direction.equals("left") ? 1 : -1), false);
		end();
	}

	/** Long-presses the first visible view with this text (or "@id"): it or its nearest parent that takes a long press (a list row: the list's item long click). */
	public void hold(String target) {
		View row = scope;
		begin(MOMENT);
		scope = row;
		View v = find(target, windows(false));
		while (!v.isLongClickable() && !(v.getParent() instanceof AdapterView && ((AdapterView<?>) v.getParent()).getOnItemLongClickListener() != null))
			if (v.getParent() instanceof View)
				v = (View) v.getParent();
			else
				throw new Miss("nothing there reacts to a long press");
		if (v.isLongClickable()) {
			v.performLongClick();
		} else {
			AdapterView<?> l = (AdapterView<?>) v.getParent();
			int pos = l.getPositionForView(v);
			l.getOnItemLongClickListener().onItemLongClick(l, v, pos, l.getItemIdAtPosition(pos));
		}
		end();
	}

	/** Turns the wheel (a NumberPicker) "@id", or the first one on the screen, to the value showing this text. */
	public void turn(String wheel, String value) {
		begin(MOMENT);
		View p = wheel == null ? null : find(wheel.startsWith("@") ? wheel : "@" + wheel, windows(false));
		for (View root : windows(false))
			if (wheel == null && p == null)
				p = Views.wheel(root);
		if (!(p instanceof NumberPicker))
			throw new Miss(wheel == null ? "no wheel on the screen" : wheel + " is no wheel");
		int i = Arrays.asList(Views.values((NumberPicker) p)).indexOf(value);
		if (i < 0)
			throw new Miss("the wheel shows no \"" + value + "\"");
		((NumberPicker) p).setValue(((NumberPicker) p).getMinValue() + i);
		end();
	}

	/** Shows the pager page with this tab title, or taps the tab with this text. */
	public void tab(String title) {
		begin(MOMENT);
		List<View> w = windows(false);
		for (View root : w)
			for (ViewPager p : Views.pagers(root, new ArrayList<>()))
				for (int i = 0; p.getAdapter() != null && i < p.getAdapter().getCount(); i++)
					if (title.equals(String.valueOf(p.getAdapter().getPageTitle(i)))) {
						p.setCurrentItem(i, false);
						end();
						return;
					}
		click(find(title, w));
		end();
	}

	/** Taps a button or an item of the open dialog. */
	public void dialog(String text) {
		begin(MOMENT);
		List<View> w = windows(true);
		if (w.isEmpty())
			throw new Miss("no dialog is open");
		click(find(text, w.subList(0, 1)));
		end();
	}

	/** Chooses the item of the open popup menu (or taps the text in an open popup). */
	public void menu(String title) {
		begin(MOMENT);
		List<View> popups = new ArrayList<>();
		for (View root : windows(false))
			if (popup(root))
				popups.add(root);
		if (popups.isEmpty())
			throw new Miss("no menu is open");
		click(find(title, popups));
		end();
	}

	/** The back key: cancels a picture pick, closes the top dialog or popup, or goes back in the app. */
	public void back() {
		begin(MOMENT);
		if (pick != null)
			answerPick(Activity.RESULT_CANCELED, null);
		else if (stack.isEmpty())
			throw new Miss("the app is closed");
		else {
			View top = windows(false).get(0);
			top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		}
		end();
	}

	/**
	 * Answers the app's request for pictures with these files. A file that does not exist is made
	 * as a small PNG (a relative name in the app's cache folder).
	 */
	public void pick(String... files) {
		begin(MOMENT);
		if (pick == null)
			throw new Miss("the app asks for no picture");
		if (files.length == 0)
			throw new Miss("pick which file?");
		List<Uri> uris = new ArrayList<>();
		for (String f : files)
			uris.add(Uri.fromFile(picture(f)));
		Intent data = new Intent();
		if (uris.size() == 1)
			data.setData(uris.get(0));
		else {
			ClipData clip = ClipData.newRawUri("", uris.get(0));
			for (Uri u : uris.subList(1, uris.size()))
				clip.addItem(new ClipData.Item(u));
			data.setClipData(clip);
		}
		answerPick(Activity.RESULT_OK, data);
		end();
	}

	private File picture(String name) {
		File f = new File(name);
		if (f.exists())
			return f;
		if (!f.isAbsolute())
			f = new File(app.getCacheDir(), name);
		f.getAbsoluteFile().getParentFile().mkdirs();
		BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 64; x++)
			for (int y = 0; y < 64; y++)
				img.setRGB(x, y, (x - 32) * (x - 32) + (y - 32) * (y - 32) < 24 * 24 ? 0x1E88E5 : 0xFFFFFF);
		try {
			ImageIO.write(img, "png", f);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return f;
	}

	private void answerPick(int code, Intent data) {
		Intent request = pick;
		pick = null;
		if (stack.contains(picker))
			shadowOf(picker.act()).receiveResult(request, code, data);
	}

	/** Lets the phone's clock run for this long, answering the network meanwhile. */
	public void waitFor(double seconds) {
		begin((long) (seconds * 1000));
		end();
	}

	/** Sets the phone's last known location (GPS, now) and the place name for it, or none (null). */
	public void location(double latitude, double longitude, String place) {
		begin(0);
		locate(latitude, longitude, place);
		end();
	}

	/** The same before a Device is made: the app starts where the phone is. */
	public static void locate(double latitude, double longitude, String place) {
		Application app = RuntimeEnvironment.getApplication();
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(latitude);
		l.setLongitude(longitude);
		l.setTime(System.currentTimeMillis());
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
		List<Address> named = new ArrayList<>();
		if (place != null) {
			Address a = new Address(Locale.CHINA);
			a.setLatitude(latitude);
			a.setLongitude(longitude);
			a.setAddressLine(0, place);
			a.setFeatureName(place);
			named.add(a);
		}
		shadowOf(AMapLocationClient.geocoder(app)).setFromLocation(named);
	}

	/** Connects the phone's WiFi to the network of this name. */
	public void wifi(String ssid) {
		begin(0);
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID(ssid);
		shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
		end();
	}

	/** Turns the phone: the top screen is made again from its saved state, as Android does. */
	public void rotate() {
		begin(MOMENT);
		if (stack.isEmpty())
			throw new Miss("the app is closed");
		top().ctl.recreate();
		end();
	}

	/** The activity on top, for tests that look deeper than the screen. */
	public Activity activity() {
		return stack.isEmpty() ? null : top().act();
	}

	/** The screen as text, and what happened during the last command. */
	public String screen() {
		List<String> out = new ArrayList<>();
		if (stack.isEmpty())
			out.add("(the app is closed)");
		List<View> w = allWindows();
		Collections.reverse(w);
		for (View root : w) {
			List<String> lines = new ArrayList<>();
			Views.lines(root, lines);
			if (root == w.get(0)) {
				Activity a = top().act();
				out.add("== " + a.getClass().getSimpleName() + fragments(a) + " ==");
				if (!String.join("\n", lines).matches("(?s)(.*\n)?title: .*"))
					out.add("title: " + a.getTitle());
			} else
				out.add(popup(root) ? "-- popup --" : "-- dialog --");
			out.addAll(lines);
		}
		if (pick != null)
			out.add("picker: the app asks for a picture (pick <file>, or back)");
		out.addAll(news);
		return String.join("\n", out);
	}

	private static String fragments(Activity a) {
		return a instanceof FragmentActivity ? fragments(((FragmentActivity) a).getSupportFragmentManager().getFragments(), " ") : "";
	}

	private static String fragments(List<Fragment> list, String sep) {
		List<String> names = new ArrayList<>();
		for (Fragment f : list)
			if (f.isVisible() && f.getUserVisibleHint()) {
				String in = fragments(f.getChildFragmentManager().getFragments(), "");
				names.add(f.getClass().getSimpleName() + (in.isEmpty() ? "" : "{" + in + "}"));
			}
		return names.isEmpty() ? "" : sep + String.join(", ", names);
	}

	// ---- following the app

	private Entry top() {
		return stack.get(stack.size() - 1);
	}

	private void begin(long ms) {
		news.clear();
		scope = null;
		toasts = ShadowToast.shownToastCount();
		logSeen = server.log().size();
		threads = threads();
		for (long t = 0; t < ms; t += 100) {
			main.idleFor(Math.min(100, ms - t), TimeUnit.MILLISECONDS);
			settle();
		}
	}

	private void end() {
		settle();
		if (ShadowToast.shownToastCount() > toasts)
			news.add("toast: " + ShadowToast.getTextOfLatestToast());
		List<String> log = server.log();
		for (String line : log.subList(Math.min(logSeen, log.size()), log.size()))
			news.add("server: " + line);
	}

	/** Runs posted work and follows the app until it is quiet and no request or picture is on its way. */
	private void settle() {
		long limit = System.nanoTime() + NETWORK_LIMIT * 1000000;
		for (boolean working = false;;) {
			if (System.nanoTime() > limit) {
				news.add("busy: the app did not settle within " + NETWORK_LIMIT / 1000 + " s");
				return;
			}
			main.idle();
			if (follow())
				continue;
			int workers = workers(), waiting = ApiManager.pending() + MImageView.pending() + workers;
			if (waiting == 0 && !working)
				return;
			working = workers > 0; // once they end, what they posted runs in one more round
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** The app's own worker threads (such as a page read over HTTP) started in this command and still running. */
	private int workers() {
		int n = 0;
		for (Thread t : threads())
			if (!t.isDaemon() && !threads.contains(t) && (t.getState() == Thread.State.RUNNABLE || t.getState() == Thread.State.BLOCKED))
				n++;
		return n;
	}

	private static List<Thread> threads() {
		ThreadGroup g = Thread.currentThread().getThreadGroup();
		while (g.getParent() != null)
			g = g.getParent();
		Thread[] all = new Thread[g.activeCount() + 16];
		return new ArrayList<>(Arrays.asList(all).subList(0, g.enumerate(all)));
	}

	/** Started screens, permission requests and finished screens since the last look; true if any. */
	private boolean follow() {
		ShadowApplication sa = shadowOf(app);
		List<ShadowActivity.IntentForResult> started = new ArrayList<>();
		for (ShadowActivity.IntentForResult r; (r = sa.getNextStartedActivityForResult()) != null;)
			started.add(0, r);
		sa.clearNextStartedActivities();
		boolean changed = !started.isEmpty();
		for (ShadowActivity.IntentForResult r : started)
			started(r.intent, r.requestCode);
		for (Entry e : new ArrayList<>(stack)) {
			ShadowActivity.PermissionsRequest p = shadowOf(e.act()).getLastRequestedPermission();
			if (p != null && answered.add(p)) {
				sa.grantPermissions(p.requestedPermissions);
				news.add("permission allowed: " + String.join(", ", p.requestedPermissions).replace("android.permission.", ""));
				e.act().onRequestPermissionsResult(p.requestCode, p.requestedPermissions, new int[p.requestedPermissions.length]);
				changed = true;
			}
		}
		for (int i = stack.size() - 2; i >= 0; i--)
			if (stack.get(i).act().isFinishing()) {
				result(stack.remove(i)).ctl.destroy();
				changed = true;
			}
		if (!stack.isEmpty() && top().act().isFinishing()) {
			finishTop();
			changed = true;
		}
		for (View root : allWindows())
			changed |= pages(root);
		return changed;
	}

	/** A page a WebView loads has loaded by the next look, as on a phone: it is fetched from the server and the view's client told. */
	private boolean pages(View v) {
		boolean changed = false;
		if (v instanceof WebView) {
			WebView w = (WebView) v;
			String url = shadowOf(w).getLastLoadedUrl();
			if (url != null && !url.startsWith("javascript:") && !url.equals(loaded.put(w, url))) {
				if (url.startsWith(server.uri()))
					try {
						((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
					} catch (IOException e) {
						news.add("web: " + e);
					}
				if (shadowOf(w).getWebViewClient() != null)
					shadowOf(w).getWebViewClient().onPageFinished(w, url);
				changed = true;
			}
		} else if (v instanceof ViewGroup)
			for (View c : Views.children((ViewGroup) v))
				changed |= pages(c);
		return changed;
	}

	private void started(Intent intent, int code) {
		Entry caller = stack.isEmpty() ? null : top();
		String action = intent.getAction();
		if (PERMISSION_SCREEN.equals(action))
			return;
		String type = String.valueOf(intent.getType()) + intent.getData();
		if ((Intent.ACTION_GET_CONTENT.equals(action) || Intent.ACTION_PICK.equals(action)) && type.contains("image")) {
			picker = caller;
			pick = intent;
			return;
		}
		ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
		ComponentName c = intent.getComponent() != null ? intent.getComponent()
				: ri == null ? null : new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
		if (c == null || !c.getPackageName().equals(app.getPackageName())) {
			Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
			news.add("outside: " + describe(Intent.ACTION_CHOOSER.equals(action) && inner != null ? inner : intent));
			return;
		}
		if (ri == null)
			throw new ActivityNotFoundException("not in the manifest: " + c.getClassName());
		launch(new Intent(intent).setComponent(c), caller, code);
	}

	private static String describe(Intent i) {
		StringBuilder s = new StringBuilder(String.valueOf(i.getAction()).replace("android.intent.action.", ""));
		if (i.getData() != null)
			s.append(' ').append(i.getData());
		if (i.getType() != null)
			s.append(" (").append(i.getType()).append(')');
		Bundle x = i.getExtras();
		if (x != null)
			for (String k : new TreeSet<>(x.keySet()))
				s.append(' ').append(k.replace("android.intent.extra.", "")).append('=').append(x.get(k));
		return s.toString();
	}

	private void launch(Intent intent, Entry caller, int code) {
		Class<? extends Activity> cls;
		try {
			cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		Entry under = stack.isEmpty() ? null : top();
		if (under != null)
			under.ctl.pause();
		Entry e = new Entry(Robolectric.buildActivity(cls, intent), caller, code);
		stack.add(e);
		e.ctl.setup();
		if (under != null)
			under.ctl.stop();
	}

	private void finishTop() {
		Entry e = stack.remove(stack.size() - 1);
		e.ctl.pause();
		Entry under = stack.isEmpty() ? null : top();
		if (under != null)
			under.ctl.restart();
		result(e);
		if (under != null)
			under.ctl.resume();
		e.ctl.stop().destroy();
		if (under == null)
			news.add("the app closed");
	}

	/** Hands the finished screen's result to the screen that started it for one. */
	private Entry result(Entry e) {
		if (e.code >= 0 && stack.contains(e.caller)) {
			ShadowActivity s = shadowOf(e.act());
			shadowOf(e.caller.act()).callOnActivityResult(e.code, s.getResultCode(), s.getResultIntent());
		}
		return e;
	}

	// ---- finding views

	/** The windows of the top screen, topmost first, down to its own. */
	private List<View> allWindows() {
		List<View> out = new ArrayList<>();
		if (stack.isEmpty())
			return out;
		Activity a = top().act();
		View decor = a.getWindow().getDecorView();
		WindowManagerGlobal g = WindowManagerGlobal.getInstance();
		for (String name : g.getViewRootNames()) {
			View v = g.getRootView(name);
			Activity owner = owner(v);
			if (v != null && type(v) != WindowManager.LayoutParams.TYPE_BASE_APPLICATION && v.getVisibility() == View.VISIBLE
					&& (owner == a || owner == null))
				out.add(0, v);
		}
		out.add(decor);
		return out;
	}

	/** The windows a user can reach, topmost first: popups down to a dialog or the screen itself; or only that dialog. */
	private List<View> windows(boolean dialogsOnly) {
		if (pick != null)
			throw new Miss("the picture picker is in front: pick <file>, or back");
		List<View> out = allWindows();
		for (int i = 0; i < out.size(); i++)
			if (!popup(out.get(i)))
				return dialogsOnly ? out.subList(i, i == out.size() - 1 ? i : i + 1) : out.subList(0, i + 1);
		return out;
	}

	private static Activity owner(View v) {
		Context c = v == null ? null : v.getContext();
		while (c instanceof ContextWrapper && !(c instanceof Activity))
			c = ((ContextWrapper) c).getBaseContext();
		return c instanceof Activity ? (Activity) c : null;
	}

	private static int type(View root) {
		return root.getLayoutParams() instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) root.getLayoutParams()).type : 0;
	}

	private static boolean popup(View root) {
		return type(root) >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type(root) <= WindowManager.LayoutParams.LAST_SUB_WINDOW;
	}

	/** Finds the target in the row chosen last, then in the windows; scrolls a list to a row that has it. */
	private View find(String target, List<View> windows) {
		if (target.isEmpty() || target.equals("@"))
			throw new Miss("say which view");
		List<View> roots = new ArrayList<>(windows);
		if (scope != null && scope.isAttachedToWindow() && windows.contains(scope.getRootView()))
			roots.add(0, scope);
		for (boolean exact : new boolean[] { true, false })
			for (View root : roots) {
				View v = Views.search(root, target, exact);
				if (v != null)
					return v;
			}
		for (View root : windows) {
			List<AdapterView<?>> lists = new ArrayList<>();
			Views.lists(root, lists);
			for (AdapterView<?> l : lists) {
				int[] at = Views.at(l);
				for (int i = 0; l.getAdapter() != null && i < l.getAdapter().getCount(); i++) {
					View row = Views.rowView(l, i);
					if (row != null && Views.search(row, target, false) != null) {
						Views.back(l, at);
						return Views.search(show(l, i), target, false);
					}
				}
				Views.back(l, at);
			}
		}
		throw new Miss("nothing shows \"" + target + "\"");
	}

	private void click(View v) {
		for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
			if (Views.clickable(p)) {
				if (!p.isEnabled())
					throw new Miss("it is disabled");
				p.performClick();
				return;
			}
			if (p.getParent() instanceof AdapterView && ((AdapterView<?>) p.getParent()).getOnItemClickListener() != null) {
				AdapterView<?> l = (AdapterView<?>) p.getParent();
				int pos = l.getPositionForView(p);
				l.performItemClick(p, pos, l.getItemIdAtPosition(pos));
				return;
			}
		}
		int[] at = new int[2];
		v.getLocationOnScreen(at);
		View under = under(v.getRootView(), at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2);
		if (under == null)
			throw new Miss("nothing there reacts to a tap");
		click(under); // a touch on a view that takes none goes to what lies under it
	}

	/** The topmost clickable view at a point of the screen (later siblings lie on top). */
	private static View under(View v, int x, int y) {
		int[] at = new int[2];
		v.getLocationOnScreen(at);
		if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight())
			return null;
		View found = Views.clickable(v) ? v : null;
		if (v instanceof ViewGroup)
			for (View c : Views.children((ViewGroup) v)) {
				View u = under(c, x, y);
				if (u != null)
					found = u;
			}
		return found;
	}

	private static void clickables(View v, List<View> out) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (Views.clickable(v))
			out.add(v);
		else if (v instanceof android.view.ViewGroup)
			for (View c : Views.children((android.view.ViewGroup) v))
				clickables(c, out);
	}

	private EditText field(String field) {
		View v = find(field.startsWith("@") ? field : "@" + field, windows(false));
		if (!(v instanceof EditText))
			throw new Miss(field + " is no text field");
		return (EditText) v;
	}

	private AdapterView<?> list(String id) {
		if (id != null) {
			View v = find(id.startsWith("@") ? id : "@" + id, windows(false));
			if (!Views.list(v))
				throw new Miss(id + " is no list");
			return (AdapterView<?>) v;
		}
		for (View root : windows(false)) {
			List<AdapterView<?>> lists = new ArrayList<>();
			Views.lists(root, lists);
			if (!lists.isEmpty())
				return lists.get(0);
		}
		throw new Miss("no list on the screen");
	}

	private ViewPager pager(String id) {
		if (id != null) {
			View v = find(id.startsWith("@") ? id : "@" + id, windows(false));
			if (!(v instanceof ViewPager))
				throw new Miss(id + " is no pager");
			return (ViewPager) v;
		}
		ViewPager best = null;
		for (View root : windows(false))
			for (ViewPager p : Views.pagers(root, new ArrayList<>()))
				if (best == null || p.getWidth() * p.getHeight() > best.getWidth() * best.getHeight())
					best = p;
		if (best == null)
			throw new Miss("no pager on the screen");
		return best;
	}

	/** Scrolls the list to the row and lays it out, as a user's scroll does; returns the row's view. */
	private View show(AdapterView<?> l, int pos) {
		l.setSelection(pos);
		settle();
		View row = l.getChildAt(pos - l.getFirstVisiblePosition());
		if (row == null)
			throw new Miss("row " + (pos + 1) + " does not come into view");
		return row;
	}
}
