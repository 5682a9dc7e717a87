/*
 * Tests the settings screens: setting the lot status and its record list, and feedback with a
 * photo from the camera or the gallery. settings() signs in as manager, clicks "否" and opens the
 * settings tile. shows() polls an ImageView until its bitmap equals a drawable's pixels, because
 * the pictures load on other threads. pick() answers the gallery request with a media content URI,
 * which Device.Media resolves to a file path.
 */
package com.rendafen.parkmanager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class LotTest extends AppTest {
	@Test
	public void lotStatusShownSetAndRecorded() throws Exception {
		Device d = settings();
		d.run("click setting_status");
		// Before any change, green is the selected face.
		assertTrue(shows(d.view("stat_green"), R.drawable.statusmanager_green_face));
		d.run("click stat_red");
		assertEquals("状态更改成功！", d.toast());
		assertTrue(shows(d.view("stat_red"), R.drawable.statusmanager_red_face));
		assertTrue(shows(d.view("stat_green"), R.drawable.statusmanager_green));
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5)); // the progress dialog closes itself
		d.run("back");
		d.run("click setting_status");
		assertTrue(shows(d.view("stat_red"), R.drawable.statusmanager_red_face));
		d.run("click statusmanager_details");
		// The details list shows four records, and the first row carries the red state just set.
		assertEquals(4, d.list("listView").getCount());
		View row = d.row("listView", 0);
		assertEquals("王经理", text(row, R.id.name));
		assertTrue(shows(row.findViewById(R.id.state), R.drawable.statusmanager_red));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start runs
	public void feedbackWithPhotoFromTheCamera() throws Exception {
		Device d = settings();
		d.run("click setting_suggest");
		d.run("click suggest_submit");
		assertEquals("请提交有内容的信息", d.toast());
		d.run("type suggest_edittext 入口太窄");
		// The counter shows the characters left: 450 - 4 = 446.
		assertEquals("446/450", text(d, "suggest_etlimit"));
		d.run("click suggest_uppic");
		d.run("click my_head_pw_takephoto");
		// The camera step copies the PNG to the request's EXTRA_OUTPUT path and returns RESULT_OK
		// to the activity that asked.
		d.run("camera src/main/res/drawable/ic_launcher.png");
		assertTrue(shows(d.view("suggest_pic1"), R.drawable.ic_launcher));
		d.run("click suggest_submit");
		assertEquals("提交成功！", d.toast());
		String line = null;
		// Polls up to 40 times, 50 ms apart, for the server's feedback line with four characters
		// and a picture.
		for (int i = 0; i < 40 && line == null; i++, Thread.sleep(50))
			for (String s : serverOutput)
				if (s.startsWith("ADVISE 13800000001 4 chars, picture "))
					line = s;
		assertNotNull(line);
		// An empty picture would print "picture 0 chars".
		assertFalse(line, line.contains("picture 0 chars"));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void feedbackPhotoFromTheGalleryAfterThePopupWasClosed() throws Exception {
		Device d = settings();
		d.run("click setting_suggest");
		d.run("click suggest_uppic");
		d.run("back"); // closes the popup; it opens again
		d.run("click suggest_uppic");
		// The new file is gallery entry size - 1, so its URI ends in that index.
		Device.Media.gallery.add(new File("src/main/res/drawable/ic_launcher.png").getAbsolutePath());
		pick(d, Device.Media.gallery.size() - 1);
		assertTrue(shows(d.view("suggest_pic1"), R.drawable.ic_launcher));
		d.run("click suggest_uppic");
		// Index size is past the end, so Media.query returns an empty cursor and the earlier
		// picture must remain.
		pick(d, Device.Media.gallery.size()); // a picture gone from the gallery leaves the one chosen
		assertTrue(shows(d.view("suggest_pic1"), R.drawable.ic_launcher));
	}

	/** Picks picture n of the gallery, as the gallery app would answer. */
	private static void pick(Device d, int n) throws Exception {
		d.run("click my_head_pw_localphoto");
		// The pick request is the last intent that no app activity answered.
		ShadowActivity.IntentForResult r = d.unanswered.remove(d.unanswered.size() - 1);
		assertEquals(Intent.ACTION_PICK, r.intent.getAction());
		shadowOf(d.top()).callOnActivityResult(r.requestCode, Activity.RESULT_OK,
				new Intent().setData(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + n)));
		d.settle();
	}

	private Device settings() throws Exception {
		Device d = signIn(MANAGER, "111111");
		d.run("text 否");
		d.run("click zy_set");
		return d;
	}

	/** Whether the image view shows that drawable (Picasso loads on its own threads and hands on in batches: waits a while). */
	private static boolean shows(View v, int res) throws Exception {
		ImageView iv = (ImageView) v;
		android.graphics.Bitmap want = BitmapFactory.decodeResource(iv.getResources(), res);
		// Up to 100 tries, each sleeping 20 ms and advancing the main looper 50 ms; sameAs
		// compares the pixels, not the bitmap objects.
		for (int i = 0; i < 100; i++, Thread.sleep(20), shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50)))
			if (iv.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) iv.getDrawable()).getBitmap().sameAs(want))
				return true;
		return false;
	}
}
