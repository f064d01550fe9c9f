/*
 * Declares the self-service operations singleton type and owns the self-service namespace that the
 * other types in this package use for their qualified names. That namespace is nested in the users
 * namespace through createInner, with English and Russian names.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.types;

import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(
	tsValueClass = "SelfServiceOperations",
	tsTypeValue = "selfServiceOperationsG5Type",
	tsValueClassPackage = "Runtime/Contexts/Users/SelfMaintenance/SelfServiceOperations",
	tsTypeValuePackage = "Runtime/Contexts/Users/SelfMaintenance/SelfServiceOperations"
)
public final class SelfServiceOperationsG5Type extends G5SingletonType {

	/**
	 * Declared before TYPE_NAME, which reads it during static initialization; moved below, it
	 * would still be null there. Other types reading this field trigger this class's
	 * initialization first.
	 */
	public static final NamespaceTerm STD_USERS_SELF_SERVICE =
			UsersObjectG5ProjectType.STD_USERS.createInner("SelfService",
					"Самообслуживание");
	public static final SelfServiceOperationsG5Type INSTANCE = new SelfServiceOperationsG5Type();

	public static final QNames TYPE_NAME = QNames.create(
		STD_USERS_SELF_SERVICE,
		"SelfService"
			+ "Operations"
	,
		"Операции" +
			"Самообслуживания"
	);

	@Override public String getUniqueId() {
		return "Std::SelfService" +
			"Operations"
			;
	}
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}
}
