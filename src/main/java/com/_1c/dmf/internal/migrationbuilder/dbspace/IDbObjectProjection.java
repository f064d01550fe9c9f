/*
 * The name is what DbTable.getColumn matches when it looks up a column.
 */
package com._1c.dmf.internal.migrationbuilder.dbspace;

import com._1c.dmf.sql.SqlIdentifier;

/**
 * The form a database object has in one position.
 */
public interface IDbObjectProjection
{
	SqlIdentifier getName();
}
