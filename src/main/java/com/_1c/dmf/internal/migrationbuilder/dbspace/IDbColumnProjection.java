/*
 * Only the definition has a setter; the name and the computed flag can only be read.
 */
package com._1c.dmf.internal.migrationbuilder.dbspace;

import com._1c.dmf.sql.operators.ColumnDefinition;

/**
 * A column in one position: its name, definition and whether it is computed.
 */
public interface IDbColumnProjection extends IDbObjectProjection
{
	ColumnDefinition getColumnDefinition();

	void setColumnDefinition(ColumnDefinition columnDefinition);

	boolean isComputed();
}
