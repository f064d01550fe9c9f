/*
 * Declares the SqlQueryWithSelect runtime type as a singleton in the SQL namespace with a fixed
 * unique id and the abstract SqlQuery as its single base type.
 */
package com.e1c.g5rt.appliedobjects.sql.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appliedobjects.sql.common.SqlConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class SqlQueryWithSelectG5Type extends G5SimpleType
{
	public static final SqlQueryWithSelectG5Type INSTANCE = new SqlQueryWithSelectG5Type();

	private static final QNames Q_NAME = QNames.create
		(
			SqlConstants.SQL_NS,
			"SqlQueryWithSelect",
			"ЗапросSqlСВыборкой"
		);

	private SqlQueryWithSelectG5Type()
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
		// The unique id and the English qualified name share the last segment, SqlQueryWithSelect.
		return "Std::Database::Sql::SqlQueryWithSelect";
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		return SqlQueryG5Type.INSTANCE.asTypeSet();
	}
}
