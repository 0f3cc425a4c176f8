// Stand-in for the Adobe AIR runtime's FREContext (FlashRuntimeExtensions.jar), which no registry serves.
package com.adobe.fre;

import android.app.Activity;
import java.util.Map;

public abstract class FREContext {
	private Activity activity;

	// Whoever plays the AIR runtime hands the context the app's Activity here.
	public void setActivity(Activity activity) {
		// The real runtime supplies the Activity itself.
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();
}
