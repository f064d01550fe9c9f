/*
 * Creates the space and the table, column and index projections placed in it; the two default
 * methods fix the computed flag of the three-argument column factory, false for plain columns and
 * true for computed ones.
 */
package com._1c.dmf.internal.migrationbuilder.dbspace;

import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.operators.ColumnDefinition;

public interface IDbObjectFactory
{
	IDbSpace createDbSpace();

	IDbTableProjection createDbTable(SqlIdentifier tableName);

	IDbColumnProjection createDbColumn(SqlIdentifier columnName,
			ColumnDefinition columnDefinition,
			boolean computed);

	IDbIndexProjection createDbIndex(SqlIdentifier indexName);

	default IDbColumnProjection createDbColumn(SqlIdentifier name, ColumnDefinition columnDefinition)
	{
		return createDbColumn(name, columnDefinition, false);
	}

	default IDbColumnProjection createComputedDbColumn(SqlIdentifier name, ColumnDefinition columnDefinition)
	{
		return createDbColumn(name, columnDefinition, true);
	}
}
