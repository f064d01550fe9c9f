/*
 * Describes the confirmation-method enum as a platform type singleton. TYPE_NAME places it under
 * the self-service namespace with English and Russian names, getUniqueId returns
 * "Std::OperationConfirmationMethod", and getItems hands out the enum's cached constants, so this
 * type and OperationConfirmationMethodG5Enum.getG5Type refer to each other.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
	tsValueClass = "OperationConfirmationMethodG5Enum",
	tsTypeValue = "operationConfirmationMethodG5Type",
	tsValueClassPackage = "Types/systemEnums",
	tsTypeValuePackage = "Types/systemEnums"
)
public final class OperationConfirmationMethodG5Type extends G5EnumType {

	public static final OperationConfirmationMethodG5Type INSTANCE = new OperationConfirmationMethodG5Type();

	/**
	 * The split literals are constant expressions, so the parts join at compile time into single
	 * names such as "OperationConfirmationMethod".
	 */
	public static final QNames TYPE_NAME = QNames.create(
		SelfServiceOperationsG5Type.STD_USERS_SELF_SERVICE,
		"OperationConfirmation"
			+ "Method"
	,
		"Способ" +
			"Подтверждения" +
			"Операции"
	);

	@Override public String getUniqueId() {
		return "Std::OperationConfirmation" +
			"Method"
			;
	}
	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public List<? extends IG5EnumItem> getItems() {
		return OperationConfirmationMethodG5Enum.cachedValues();
	}
}
