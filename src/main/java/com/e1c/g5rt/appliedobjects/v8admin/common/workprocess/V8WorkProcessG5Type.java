/*
 * Describes the V8 work process as a simple runtime type; the shared INSTANCE returns qualified
 * names built under the administration namespace in English and Russian, plus a fixed unique
 * identifier string.
 */
package com.e1c.g5rt.appliedobjects.v8admin.common.workprocess;

import com.e1c.g5rt.appliedobjects.v8admin.common.administrator.V8AdministratorG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Рабочий процесс V8.
 */
public final class V8WorkProcessG5Type extends G5SimpleType
{
	/**
	 * Экземпляр типа данных.
	 */
	public static final V8WorkProcessG5Type INSTANCE = new V8WorkProcessG5Type();

	private static final QNames TYPE_NAME = QNames.create(V8AdministratorG5Type.STD_V8_ADMINISTRATION,
			"V8WorkProcess", "РабочийПроцессV8");

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId()
	{
		return "Std::AdministrationWorkProcess";
	}
}
