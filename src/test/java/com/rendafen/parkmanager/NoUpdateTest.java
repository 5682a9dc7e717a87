/*
 * Runs against a copy of the seed that offers version 1, and checks that sign-in still asks the
 * server for the version but shows no update prompt.
 */
package com.rendafen.parkmanager;

import org.junit.BeforeClass;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import static org.junit.Assert.*;

/** The update prompt shows only for a version above the app's versionCode (1): here the server offers 1. */
public class NoUpdateTest extends AppTest {
	@BeforeClass
	public static void startServer() throws Exception {
		Path seed = Files.createTempFile("seed", ".txt");
		seed.toFile().deleteOnExit();
		String text = new String(Files.readAllBytes(Paths.get("stubs/server/seed.txt")), StandardCharsets.UTF_8);
		// The replacement needs the exact text "| toolversion=2 |"; if nothing matches, the prompt
		// shows and the test fails.
		Files.write(seed, text.replace("| toolversion=2 |", "| toolversion=1 |").getBytes(StandardCharsets.UTF_8));
		startServer(seed.toString());
	}

	@Test
	public void sameVersionShowsNoUpdatePrompt() throws Exception {
		Device d = signIn(MANAGER, "111111");
		// This proves the version request was made, so the missing prompt comes from the version
		// value.
		assertTrue(serverOutput.stream().anyMatch(l -> l.contains("tollversion/toversion.action")));
		assertFalse(d.screen().contains("更新通知"));
	}
}
