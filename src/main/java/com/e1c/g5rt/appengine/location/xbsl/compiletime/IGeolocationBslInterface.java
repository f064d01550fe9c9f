/*
 * Contract behind GeolocationRtMetaObject: getInstance supplies the receiver, the other methods
 * take it back as thisRef, and getProvider looks a provider up by a String name.
 */
package com.e1c.g5rt.appengine.location.xbsl.compiletime;

public interface IGeolocationBslInterface<
		TLocationTools extends Object> {

	TLocationTools getInstance();

	boolean isGeolocationSupported(TLocationTools thisRef);

	Object getProviders(TLocationTools thisRef);

	Object getProvider(TLocationTools thisRef, String name);

	Object getMostAccurateProvider(TLocationTools thisRef);

	Object getMostPowerSavingProvider(TLocationTools thisRef);

}
