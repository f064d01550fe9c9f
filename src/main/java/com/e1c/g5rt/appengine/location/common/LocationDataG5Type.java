/*
 * Describes the location data type as one shared descriptor named inside the Geolocation
 * namespace. LocationStdTypesProvider registers it for client environments, and the TSTypeMap
 * annotation binds it to its script-side type value and class.
 */
package com.e1c.g5rt.appengine.location.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Данные о местоположении
 */

@TSTypeMap(tsTypeValuePackage = "Runtime/Contexts/Location/LocationData",
		tsValueClassPackage = "Runtime/Contexts/Location/LocationData",
		tsTypeValue = "locationDataG5Type",
		tsValueClass = "LocationData")
public final class LocationDataG5Type extends G5SimpleType {
	
	/**
	 * Built from GeolocationG5Type.STD_LOCATION, which forces that class to initialize first.
	 */
	public static final QNames TYPE_NAME = QNames.create(GeolocationG5Type.STD_LOCATION,
			"LocationData", "\u0414\u0430\u043D\u043D\u044B\u0435\u041C\u0435\u0441\u0442\u043E\u043F\u043E\u043B\u043E\u0436\u0435\u043D\u0438\u044F"); //$NON-NLS-1$
	
	/**
	 * The private constructor makes this the only instance.
	 */
	public static final LocationDataG5Type INSTANCE = new LocationDataG5Type();
	
	private LocationDataG5Type() {
	}
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// Must stay unique among the location types' ids.
		return "Std::LocationData";
	}
}
