/*
 * Describes the operation-step enum as a platform type singleton: TYPE_NAME lies in the
 * self-service namespace with English and Russian names, getUniqueId returns
 * "Std::SelfServiceOperationStep", and getItems returns SelfServiceOperationStepG5Enum's cached
 * constants, the same items whose getG5Type returns INSTANCE.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
	tsValueClass = "SelfServiceOperationStepG5Enum",
	tsTypeValue = "selfServiceOperationStepG5Type",
	tsValueClassPackage = "Types/systemEnums",
	tsTypeValuePackage = "Types/systemEnums"
)
public final class SelfServiceOperationStepG5Type extends G5EnumType {

	public static final SelfServiceOperationStepG5Type INSTANCE = new SelfServiceOperationStepG5Type();

	public static final QNames TYPE_NAME = QNames.create(
		SelfServiceOperationsG5Type.STD_USERS_SELF_SERVICE,
		"Self"
			+ "Service"
			+ "Operation"
			+ "Step"
	,
		"Шаг" +
			"Операции" +
			"Самообслуживания"
	);

	@Override public String getUniqueId() {
		return "Std::Self" +
			"Service" +
			"Operation" +
			"Step"
			;
	}
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public List<? extends IG5EnumItem> getItems() {
		return SelfServiceOperationStepG5Enum.cachedValues();
	}
}
