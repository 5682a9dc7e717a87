package com.rendafen.parkmanager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;

/** The start: runs the app from its launcher activity and the steps of the file -Dsteps names, one a line. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void run() throws Exception {
		Device device = new Device();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("steps")))) {
			if (line.trim().isEmpty() || line.startsWith("#"))
				continue;
			System.out.println("> " + line);
			String out = device.run(line);
			if (out != null)
				System.out.print(out);
		}
	}
}
