/*
 * Contract an implementation fills for the geographic coordinates type: constructor makes an
 * instance from latitude, longitude and altitude, and each getter and toString receive that
 * instance as thisRef.
 */
package com.e1c.g5rt.appengine.location.xbsl.compiletime;

public interface IGeographicCoordinatesBslInterface<
		TGeographicCoordinatesType extends Object> {

	TGeographicCoordinatesType constructor(Object latitude, Object longitude, Object altitude);

	Object getLatitude(TGeographicCoordinatesType thisRef);

	Object getLongitude(TGeographicCoordinatesType thisRef);

	Object getAltitude(TGeographicCoordinatesType thisRef);

	String toString(TGeographicCoordinatesType thisRef);

}
