/*
 * Declares the SqlException runtime type as a singleton with SQL-namespace qualified names and a
 * fixed unique id; its base types come from ExceptionG5Type, which places it among the runtime's
 * exception types.
 */
package com.e1c.g5rt.appliedobjects.sql.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appliedobjects.sql.common.SqlConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class SqlExceptionG5Type extends G5SimpleType
{
	public static final SqlExceptionG5Type INSTANCE = new SqlExceptionG5Type();
	
	private static final QNames Q_NAME = QNames.create
		(
			SqlConstants.SQL_NS,
			"SqlException",
			"ИсключениеSql"
	    );

	private SqlExceptionG5Type()
	{}

	@Override
	@Nonnull
	public QNames getQNames()
	{
		return Q_NAME;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		// Takes the set from the static ExceptionG5Type.typeSet() helper rather than from an
		// instance.
		return ExceptionG5Type.typeSet();
	}

	@Override
	public String getUniqueId()
	{
		return "Std::Database::Sql::SqlException";
	}
}
