package com.dortavio.rateus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;

import com.example.TestJava;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the game as Android does, then plays the part of the game's scripts, which run in Unity:
 * calls TestJava's Func and app_launched3 and prints what came back.
 * Run it with: mvn -q test -Dtest=PlayExample
 */
@RunWith(RobolectricTestRunner.class)
public class PlayExample {

	/** Starts the activity that the manifest's launcher intent resolves to, as Android does. */
	static Activity startLauncher() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// setPackage keeps the lookup to this app, so the activity found is the one its own
		// manifest marks as launcher.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
		// setup() takes the activity through create, start and resume, so onCreate has already set
		// the content view.
		return Robolectric.buildActivity(
				Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
	}

	@Test
	public void play() throws Exception {
		Activity activity = startLauncher();
		System.out.println("Started: " + activity.getClass().getName());
		ViewGroup content = activity.findViewById(android.R.id.content);
		System.out.println("Content view: " + content.getChildAt(0).getClass().getName());

		System.out.println("Func returned: 0x" + Integer.toHexString(new TestJava().Func()));
		TestJava.app_launched3(activity);

		// The list is static and not cleared here, so it holds every message sent in this process
		// so far, oldest first.
		for (String[] message : UnityPlayer.sentMessages) {
			System.out.println("Unity received: " + message[0] + "." + message[1] + "(\"" + message[2] + "\")");
		}
		Intent opened = shadowOf(activity).getNextStartedActivity();
		System.out.println("Activity started: " + opened.getAction() + " " + opened.getDataString());
	}
}
