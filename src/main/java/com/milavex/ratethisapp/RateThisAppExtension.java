/*
 * Entry point: createContext ignores contextType and returns a new RateThisAppContext; initialize
 * and dispose do nothing.
 */
package com.milavex.ratethisapp;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class RateThisAppExtension implements FREExtension {

	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(String contextType) {
		return new RateThisAppContext();
	}

	@Override
	public void dispose() {
	}

}
