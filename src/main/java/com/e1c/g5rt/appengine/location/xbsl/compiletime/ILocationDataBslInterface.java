/*
 * Contract for the location data type: every getter and distanceTo get the location as thisRef,
 * and distanceTo takes a second location as an untyped Object.
 */
package com.e1c.g5rt.appengine.location.xbsl.compiletime;

public interface ILocationDataBslInterface<
		TLocationDataType extends Object> {

	Object getDate(TLocationDataType thisRef);

	Object getCoordinates(TLocationDataType thisRef);

	Object getHeading(TLocationDataType thisRef);

	Object getSpeed(TLocationDataType thisRef);

	Object getHorizontalAccuracy(TLocationDataType thisRef);

	Object getVerticalAccuracy(TLocationDataType thisRef);

	Object distanceTo(TLocationDataType thisRef, Object location);

}
