package com.rendafen.parkmanager;

import android.view.View;

import org.junit.Test;

import static org.junit.Assert.*;

public class MainScreenTest extends AppTest {
	@Test
	public void adsAndUpdatePrompt() throws Exception {
		Device d = signIn(MANAGER, "111111");
		Thread.sleep(2000);
		d.settle();
		System.out.println(d.screen());
	}
}
