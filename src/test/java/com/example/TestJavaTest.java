/*
 * Checks TestJava's two entry points: Func must record exactly one message and return 0x400, and
 * app_launched3 must count launches in the "apprater" preferences, keep the first-launch time, and
 * open the store page until "dontshowagain" is set.
 */
package com.example;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.dortavio.rateus.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestJavaTest {

	@Test
	public void funcSendsOnFuncRunAndReturns0x400() {
		// sentMessages is static and shared across tests, so clearing it keeps earlier messages
		// out of the size check.
		UnityPlayer.sentMessages.clear();
		assertEquals(0x400, new TestJava().Func());
		assertEquals(1, UnityPlayer.sentMessages.size());
		assertArrayEquals(new String[] { "UnityToJava", "OnFuncRun", "123" }, UnityPlayer.sentMessages.get(0));
	}

	@Test
	public void appLaunched3CountsLaunchesKeepsFirstLaunchAndOpensStorePage() {
		Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
		SharedPreferences prefs = activity.getSharedPreferences("apprater", Context.MODE_PRIVATE);

		TestJava.app_launched3(activity);
		long firstLaunch = prefs.getLong("date_firstlaunch", 0);
		assertNotEquals(0, firstLaunch);
		assertStorePageOpened(activity);

		// Moving the clock forward means a rewritten first-launch time would differ from
		// firstLaunch, so the equality below proves it is kept.
		SystemClock.sleep(1000);
		TestJava.app_launched3(activity);
		assertStorePageOpened(activity);
		assertEquals(2, prefs.getLong("launch_count", 0));
		assertEquals(firstLaunch, prefs.getLong("date_firstlaunch", 0));

		// commit writes synchronously, so the flag is set before the next call reads it; the count
		// staying at 2 shows the flag stops counting too.
		prefs.edit().putBoolean("dontshowagain", true).commit();
		TestJava.app_launched3(activity);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(2, prefs.getLong("launch_count", 0));
	}

	@Test
	public void appLaunched3WithNoStoreAppStillCountsTheLaunch() {
		Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
		// With this set, starting an activity that nothing resolves fails, so the test shows the
		// launch is still counted.
		shadowOf(activity.getApplication()).checkActivities(true);

		TestJava.app_launched3(activity);
		assertEquals(1, activity.getSharedPreferences("apprater", Context.MODE_PRIVATE).getLong("launch_count", 0));
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so each check sees only the newest
	 * start.
	 */
	private static void assertStorePageOpened(Activity activity) {
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("market://details?id=com.dortavio.ggfeiche.google", opened.getDataString());
	}
}
