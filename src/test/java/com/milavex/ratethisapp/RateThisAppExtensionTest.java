/*
 * Plays the AIR runtime: it creates the extension and context, gives the context an Activity and
 * calls rateThisAppTest with no arguments. It then checks the dialog's fixed title, message and
 * buttons, that Rate it opens the store page, and that No thanks leaves the rateApp preferences
 * empty.
 */
package com.milavex.ratethisapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RateThisAppExtensionTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * Each call builds a new extension and context, so every dialog comes from a fresh call path,
	 * and returns the newest dialog Robolectric recorded.
	 */
	private AlertDialog callRateFunction() {
		RateThisAppExtension extension = new RateThisAppExtension();
		extension.initialize();
		FREContext context = extension.createContext("");
		// The Activity is set before the call because the function can only reach it through the
		// context.
		context.setActivity(activity);
		context.getFunctions().get("rateThisAppTest").call(context, new FREObject[0]);
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	private void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling runs work posted by the click before the assertions read its effects.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void rateFunctionShowsDialogThatOpensStorePage() {
		AlertDialog dialog = callRateFunction();
		assertEquals("NFC Camera Puzzle", shadowOf(dialog).getTitle().toString());
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("If you enjoy using NFC Camera Puzzle,"));
		assertEquals("Rate it", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		assertEquals("No,thanks", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());

		click(dialog, DialogInterface.BUTTON_POSITIVE);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The store link uses the fixed package id air.Colludium, not the Activity's own package.
		assertEquals("market://details?id=air.Colludium", intent.getDataString());

		// A second call shows a new dialog, and this time No thanks is pressed.
		click(callRateFunction(), DialogInterface.BUTTON_NEUTRAL);
		assertTrue(activity.getSharedPreferences("rateApp", 0).getAll().isEmpty());
	}
}
