/*
 * Describes the geolocation provider type as one shared descriptor named inside the Geolocation
 * namespace. GeolocationCtMetaObject uses it as the element type and return type of its provider
 * methods, and LocationStdTypesProvider registers it for client environments.
 */
package com.e1c.g5rt.appengine.location.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/** 
 * Поставщик геопозиции
 */

@TSTypeMap(tsTypeValuePackage = "Runtime/Contexts/Location/LocationProvider",
		tsValueClassPackage = "Runtime/Contexts/Location/LocationProvider",
		tsTypeValue = "geolocationProviderG5Type",
		tsValueClass = "LocationProvider")
public final class GeolocationProviderG5Type extends G5SimpleType {
	
	/**
	 * Built from GeolocationG5Type.STD_LOCATION, which forces that class to initialize first.
	 */
	public static final QNames TYPE_NAME = QNames.create(GeolocationG5Type.STD_LOCATION,
			"GeolocationProvider", "\u041f\u043E\u0441\u0442\u0430\u0432\u0449\u0438\u043A\u0413\u0435\u043E\u043F\u043E\u0437\u0438\u0446\u0438\u0438"); //$NON-NLS-1$
	
	/**
	 * The private constructor makes this the only instance.
	 */
	public static final GeolocationProviderG5Type INSTANCE = new GeolocationProviderG5Type();
	
	private GeolocationProviderG5Type() {
	}
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// Must stay unique among the location types' ids.
		return "Std::GeolocationProvider";
	}
}
