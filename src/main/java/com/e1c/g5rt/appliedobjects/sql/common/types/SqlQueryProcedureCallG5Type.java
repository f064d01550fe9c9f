/*
 * Declares the SqlQueryProcedureCall runtime type, a singleton with SQL-namespace qualified names
 * and a fixed unique id, derived from the abstract SqlQuery type.
 */
package com.e1c.g5rt.appliedobjects.sql.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appliedobjects.sql.common.SqlConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class SqlQueryProcedureCallG5Type extends G5SimpleType
{
	public static final SqlQueryProcedureCallG5Type INSTANCE = new SqlQueryProcedureCallG5Type();

	private static final QNames Q_NAME = QNames.create
		(
			SqlConstants.SQL_NS,
			"SqlQueryProcedureCall",
			"ЗапросSqlВызовПроцедуры"
		);

	private SqlQueryProcedureCallG5Type()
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
		return "Std::Database::Sql::SqlQueryProcedureCall";
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		// Its only base is SqlQueryG5Type.INSTANCE, so it sits under SqlQuery beside the
		// with-select and without-select variants.
		return SqlQueryG5Type.INSTANCE.asTypeSet();
	}
}
