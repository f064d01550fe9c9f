/*
 * Enum type for substring search modes, named in the standard interface namespace. Its items come
 * from SubstringSearchModeG5Enum, whose items in turn report INSTANCE as their type.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
		tsValueClass = "SubstringSearchModeG5Enum",
		tsTypeValue = "substringSearchModeG5Type",
		tsValueClassPackage = "@1c/g5-client-base/Enum/SubstringSearchModeG5Enum",
		tsTypeValuePackage = "Types/systemEnums")
public final class SubstringSearchModeG5Type extends G5EnumType {

	/** Имя типа */
	public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE, "SubstringSearchMode",
			"РежимПоискаПоПодстроке");

	/** Экземпляр типа */
	public static final SubstringSearchModeG5Type INSTANCE = new SubstringSearchModeG5Type();

	@Override
	public QNames getQNames() {
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId() {
		return "Std::SubstringSearchMode";
	}

	@Override
	public List<? extends IG5EnumItem> getItems() {
		// Returns the list cached in the enum, the same instance on every call. It holds BEGIN,
		// BEGIN_OF_WORDS and ANYWHERE in declaration order.
		return SubstringSearchModeG5Enum.cachedValues();
	}
}
