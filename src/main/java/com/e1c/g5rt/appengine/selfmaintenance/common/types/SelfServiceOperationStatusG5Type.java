/*
 * Registers the self-service operation status as a simple, non-enum platform type with one shared
 * instance. TYPE_NAME sits in the self-service namespace, getUniqueId returns
 * "Std::SelfServiceOperationStatus", and isFinal answers false; TSTypeMap pairs the type with the
 * value class and package paths named in it.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(
	tsValueClass = "SelfServiceOperationStatus",
	tsTypeValue = "selfServiceOperationStatusG5Type",
	tsValueClassPackage = "Runtime/Contexts/Users/SelfMaintenance/SelfServiceOperationStatus",
	tsTypeValuePackage = "Runtime/Contexts/Users/SelfMaintenance/SelfServiceOperationStatus"
)
public final class SelfServiceOperationStatusG5Type extends G5SimpleType {

	public static final SelfServiceOperationStatusG5Type INSTANCE = new SelfServiceOperationStatusG5Type();

	public static final QNames TYPE_NAME = QNames.create(
		SelfServiceOperationsG5Type.STD_USERS_SELF_SERVICE,
		"SelfService"
			+ "Operation"
			+ "Status"
	,
		"Статус" +
			"Операции" +
			"Самообслуживания"
	);

	@Override
	public boolean isFinal() {
		return false;
	}
	@Override public String getUniqueId() {
		return "Std::SelfService" +
			"Operation" +
			"Status"
			;
	}
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}
}
