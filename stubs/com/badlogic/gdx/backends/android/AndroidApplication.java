/*
 * Stand-in for libGDX's Android backend activity, which needs the phone's OpenGL ES surface (not
 * to be had under Robolectric). It runs the listener on libGDX's LWJGL3 backend instead, in a
 * 480x800 window (the phone's screen) on a thread of its own; Escape there is the phone's BACK key.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;

import org.lwjgl.glfw.GLFW;

public class AndroidApplication extends Activity {

	public void initialize(final ApplicationListener listener, AndroidApplicationConfiguration config) {
		final Lwjgl3ApplicationConfiguration window = new Lwjgl3ApplicationConfiguration();
		window.setTitle(getClass().getSimpleName());
		window.setWindowedMode(480, 800);
		window.setResizable(false);
		// Lwjgl3Application's constructor loops until exit; this thread lets initialize return, as
		// on Android.
		new Thread(new Runnable() {
			@Override
			public void run() {
				new Lwjgl3Application(listener, window) {
					@Override
					public Lwjgl3Input createInput(Lwjgl3Window window) {
						return new DefaultLwjgl3Input(window) {
							@Override
							public int getGdxKeyCode(int lwjglKeyCode) {
								return lwjglKeyCode == GLFW.GLFW_KEY_ESCAPE ? Input.Keys.BACK : super.getGdxKeyCode(lwjglKeyCode);
							}
						};
					}
				};
			}
		}, "gdx").start();
	}
}
