/*
 * Opens the rating dialog straight away for the extension caller, skipping the launch and day
 * checks, and returns no value.
 */
package com.milavex.ratethisapp;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class RateThisAppTestFunction implements FREFunction{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		RateAppTest.showRateDialog(context.getActivity(),null);
		return null;
	}

}
