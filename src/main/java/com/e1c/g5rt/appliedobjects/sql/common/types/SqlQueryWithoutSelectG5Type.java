/*
 * Declares the SqlQueryWithoutSelect runtime type, a singleton in the SQL namespace with a fixed
 * unique id, whose base is the abstract SqlQuery type, alongside the with-select and
 * procedure-call variants.
 */
package com.e1c.g5rt.appliedobjects.sql.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appliedobjects.sql.common.SqlConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class SqlQueryWithoutSelectG5Type extends G5SimpleType
{
	public static final SqlQueryWithoutSelectG5Type INSTANCE = new SqlQueryWithoutSelectG5Type();

	private static final QNames Q_NAME = QNames.create
		(
			SqlConstants.SQL_NS,
			"SqlQueryWithoutSelect",
			"ЗапросSqlБезВыборки"
		);

	private SqlQueryWithoutSelectG5Type()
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
		return "Std::Database::Sql::SqlQueryWithoutSelect";
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		// Wraps the single SqlQueryG5Type instance in a type set; that query base declares no base
		// types of its own.
		return SqlQueryG5Type.INSTANCE.asTypeSet();
	}

}
