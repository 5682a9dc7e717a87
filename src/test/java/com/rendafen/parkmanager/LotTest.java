package com.rendafen.parkmanager;

import org.junit.Test;

public class LotTest extends AppTest {
	@Test
	public void explore() throws Exception {
		Device d = signIn(MANAGER, "111111");
		d.run("text 否");
		d.run("click zy_set");
		System.out.println(d.run("screen"));
		d.run("click setting_status");
		Thread.sleep(1500);
		d.settle();
		System.out.println(d.run("screen"));
		android.widget.ImageView g = (android.widget.ImageView) d.view("stat_green");
		for (int i = 0; i < 100 && g.getDrawable() == null; i++) { Thread.sleep(50); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); }
		System.out.println("DRAWABLE " + g.getDrawable());
		if (g.getDrawable() != null) { android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) g.getDrawable()).getBitmap();
		 android.graphics.Bitmap f = android.graphics.BitmapFactory.decodeResource(d.top().getResources(), R.drawable.statusmanager_green_face);
		 System.out.println("SAME " + b.sameAs(f) + " " + b.getWidth()+" "+f.getWidth() + " " + Integer.toHexString(b.getPixel(48,48)) + " " + Integer.toHexString(f.getPixel(48,48)));
		 android.graphics.Bitmap y = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) d.view("stat_yellow")).getDrawable()).getBitmap();
		 System.out.println("Y " + Integer.toHexString(y.getPixel(48,48)));}
		org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
		d.run("back");
		d.run("click setting_suggest");
		d.run("click suggest_uppic");
		System.out.println(d.run("screen"));
		d.run("click my_head_pw_takephoto");
		System.out.println(d.run("screen"));
		d.run("camera src/main/res/drawable/ic_launcher.png");
		d.run("type suggest_edittext 停车场入口太窄");
		System.out.println(d.run("screen"));
		d.run("click suggest_submit");
		System.out.println(d.run("screen"));
		Thread.sleep(300);
		System.out.println(serverOutput);
	}
}
