package com.example;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.unity3d.player.UnityPlayer;

public class TestJava {

	private static final String APP_PNAME = "com.dortavio.ggfeiche.google";
	public int Func()
	{
		// Sends "123" to OnFuncRun on the UnityToJava object.
		UnityPlayer.UnitySendMessage("UnityToJava", "OnFuncRun", "123");
		return 0x400;
	}
	
	public static void app_launched3(final Context mContext) {
		onRateFinished3();
		SharedPreferences prefs = mContext.getSharedPreferences("apprater",Context.MODE_PRIVATE);		
		// Once "dontshowagain" is true, nothing is counted or opened.
		if (prefs.getBoolean("dontshowagain", false)) {			
			return;
		}
		SharedPreferences.Editor editor = prefs.edit();
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);
		// Zero means no first-launch time has been stored yet, so it is set once and kept after
		// that.
		long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		if (date_firstLaunch == 0) {
			editor.putLong("date_firstlaunch", System.currentTimeMillis());
		}
		// The count and the date are saved before the editor is passed on.
		editor.apply();
		showRateDialog3(mContext, editor);
	}

	// Opens the app's store page directly, without asking first; with no app for the store link,
	// nothing is opened.
	public static void showRateDialog3(final Context mContext, final SharedPreferences.Editor editor) {

		try {
			mContext.startActivity(new Intent( Intent.ACTION_VIEW,Uri.parse("market://details?id="+APP_PNAME)));
		} catch (ActivityNotFoundException e) {
		}
		onRateFinished3();

	}

	public static void onRateFinished3()
	{
		
	}
	
}
