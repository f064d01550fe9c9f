/*
 * Describes the coordinates type to the runtime as one shared descriptor, whose qualified name
 * lives in the namespace that GeolocationG5Type creates. LocationStdTypesProvider registers this
 * descriptor for client environments, and the TSTypeMap annotation binds it to its script-side
 * type value and value class.
 */
package com.e1c.g5rt.appengine.location.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(tsTypeValuePackage = "Runtime/Contexts/Location/GeographicCoordinates",
		tsValueClassPackage = "Runtime/Contexts/Location/GeographicCoordinates",
		tsTypeValue = "geographicCoordinatesG5Type",
		tsValueClass = "GeographicCoordinates")
public final class GeographicCoordinatesG5Type extends G5SimpleType {
	
	/**
	 * Reading GeolocationG5Type.STD_LOCATION here triggers that class's static initialization, so
	 * the namespace exists before this name is built.
	 */
	public static final QNames TYPE_NAME = QNames.create(GeolocationG5Type.STD_LOCATION,
			"GeographicCoordinates", "\u0413\u0435\u043e\u0433\u0440\u0430\u0444\u0438\u0447\u0435\u0441\u043a\u0438\u0435\u041a\u043e\u043e\u0440\u0434\u0438\u043d\u0430\u0442\u044b"); //$NON-NLS-1$
	
	/**
	 * The constructor is private, so this is the only instance and callers compare against it.
	 */
	public static final GeographicCoordinatesG5Type INSTANCE = new GeographicCoordinatesG5Type();
	
	private GeographicCoordinatesG5Type() {
	}
	
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		// Kept distinct from the other location types' ids, which all follow the same "Std::"
		// pattern.
		return "Std::GeographicCoordinates";
	}
}
