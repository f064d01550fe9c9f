/*
 * Registers the process-choice priority as an enum type: the private constructor leaves INSTANCE
 * as the only object, getItems exposes the enum's cached list, and @TSTypeMap gives the value
 * class and type value names, both under Types/systemEnums.
 */
package com.e1c.g5rt.appliedobjects.v8admin.common.lock;

import com.e1c.g5rt.appliedobjects.v8admin.common.administrator.V8AdministratorG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Приоритет выбора процесса.
 */
@TSTypeMap(tsValueClass = "V8ProcessChoicePriorityG5Enum",
		tsTypeValue = "v8ProcessChoicePriorityG5Type",
		tsValueClassPackage = "Types/systemEnums",
		tsTypeValuePackage = "Types/systemEnums")
public class V8ProcessChoicePriorityG5Type extends G5EnumType
{
	public static final V8ProcessChoicePriorityG5Type INSTANCE = new V8ProcessChoicePriorityG5Type();

	private static final QNames Q_NAMES = QNames.create(V8AdministratorG5Type.STD_V8_ADMINISTRATION,
			"V8ProcessChoicePriority",
			"ПриоритетВыбораПроцессаV8");

	private V8ProcessChoicePriorityG5Type()
	{
	}

	@Override
	public List<? extends IG5EnumItem> getItems()
	{
		// Returns the list the enum built once, so repeated calls share one list instead of
		// copying values().
		return V8ProcessChoicePriorityG5Enum.cachedValues();
	}

	@Override
	public IG5EnumItem getDefaultValue()
	{
		// The default is BY_MEMORY (code 1), not BY_PERFORMANCE, which comes first in getItems.
		return V8ProcessChoicePriorityG5Enum.BY_MEMORY;
	}

	@Override
	public QNames getQNames()
	{
		return Q_NAMES;
	}

	@Override
	public String getUniqueId()
	{
		return "Std::AdministrationProcessChoicePriority";
	}

}
