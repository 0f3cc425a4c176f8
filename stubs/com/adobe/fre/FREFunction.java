// Stand-in for the Adobe AIR runtime's FREFunction (FlashRuntimeExtensions.jar), which no registry serves.
package com.adobe.fre;

public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
