/*
 * Runtime type descriptor for the OS process type, kept as one shared instance, whose qualified
 * names place it in the standard execution environment under an English and a Russian name.
 */
package com.e1c.g5rt.appliedobjects.process.common;

import com.e1c.g5rt.appliedobjects.environment.common.ExecutionEnvironmentG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Runtime-представление типа ПроцессОс.
 */
public final class OsProcessG5Type extends G5SimpleType
{
	public static final G5SimpleType INSTANCE = new OsProcessG5Type();
	private static final QNames TYPE_NAME = QNames.create(ExecutionEnvironmentG5Type.STD_EXECUTION_ENVIRONMENT,
		"OsProcess",
		"ПроцессОс");   //$NON-NLS-1$

	@Override
	public QNames getQNames()
	{
		return TYPE_NAME;
	}

	@Override
	public String getUniqueId()
	{
		// A fixed string that does not depend on TYPE_NAME.
		return "Std::OsProcess";//$NON-NLS-1$
	}
}
