/*
 * Singleton G5 enum type whose items are the ErrorNatureG5Enum constants, named in the STD
 * namespace and keyed by Std::ErrorNature; each of those items returns this instance from
 * getG5Type.
 */
package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Error nature type.
 */
@TSTypeMap(tsValueClass = "ErrorNatureG5Enum", tsTypeValue = "errorNatureG5Type",
		tsValueClassPackage = "Types/systemEnums", tsTypeValuePackage = "Types/systemEnums")
public final class ErrorNatureG5Type extends G5EnumType {

	/**
	 * Instance.
	 */
	public static final ErrorNatureG5Type INSTANCE = new ErrorNatureG5Type();

	/**
	 * Type name.
	 */
	public static final QNames NAMES = QNames.create(StdBaseNs.STD, "ErrorNature", "ХарактерОшибки");

	private ErrorNatureG5Type() {
	}

	/**
	 * Builds a fresh immutable copy of values() on every call, in declaration order: FOR_END_USER,
	 * FOR_SUPPORT_ENGINEER, INTERNAL.
	 */
	@Override
	public List<? extends IG5EnumItem> getItems() {
		return ImmutableList.copyOf(ErrorNatureG5Enum.values());
	}

	@Override
	public QNames getQNames() {
		return NAMES;
	}

	@Override
	public String getUniqueId() {
		return "Std::ErrorNature";
	}
}
