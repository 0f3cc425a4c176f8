/*
 * Exposes one native function: getFunctions builds a new map binding the name rateThisAppTest to a
 * new function object.
 */
package com.milavex.ratethisapp;

import java.util.HashMap;
import java.util.Map;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

public class RateThisAppContext extends FREContext {

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		// Callers look the function up by this exact key string.
		functions.put("rateThisAppTest", new RateThisAppTestFunction());
		return functions;
	}

	@Override
	public void dispose() {
	}

}
