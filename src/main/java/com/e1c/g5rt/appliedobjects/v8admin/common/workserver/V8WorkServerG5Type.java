/*
 * Describes the simple G5 type of a V8 work server as a singleton reached through INSTANCE. Its
 * English and Russian names sit in the administration namespace from V8AdministratorG5Type, and
 * its unique id is a fixed string.
 */
package com.e1c.g5rt.appliedobjects.v8admin.common.workserver;

import com.e1c.g5rt.appliedobjects.v8admin.common.administrator.V8AdministratorG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Рабочий сервер V8.
 */
public final class V8WorkServerG5Type extends G5SimpleType
{
	/**
	 * Экземпляр типа данных.
	 */
	public static final V8WorkServerG5Type INSTANCE = new V8WorkServerG5Type();

	private static final QNames TYPE_NAME = QNames.create(V8AdministratorG5Type.STD_V8_ADMINISTRATION,
			"V8WorkServer", "РабочийСерверV8");

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId()
	{
		return "Std::AdministrationWorkServer";
	}
}
