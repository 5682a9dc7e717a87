package com.rendafen.parkmanager;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class LotTest extends AppTest {
	@Test
	public void lotStatusShownSetAndRecorded() throws Exception {
		Device d = settings();
		d.run("click setting_status");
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
		assertEquals(4, d.list("listView").getCount());
		View row = d.row("listView", 0);
		assertEquals("王经理", ((TextView) row.findViewById(R.id.name)).getText().toString());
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
		assertEquals("446/450", ((TextView) d.view("suggest_etlimit")).getText().toString());
		d.run("click suggest_uppic");
		d.run("click my_head_pw_takephoto");
		d.run("camera src/main/res/drawable/ic_launcher.png");
		assertTrue(shows(d.view("suggest_pic1"), R.drawable.ic_launcher));
		d.run("click suggest_submit");
		assertEquals("提交成功！", d.toast());
		String line = null;
		for (int i = 0; i < 40 && line == null; i++, Thread.sleep(50))
			for (String s : serverOutput)
				if (s.startsWith("ADVISE 13800000001 4 chars, picture "))
					line = s;
		assertNotNull(line);
		assertFalse(line, line.contains("picture 0 chars"));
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
		for (int i = 0; i < 100; i++, Thread.sleep(20), shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50)))
			if (iv.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) iv.getDrawable()).getBitmap().sameAs(want))
				return true;
		return false;
	}
}
