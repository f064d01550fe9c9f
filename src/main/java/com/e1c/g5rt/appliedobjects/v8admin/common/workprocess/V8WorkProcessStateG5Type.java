/*
 * Registers the work-process state as an enum type: the private constructor keeps INSTANCE as the
 * only object, getItems returns the enum's cached list of three items, and @TSTypeMap gives the
 * value class and type value names under Types/systemEnums.
 */
package com.e1c.g5rt.appliedobjects.v8admin.common.workprocess;

import com.e1c.g5rt.appliedobjects.v8admin.common.administrator.V8AdministratorG5Type;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Состояние рабочего процесса.
 */
@TSTypeMap(tsValueClass = "V8WorkProcessStateG5Enum",
		tsTypeValue = "v8WorkProcessStateG5Type",
		tsValueClassPackage = "Types/systemEnums",
		tsTypeValuePackage = "Types/systemEnums")
public final class V8WorkProcessStateG5Type extends G5EnumType
{
	public static final V8WorkProcessStateG5Type INSTANCE = new V8WorkProcessStateG5Type();

	private static final QNames Q_NAMES = QNames.create(V8AdministratorG5Type.STD_V8_ADMINISTRATION,
			"V8WorkProcessState",
			"СостояниеРабочегоПроцессаV8");

	private V8WorkProcessStateG5Type()
	{
	}

	@Override
	public List<? extends IG5EnumItem> getItems()
	{
		return V8WorkProcessStateG5Enum.cachedValues();
	}

	@Override
	public IG5EnumItem getDefaultValue()
	{
		// USED, code 0, is the default and also the first item in getItems.
		return V8WorkProcessStateG5Enum.USED;
	}

	@Override
	public QNames getQNames()
	{
		return Q_NAMES;
	}

	@Override
	public String getUniqueId()
	{
		return "Std::AdministrationWorkProcessStatus";
	}

}
