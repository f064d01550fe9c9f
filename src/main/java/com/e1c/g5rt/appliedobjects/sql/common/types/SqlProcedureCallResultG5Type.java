/*
 * Declares the SqlProcedureCallResult runtime type as a singleton with SQL-namespace qualified
 * names, a fixed unique id and the closeable type as its base, so the runtime counts its values as
 * closeable.
 */
package com.e1c.g5rt.appliedobjects.sql.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appliedobjects.sql.common.SqlConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class SqlProcedureCallResultG5Type extends G5SimpleType
{
	public static final SqlProcedureCallResultG5Type INSTANCE = new SqlProcedureCallResultG5Type();

	private static final QNames Q_NAME = QNames.create
		(
			SqlConstants.SQL_NS,
			"SqlProcedureCallResult",
			"РезультатВызоваПроцедурыSql"
		);

	private SqlProcedureCallResultG5Type()
	{}

	@Override
	@Nonnull
	public QNames getQNames()
	{
		return Q_NAME;
	}

	@Override
	public String getUniqueId()
	{
		// The id uses the same Std::Database::Sql:: prefix as every type in these files.
		return "Std::Database::Sql::SqlProcedureCallResult";
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		return CloseableG5Type.typeSet();
	}
}
