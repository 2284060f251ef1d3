/*
 * Declares an empty activity subclass that inherits all its behaviour from
 * UnityPlayerNativeActivity.
 */
package com.dortavio.rateus;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {

}
