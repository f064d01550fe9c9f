/*
 * Describes V8 server administration as a simple runtime type reached through INSTANCE, with names
 * in the administration namespace and a fixed unique identifier; unlike the lock and session types
 * it also overrides getBaseTypes.
 */
package com.e1c.g5rt.appliedobjects.v8admin.common.server;

import com.e1c.g5rt.appliedobjects.v8admin.common.administrator.V8AdministratorG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Администрирование сервера V8.
 */
public final class V8ServerAdministrationG5Type extends G5SimpleType
{
	/**
	 * Экземпляр типа данных.
	 */
	public static final V8ServerAdministrationG5Type INSTANCE = new V8ServerAdministrationG5Type();

	private static final QNames TYPE_NAME = QNames.create(V8AdministratorG5Type.STD_V8_ADMINISTRATION,
			"V8ServerAdministration", "АдминистрированиеСервераV8");

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId()
	{
		return "Std::AdministrationServer";
	}

	/**
	 * Reports the set supplied by CloseableG5Type.typeSet() as the base types of this type.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		return CloseableG5Type.typeSet();
	}
}
