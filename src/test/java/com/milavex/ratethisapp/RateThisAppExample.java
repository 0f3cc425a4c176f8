package com.milavex.ratethisapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

// The AIR runtime's part, and no more: load the extension, create its context, hand it the app's
// Activity and call the rate function; then print the dialog that came up.
@RunWith(RobolectricTestRunner.class)
public class RateThisAppExample {

	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FREExtension extension = new RateThisAppExtension();
		extension.initialize();
		// createContext ignores the type string, so an empty one works.
		FREContext context = extension.createContext("");
		// In the stub, getActivity gives null unless the Activity is set here first.
		context.setActivity(activity);
		// The rate function takes no arguments, so an empty array is passed.
		context.getFunctions().get("rateThisAppTest").call(context, new FREObject[0]);

		// If no dialog came up, this is null and the prints below throw.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		System.out.println("Title:   " + shadowOf(dialog).getTitle());
		System.out.println("Message: " + shadowOf(dialog).getMessage());
		System.out.println("Buttons: " + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText()
				+ " | " + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText()
				+ " | " + dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
	}
}
