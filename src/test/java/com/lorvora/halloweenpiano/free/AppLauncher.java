/*
 * Starts the app's launcher activity under Robolectric and reads button colours for the tests.
 * start asks the package manager for the package's launch intent, loads the activity class that
 * intent names, builds and sets up that activity with the intent, and runs the main looper's
 * queued work before returning. background reads a container child's solid background colour.
 */
package com.lorvora.halloweenpiano.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app the way Android does: the manifest's launcher activity, through its launch intent.
 */
public final class AppLauncher {

	public static ActivityController<? extends Activity> start() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
		// Runs the work that setup left queued on the main looper, so callers see its effects
		// without idling first.
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	/** The background colour of a song or instrument button. */
	public static int background(ViewGroup container, int index) {
		// Expects the child's background to be a ColorDrawable; any other drawable makes this cast
		// throw ClassCastException.
		return ((ColorDrawable) container.getChildAt(index).getBackground()).getColor();
	}
}
