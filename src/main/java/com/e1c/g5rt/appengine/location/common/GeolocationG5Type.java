/*
 * Describes the top-level geolocation type as a singleton descriptor and owns the namespace that
 * all four location types use for their qualified names. The compile-time GeolocationCtMetaObject
 * uses this descriptor as its owner, and LocationStdTypesProvider registers it for client
 * environments.
 */
package com.e1c.g5rt.appengine.location.common;

import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(tsTypeValuePackage = "Runtime/Contexts/Location/Location",
		tsValueClassPackage = "Runtime/Contexts/Location/Location",
		tsTypeValue = "geolocationG5Type",
		tsValueClass = "Location")
public final class GeolocationG5Type extends G5SingletonType {

	/**
	 * Created before STD_LOCATION and TYPE_NAME are assigned; getQNames reads TYPE_NAME only when
	 * called, so it returns the built name once initialization has finished.
	 */
	public static final GeolocationG5Type INSTANCE = new GeolocationG5Type();

	/**
	 * The coordinates, provider and location-data types all pass this namespace to QNames.create,
	 * so changing it renames every location type.
	 */
	public static final NamespaceTerm STD_LOCATION = StdBaseNs.STD
			.createInner("Geolocation", "\u0413\u0435\u043e\u043f\u043e\u0437\u0438\u0446\u0438\u043e\u043d\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435"); //$NON-NLS-1$
	
	/**
	 * Private here, unlike the public TYPE_NAME fields of the other location types.
	 */
	private static final QNames TYPE_NAME = QNames.create(STD_LOCATION,
			"Geolocation", "\u0413\u0435\u043e\u043f\u043e\u0437\u0438\u0446\u0438\u043e\u043d\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u0435"); //$NON-NLS-1$

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::Geolocation";
	}
}
