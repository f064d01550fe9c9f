/*
 * Declares SqlQuery, the abstract query type in the SQL namespace that the with-select,
 * without-select and procedure-call query types each name as their base.
 */
package com.e1c.g5rt.appliedobjects.sql.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appliedobjects.sql.common.SqlConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.QNames;

public final class SqlQueryG5Type extends G5SimpleType
{
	public static final SqlQueryG5Type INSTANCE = new SqlQueryG5Type();

	private static final QNames Q_NAME = QNames.create
		(
			SqlConstants.SQL_NS,
			"SqlQuery",
			"ЗапросSql"
		);

	private SqlQueryG5Type()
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
		return "Std::Database::Sql::SqlQuery";
	}

	@Override
	public boolean isAbstract()
	{
		// Reported as abstract; it declares no base types of its own here.
		return true;
	}
}
