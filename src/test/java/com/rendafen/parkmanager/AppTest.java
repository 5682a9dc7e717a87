package com.rendafen.parkmanager;

import android.view.View;
import android.widget.TextView;

import com.galnodor.xPark.application.MyApplication;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;

/** Base of the tests: each test class gets its own server stand-in, fresh from its seed, with the proxy setting pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	private static Process server;
	/** What the server printed, one line each (the SMS codes it "sends" among them). */
	protected static final List<String> serverOutput = new CopyOnWriteArrayList<>();

	@BeforeClass
	public static void startServer() throws Exception {
		startServer("stubs/server/seed.txt");
	}

	/** Starts the server stand-in on a free port with that seed file; a test class may hide startServer() to call it with its own. */
	protected static void startServer(String seed) throws Exception {
		serverOutput.clear();
		server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/ParkServer.java", "0", seed)
				.redirectErrorStream(true).start();
		BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
		String portLine = out.readLine();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", portLine.substring("port ".length()).trim());
		Thread reader = new Thread(() -> {
			try {
				for (String line; (line = out.readLine()) != null;)
					serverOutput.add(line);
			} catch (Exception ignored) {
			}
		});
		reader.setDaemon(true);
		reader.start();
	}

	@AfterClass
	public static void stopServer() {
		server.destroy();
	}

	@Before
	public void forgetPhone() {
		MyApplication.phone = "";
	}

	/** Starts the app from its launcher and signs in. */
	protected Device signIn(String phone, String password) throws Exception {
		Device d = new Device();
		d.run("type login_et_phone " + phone);
		d.run("type login_et_password " + password);
		d.run("click login_btn_login");
		assertEquals("ZYActivity", topName(d));
		return d;
	}

	/** Runs the steps while the server can't be reached: the proxy setting points at a port where nothing listens. */
	protected static void offline(Device d, String... steps) throws Exception {
		String port = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyPort", "1");
		OkHttpUtils.getInstance().getOkHttpClient().connectionPool().evictAll();
		try {
			for (String step : steps)
				d.run(step);
		} finally {
			System.setProperty("http.proxyPort", port);
		}
	}

	protected static String topName(Device d) {
		return d.top().getClass().getSimpleName();
	}

	/** The text of the shown text view with this id name. */
	protected static String text(Device d, String id) {
		return ((TextView) d.view(id)).getText().toString();
	}

	/** The text of the text view with this id in a row. */
	protected static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	protected static final String MANAGER = "13800000001", GUARD = "13800000002", COLLECTOR = "13800000003";
}
