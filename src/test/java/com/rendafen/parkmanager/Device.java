package com.rendafen.parkmanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Plays the device's part for the start and the tests: starts the app from its launcher, runs steps, follows activities. */
public class Device {
	/** An activity on the back stack, with who started it for which request code (-1: no result wanted). */
	private static class Entry {
		ActivityController<? extends Activity> controller;
		Activity parent;
		int requestCode;
	}

	private final List<Entry> stack = new ArrayList<>();
	/** Started intents that no activity of the app answers (browser, camera ...), with who asked for which code. */
	public final List<ShadowActivity.IntentForResult> unanswered = new ArrayList<>();
	private final List<Activity> askers = new ArrayList<>();
	private int shots;

	public Device() {
		android.app.Application app = RuntimeEnvironment.getApplication();
		// the device has a notification sound, a storage card, and a media store that scans the file handed to the camera
		ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
		Robolectric.setupContentProvider(Media.class, "media");
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, android.provider.Settings.System.DEFAULT_NOTIFICATION_URI),
				new ShadowMediaPlayer.MediaInfo(500, 0));
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		open(launch, null, -1);
		settle();
	}

	public Activity top() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
	}

	private void open(Intent intent, Activity parent, int requestCode) {
		try {
			Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			if (!stack.isEmpty())
				stack.get(stack.size() - 1).controller.pause();
			Entry e = new Entry();
			e.parent = parent;
			e.requestCode = requestCode;
			e.controller = Robolectric.buildActivity(cls, intent);
			stack.add(e);
			e.controller.setup();
		} catch (ClassNotFoundException ex) {
			throw new IllegalStateException(ex);
		}
	}

	/** Waits for the HTTP calls in flight, runs the main looper, starts and finishes activities, until nothing changes. */
	public void settle() {
		for (int round = 0; round < 200; round++) {
			long end = System.currentTimeMillis() + 20000;
			while (OkHttpUtils.inFlight() > 0 && System.currentTimeMillis() < end) {
				sleep(5);
				shadowOf(Looper.getMainLooper()).idle(); // a call counts as in flight until its answer is handed on here
			}
			shadowOf(Looper.getMainLooper()).idle();
			if (!step() && OkHttpUtils.inFlight() == 0)
				return;
		}
	}

	private boolean step() {
		// the started intents are kept app-wide: the top activity (or one of its fragments) started them
		Activity a = top();
		ShadowActivity.IntentForResult next = a == null ? null : shadowOf(a).getNextStartedActivityForResult();
		if (next != null) {
			if (next.intent.getComponent() != null && a.getPackageName().equals(next.intent.getComponent().getPackageName())) {
				open(next.intent, a, next.requestCode);
			} else {
				unanswered.add(next);
				askers.add(a);
			}
			return true;
		}
		for (int i = stack.size() - 1; i >= 0; i--) {
			Entry e = stack.get(i);
			Activity activity = e.controller.get();
			if (activity.isFinishing()) {
				boolean wasTop = i == stack.size() - 1;
				if (wasTop)
					e.controller.pause();
				e.controller.stop().destroy();
				stack.remove(i);
				if (e.requestCode >= 0 && stack.contains(entryOf(e.parent)))
					shadowOf(e.parent).callOnActivityResult(e.requestCode, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
				if (wasTop && !stack.isEmpty())
					stack.get(stack.size() - 1).controller.resume();
				return true;
			}
		}
		return false;
	}

	/** Makes the top activity anew from its saved state, as a rotation does. */
	public void recreate() {
		stack.get(stack.size() - 1).controller.recreate();
		settle();
	}

	private Entry entryOf(Activity a) {
		for (Entry e : stack)
			if (e.controller.get() == a)
				return e;
		return null;
	}

	/** The top activity's window and those over it (dialogs, popups), the topmost last. */
	@SuppressWarnings("unchecked")
	public List<View> windows() {
		List<View> all = (List<View>) ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
		List<View> roots = new ArrayList<>();
		for (View v : all.subList(Math.max(0, all.indexOf(top().getWindow().getDecorView())), all.size()))
			if (v.isShown())
				roots.add(v);
		return roots;
	}

	/** The shown view with this id name in the topmost window that holds one; n picks the n-th of several. */
	public View view(String idName, int n) {
		int id = top().getResources().getIdentifier(idName, "id", top().getPackageName());
		List<View> roots = windows();
		for (int w = roots.size() - 1; w >= 0; w--) {
			List<View> found = new ArrayList<>();
			collect(roots.get(w), v -> v.getId() == id, found);
			if (found.size() > n)
				return found.get(n);
		}
		throw new AssertionError("no view " + idName + " [" + n + "] on " + top().getClass().getSimpleName());
	}

	public View view(String idName) {
		return view(idName, 0);
	}

	private interface Match {
		boolean test(View v);
	}

	private static void collect(View v, Match m, List<View> out) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (m.test(v))
			out.add(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), m, out);
	}

	public String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** The list view behind an id, also when it is a pull-to-refresh list. */
	public ListView list(String idName) {
		View v = view(idName);
		if (v instanceof PullToRefreshAdapterViewBase)
			v = ((PullToRefreshAdapterViewBase<?>) v).getRefreshableView();
		return (ListView) v;
	}

	/** The row view at a list position, laid out so that it can be shown and clicked. */
	public View row(String listId, int row) {
		ListView lv = list(listId);
		lv.setSelection(row);
		layout(lv);
		return lv.getChildAt(row - lv.getFirstVisiblePosition());
	}

	private static void layout(View v) {
		View root = v.getRootView();
		root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
		root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
	}

	/** Runs one step line; returns what `screen` prints, else null. */
	public String run(String line) throws Exception {
		String[] words = line.trim().split("\\s+", 3);
		String out = null;
		switch (words[0]) {
		case "type":
			((EditText) view(words[1])).setText(words.length > 2 ? words[2] : "");
			break;
		case "click":
			view(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 0).performClick();
			break;
		case "text":
			clickText(line.trim().substring(5).trim());
			break;
		case "item": {
			ListView lv = list(words[1]);
			int pos = Integer.parseInt(words[2]);
			lv.performItemClick(row(words[1], pos), pos, lv.getItemIdAtPosition(pos));
			break;
		}
		case "longitem":
			list(words[1]).showContextMenuForChild(row(words[1], Integer.parseInt(words[2])));
			break;
		case "select":
			((AdapterView<?>) view(words[1])).setSelection(Integer.parseInt(words[2]));
			break;
		case "swipe":
			swipe(view(words[1]), Integer.parseInt(words[2]));
			break;
		case "back":
			back();
			break;
		case "camera":
			camera(words[1]);
			break;
		case "push": {
			Intent push = new Intent(cn.jpush.android.api.JPushInterface.ACTION_MESSAGE_RECEIVED);
			push.setClass(top(), MyReceiver.class);
			push.putExtra(cn.jpush.android.api.JPushInterface.EXTRA_EXTRA, line.trim().substring(4).trim());
			top().sendBroadcast(push);
			break;
		}
		case "screen":
			out = screen();
			break;
		default:
			throw new IllegalArgumentException("unknown step: " + line);
		}
		settle();
		return out;
	}

	/** Clicks the shown view with this text (a button, a dialog button, a menu item, a row), topmost window first. */
	public void clickText(String text) {
		List<View> roots = windows();
		for (int w = roots.size() - 1; w >= 0; w--) {
			List<View> found = new ArrayList<>();
			collect(roots.get(w), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()), found);
			for (View v : found) {
				for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
					if (c.getParent() instanceof AdapterView) {
						AdapterView<?> av = (AdapterView<?>) c.getParent();
						int pos = av.getPositionForView(c);
						av.performItemClick(c, pos, av.getItemIdAtPosition(pos));
						return;
					}
					if (c.isClickable()) {
						c.performClick();
						return;
					}
				}
			}
		}
		throw new AssertionError("no shown text \"" + text + "\" on " + top().getClass().getSimpleName());
	}

	private void back() {
		List<View> roots = windows();
		View topRoot = roots.get(roots.size() - 1);
		if (topRoot != top().getWindow().getDecorView()) {
			topRoot.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
			topRoot.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
			Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
			if (d != null && d.isShowing() && d.getWindow().getDecorView() == topRoot)
				d.dismiss();
		} else {
			top().onBackPressed();
		}
	}

	/** A finger drag on a view: down, moves over dy pixels in 200 ms, up. On a list, dy < 0 also scrolls it to its end. */
	private void swipe(View v, int dy) {
		long t = android.os.SystemClock.uptimeMillis();
		float x = v.getWidth() / 2f, y = dy > 0 ? 5 : v.getHeight() - 5;
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		int moves = Math.max(10, Math.abs(dy) / 5); // a finger reports every few pixels: a pull passes through each of its states
		for (int i = 1; i <= moves; i++)
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 200 / moves, MotionEvent.ACTION_MOVE, x, y + dy * i / (float) moves, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y + dy, 0));
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
		View inner = v instanceof PullToRefreshAdapterViewBase ? ((PullToRefreshAdapterViewBase<?>) v).getRefreshableView() : v;
		if (dy < 0 && inner instanceof AbsListView) {
			AbsListView lv = (AbsListView) inner;
			lv.setSelection(lv.getCount() - 1);
			layout(lv);
		}
	}

	/** Answers the pending photo request as the camera app would: the picture goes where the request asked. */
	private void camera(String png) throws Exception {
		for (int i = unanswered.size() - 1; i >= 0; i--) {
			ShadowActivity.IntentForResult r = unanswered.get(i);
			if (MediaStore.ACTION_IMAGE_CAPTURE.equals(r.intent.getAction())) {
				Uri out = r.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
				File f = new File(out.getPath());
				f.getParentFile().mkdirs();
				Files.copy(new File(png).toPath(), f.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
				unanswered.remove(i);
				shadowOf(askers.remove(i)).callOnActivityResult(r.requestCode, Activity.RESULT_OK, null);
				return;
			}
		}
		throw new AssertionError("no photo request pending");
	}

	/** The activity, every shown view's id and text, list rows, windows over it, the last toast, the unanswered intents; saves a PNG. */
	public String screen() throws Exception {
		if (top() == null)
			return "== no activity is shown: the app has closed\n";
		pictures();
		StringBuilder sb = new StringBuilder("== " + top().getClass().getSimpleName() + "\n");
		for (View root : windows()) {
			if (root != top().getWindow().getDecorView())
				sb.append("-- over it: ").append(root.getClass().getSimpleName()).append('\n');
			describe(root, sb, "");
		}
		sb.append("toast: ").append(toast()).append('\n');
		for (ShadowActivity.IntentForResult r : unanswered)
			sb.append("unanswered: ").append(r.intent).append('\n');
		View decor = top().getWindow().getDecorView();
		if (decor.getWidth() > 0) {
			Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
			decor.draw(new android.graphics.Canvas(bmp));
			File f = new File("target/screens/screen" + (++shots) + ".png");
			f.getParentFile().mkdirs();
			try (FileOutputStream os = new FileOutputStream(f)) {
				bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
			}
			sb.append("png: ").append(f.getPath()).append('\n');
		}
		return sb.toString();
	}

	private void describe(View v, StringBuilder sb, String indent) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		String name = v.getId() > 0 ? idName(v) : null;
		String text = v instanceof TextView ? ((TextView) v).getText().toString() : null;
		if (v instanceof Checkable && ((Checkable) v).isChecked())
			text = "[x] " + text;
		if (v.getParent() instanceof AdapterView)
			sb.append(indent).append("row ").append(((AdapterView<?>) v.getParent()).getPositionForView(v)).append('\n');
		if (name != null || (text != null && !text.isEmpty()))
			sb.append(indent).append(name == null ? "" : name).append(text == null ? "" : ": " + text).append('\n');
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				describe(((ViewGroup) v).getChildAt(i), sb, indent + " ");
	}

	private static String idName(View v) {
		try {
			return v.getResources().getResourceEntryName(v.getId());
		} catch (RuntimeException e) {
			return null;
		}
	}

	/** Lets the pictures arrive: they load on their own threads and are handed on in delayed batches. */
	public void pictures() {
		for (int i = 0; i < 5; i++) {
			sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
		}
	}

	/** The device's media store: a scan of a file answers with the file itself; a picture n of the gallery is content://media/external/images/media/n. */
	public static class Media extends ContentProvider {
		public static final List<String> gallery = new ArrayList<>();

		@Override
		public Bundle call(String method, String arg, Bundle extras) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return out;
		}

		@Override public boolean onCreate() { return true; }
		/** A picture's row, its path in the _data column among the others, as the media store has them. */
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			MatrixCursor c = new MatrixCursor(new String[] { "_id", "_display_name", "mime_type", "_size", "_data" });
			int n = Integer.parseInt(uri.getLastPathSegment());
			if (n < gallery.size()) {
				File f = new File(gallery.get(n));
				c.addRow(new Object[] { n, f.getName(), "image/png", f.length(), f.getPath() });
			}
			return c;
		}

		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
		@Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
	}

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}
}
