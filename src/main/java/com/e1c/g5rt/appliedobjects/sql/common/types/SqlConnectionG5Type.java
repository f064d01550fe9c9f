/*
 * Registers the SqlConnection type with the runtime type system as a singleton that supplies its
 * qualified names in the SQL namespace, a fixed unique id, and the closeable type as its single
 * base.
 */
package com.e1c.g5rt.appliedobjects.sql.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appliedobjects.sql.common.SqlConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class SqlConnectionG5Type extends G5SimpleType
{
	/**
	 * The only instance, since the constructor is private; SqlTypesProvider registers this object.
	 */
	public static final SqlConnectionG5Type INSTANCE = new SqlConnectionG5Type();

	private static final QNames Q_NAME = QNames.create
		(
			SqlConstants.SQL_NS,
			"SqlConnection",
			"СоединениеSql"
		);

	private SqlConnectionG5Type()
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
		return "Std::Database::Sql::SqlConnection";
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes()
	{
		return CloseableG5Type.INSTANCE.asTypeSet();
	}
}
