/*
 * Contract behind GeolocationProviderRtMetaObject, which calls these methods by the indices
 * declared in GeolocationProviderCtMetaObject. Each method gets the provider as thisRef. The
 * declaration order here does not follow those indices, so lookups go through the switch
 * statements rather than by position.
 */
package com.e1c.g5rt.appengine.location.xbsl.compiletime;

import com.e1c.g5rt.types.vals.IG5FuncVal;

public interface IGeolocationProviderBslInterface<
		TLocationProviderType extends Object> {

	Object getName(TLocationProviderType thisRef);

	Object getAccuracy(TLocationProviderType thisRef);

	boolean getSupportsHeading(TLocationProviderType thisRef);

	boolean getSupportsSpeed(TLocationProviderType thisRef);

	boolean getSupportsAltitude(TLocationProviderType thisRef);

	boolean getUsesCellNetwork(TLocationProviderType thisRef);

	boolean getUsesInternet(TLocationProviderType thisRef);

	boolean getUsesSatellites(TLocationProviderType thisRef);

	boolean getPaid(TLocationProviderType thisRef);

	Object getEnergyConsumption(TLocationProviderType thisRef);

	Object getLastLocation(TLocationProviderType thisRef);

	Object getCurrentLocation(TLocationProviderType thisRef);

	/**
	 * allowBackgroundUpdates receives the third script argument under whichever name the
	 * compatibility mode gives it; the boolean result is boxed by callMethodN.
	 */
	boolean attachLocationChangeHandler(
			TLocationProviderType thisRef,
			Object period,
			Object distance,
			Object allowBackgroundUpdates,
			IG5FuncVal handler);

	void detachLocationChangeHandler(TLocationProviderType thisRef, IG5FuncVal handler);

}
