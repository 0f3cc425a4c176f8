/*
 * Shows a dialog asking the user to rate the app once enough launches and days since the first
 * recorded launch have passed. Progress is stored in a private preferences file. initRateApp
 * overwrites the static title and package id, and showRateDialog reads them, so values passed
 * there reach the dialog. When the dialog has an editor, choosing the neutral button saves a flag
 * that makes later initRateApp calls return at once.
 */
package com.milavex.ratethisapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class RateAppTest {
	public static String _appTitle = "NFC Camera Puzzle";
	public static String _appPacakageId = "air.Colludium";
	public static void initRateApp(final Context mContext, String title, String _appPackageId, int _days_until_prompt, int _launches_until_prompt) {
        _appTitle = title;
        _appPacakageId = _appPackageId;
        SharedPreferences prefs = mContext.getSharedPreferences("rateApp", Context.MODE_PRIVATE);
        // Once declined, launches are no longer counted either.
        if (prefs.getBoolean("dontshowagain", false)) {
            return ;
        }
 
        SharedPreferences.Editor editor = prefs.edit();
		 
        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);
 
        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }
 
        // Wait for enough launches and at least n days before opening
        if (launch_count >= _launches_until_prompt) {
            // For 3 days the threshold is first launch plus 3*86,400,000 = 259,200,000 ms. The
            // long cast keeps the product out of int overflow.
            if (System.currentTimeMillis() >= date_firstLaunch +
                    ((long)_days_until_prompt * 24 * 60 * 60 * 1000)) {
                showRateDialog(mContext, editor);
            }
        }
 
        // Commits the counter and first-launch date even when no dialog appears.
        editor.commit();
    }
 
    public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(_appTitle);
        builder.setMessage("If you enjoy using " + _appTitle + ", please take a moment to rate it. Thanks a lot for your support!");
        builder.setIcon(mContext.getApplicationInfo().icon);
        builder.setPositiveButton("Rate it", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + _appPacakageId)));
            }
        });
        builder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setNeutralButton("No,thanks", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The editor is null when the dialog is opened directly, so declining is then not
                // remembered.
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    editor.commit();
                }
            }
        });
        builder.show();
    }
}
