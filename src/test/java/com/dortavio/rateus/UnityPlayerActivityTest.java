/*
 * Checks that the launcher intent resolves to UnityPlayerActivity and that the started activity's
 * content view holds a UnityPlayer as its first child.
 */
package com.dortavio.rateus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

	@Test
	public void launcherStartsTheGameWithTheUnityPlayerAsContent() throws Exception {
		Activity activity = PlayExample.startLauncher();
		assertEquals(UnityPlayerActivity.class, activity.getClass());
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof UnityPlayer);
	}
}
