/*
 * Tests RateAppTest.initRateApp against Robolectric's shadow dialogs and a real rateApp
 * SharedPreferences file, calling it once per simulated launch and checking when the dialog
 * appears and what its buttons do.
 */
package com.milavex.ratethisapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RateAppTestTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	/**
	 * Snapshots the static title and package id so that the After method can put them back, since
	 * initRateApp is handed new values.
	 */
	private final String appTitle = RateAppTest._appTitle;
	private final String appPackageId = RateAppTest._appPacakageId;

	@After
	public void restoreStaticFields() {
		RateAppTest._appTitle = appTitle;
		RateAppTest._appPacakageId = appPackageId;
	}

	/**
	 * Idling the main looper runs work posted by the click before the test asserts on it.
	 */
	private void click(int button) {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsDialogAfterLaunchesUntilNoThanks() {
		// First launch of the two the last argument asks for, so no dialog yet.
		RateAppTest.initRateApp(activity, "My Game", "air.MyGame", 0, 2);
		assertEquals(0, ShadowDialog.getShownDialogs().size());

		RateAppTest.initRateApp(activity, "My Game", "air.MyGame", 0, 2);
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		assertEquals("My Game", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=air.MyGame", shadowOf(activity).getNextStartedActivity().getDataString());

		// Rating does not stop the prompt: the next launch shows a second dialog.
		RateAppTest.initRateApp(activity, "My Game", "air.MyGame", 0, 2);
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		click(DialogInterface.BUTTON_NEUTRAL);

		RateAppTest.initRateApp(activity, "My Game", "air.MyGame", 0, 2);
		// Four launches but a count of 3: once No thanks is pressed, the launch is neither counted
		// nor prompted.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		assertEquals(3, activity.getSharedPreferences("rateApp", 0).getLong("launch_count", 0));
	}

	@Test
	public void noDialogBeforeDaysPassEvenWithEnoughLaunches() {
		// Two launches meet a threshold of 1, yet no day has passed, so no dialog shows.
		RateAppTest.initRateApp(activity, "My Game", "air.MyGame", 1, 1);
		RateAppTest.initRateApp(activity, "My Game", "air.MyGame", 1, 1);
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());
	}
}
