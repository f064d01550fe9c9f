/*
 * Declares the SqlTransaction runtime type as a singleton in the SQL namespace with a fixed unique
 * id; unlike the connection and result types, its base is the context type rather than the
 * closeable type.
 */
package com.e1c.g5rt.appliedobjects.sql.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appliedobjects.sql.common.SqlConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ContextG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class SqlTransactionG5Type extends G5SimpleType
{
	public static final SqlTransactionG5Type INSTANCE = new SqlTransactionG5Type();

	private static final QNames Q_NAME = QNames.create
		(
			SqlConstants.SQL_NS,
			"SqlTransaction",
			"ТранзакцияSql"
		);

	private SqlTransactionG5Type()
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
		return "Std::Database::Sql::SqlTransaction";
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		// The set is built from the ContextG5Type singleton through asTypeSet.
		return ContextG5Type.INSTANCE.asTypeSet();
	}
}
