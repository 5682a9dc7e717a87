/*
 * Checks the main screen reached after sign-in: the ad slider and the update dialog, which home
 * tiles each role may use, signing out, and the settings entries. Each test signs in from the
 * launcher through AppTest.signIn and then drives the app with Device step lines, while all tests
 * here share the one server that AppTest starts for the class.
 */
package com.rendafen.parkmanager;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MainScreenTest extends AppTest {
	/** The colours of the slides shown (the stand-in serves each ad as a solid-colour picture); Picasso loads them on its own threads. */
	private static Set<Integer> slideColours(Device d) throws Exception {
		// Polls up to 100 rounds, 50 ms apart, settling the device each time, because the slider
		// pictures arrive on other threads.
		Set<Integer> colours = new HashSet<>();
		for (int round = 0; round < 100 && colours.size() < 3; round++, Thread.sleep(50)) {
			d.settle();
			// Each round rereads all three slides from scratch, so a colour counts only while its
			// slide currently shows a loaded bitmap.
			colours.clear();
			for (int i = 0; i < 3; i++) {
				Drawable img = ((ImageView) d.view("slider_image", i)).getDrawable();
				if (img instanceof BitmapDrawable)
					colours.add(((BitmapDrawable) img).getBitmap().getPixel(1, 1) & 0xFFFFFF);
			}
		}
		// If the rounds run out this returns fewer than three colours, and the assertEquals in the
		// caller then fails and shows the partial set.
		return colours;
	}

	@Test
	public void showsServerAdsAndUpdatePrompt() throws Exception {
		// The default seed offers a version above the app's versionCode, so the update dialog is
		// expected right after sign-in.
		Device d = signIn(MANAGER, "111111");
		assertTrue(d.screen().contains("alertTitle: 更新通知"));
		assertEquals(new HashSet<>(Arrays.asList(0x2E86DE, 0xF39C12, 0x27AE60)), slideColours(d));
		// yes opens the download in a browser, also on a device without the stock one
		String url = "http://203.0.113.10:8080/enjoy_park/download/parkmanager-2.apk";
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "org.example.browser";
		browser.activityInfo.name = "org.example.browser.Browser";
		browser.activityInfo.applicationInfo = new ApplicationInfo();
		// The ACTION_VIEW intent for the download URL must resolve to an activity of another
		// package, because checkActivities(true) makes Robolectric throw on a start that nothing
		// resolves.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// Device.step files intents aimed at another package under unanswered rather than opening
		// them, so exactly one entry carrying the URL is expected.
		d.run("text 是");
		assertEquals(1, d.unanswered.size());
		assertEquals(url, d.unanswered.get(0).intent.getDataString());
		assertFalse(d.screen().contains("更新通知"));
	}

	@Test
	public void tilesEnabledByRole() throws Exception {
		// Each row holds a phone, its password, and the tiles expected to be clickable, listed in
		// the same order as the tile loop below; the last row is an account with no role tile.
		String[][] roles = { { MANAGER, "111111", "zy_set zy_invite zy_wallet zy_sfygl" },
				{ GUARD, "222222", "zy_set zy_invite zy_state zy_record zy_wallet" },
				{ COLLECTOR, "333333", "zy_set zy_invite zy_wallet zy_tcsf" },
				{ "13800000009", "999999", "zy_set zy_invite zy_wallet" } };
		for (String[] r : roles) {
			// Clears the saved login for every row, since a saved login would make the launcher
			// skip the login screen.
			RuntimeEnvironment.getApplication().getSharedPreferences("login", 0).edit().clear().commit();
			Device d = signIn(r[0], r[1]);
			StringBuilder enabled = new StringBuilder();
			for (String tile : "zy_set zy_invite zy_state zy_record zy_wallet zy_tcsf zy_sfygl".split(" "))
				if (d.view(tile).hasOnClickListeners())
					enabled.append(enabled.length() > 0 ? " " : "").append(tile);
			// The phone is passed as the message, so a failure names the role that broke.
			assertEquals(r[0], r[2], enabled.toString());
		}
	}

	@Test
	public void signOutClearsSignInAndShowsLogin() throws Exception {
		Device d = signIn(MANAGER, "111111");
		// Answers no to the update dialog, so that its window is closed before the tiles are used.
		d.run("text 否");
		Activity main = d.top();
		d.run("click zy_set");
		assertEquals("Activity_Setting", topName(d));
		d.run("click setting_logout");
		assertEquals("LoginActivity", topName(d));
		// Logging out must finish the main screen as well as the settings screen, or back would
		// lead to it.
		assertTrue(main.isFinishing());
		SharedPreferences sp = d.top().getSharedPreferences("login", 0);
		assertFalse(sp.getBoolean("login", false));
		assertNull(sp.getString("phone", null));
		assertNull(sp.getString("admin", null));
	}

	@Test
	public void settingsEntriesOpenTheirScreens() throws Exception {
		Device d = signIn(MANAGER, "111111");
		d.run("text 否");
		d.run("click zy_set");
		String[][] entries = { { "setting_suggest", "Activity_Suggest" }, { "setting_status", "Activity_StatusManager" },
				{ "setting_selectpark", "Activity_SelectPark" }, { "setting_changepw", "ForgetPWActivity" } };
		// Every entry is opened from the settings screen and closed with back, so each check
		// starts from the same screen.
		for (String[] e : entries) {
			d.run("click " + e[0]);
			assertEquals(e[1], topName(d));
			d.run("back");
			assertEquals("Activity_Setting", topName(d));
		}
	}
}
