/*
 * Declares the SqlSelectResult runtime type as a singleton with SQL-namespace qualified names, a
 * fixed unique id and the closeable type as its base, the same base the procedure-call result and
 * connection types use.
 */
package com.e1c.g5rt.appliedobjects.sql.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appliedobjects.sql.common.SqlConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class SqlSelectResultG5Type extends G5SimpleType
{
	public static final SqlSelectResultG5Type INSTANCE = new SqlSelectResultG5Type();

	private static final QNames Q_NAME = QNames.create
		(
			SqlConstants.SQL_NS,
			"SqlSelectResult",
			"РезультатВыборкиSql"
		);

	private SqlSelectResultG5Type()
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
		return "Std::Database::Sql::SqlSelectResult";
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		// Uses CloseableG5Type.typeSet(), as the procedure-call result does.
		return CloseableG5Type.typeSet();
	}
}
