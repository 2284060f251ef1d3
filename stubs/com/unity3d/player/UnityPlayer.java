// A stand-in for the Unity engine's player, which is not rebuilt here and which no registry
// serves: a plain view with only the members that the project calls. It renders nothing and runs
// no game; UnitySendMessage keeps each message so that a caller can read back what was sent.
package com.unity3d.player;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends View {

	/** Each message sent, in order, as {game object, method, text}. */
	public static final List<String[]> sentMessages = new ArrayList<String[]>();

	public UnityPlayer(Context context) {
		super(context);
	}

	public static void UnitySendMessage(String gameObject, String methodName, String message) {
		sentMessages.add(new String[] { gameObject, methodName, message });
	}

	/**
	 * Empty here; Unity's own pause halts the player.
	 */
	public void pause() {
	}

	public void resume() {
	}

	public void quit() {
	}
}
