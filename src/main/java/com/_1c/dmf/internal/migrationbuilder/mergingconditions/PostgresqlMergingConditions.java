/*
 * Merge rules for PostgreSQL, which the factory also uses for H2. Columns and indexes use the
 * shared checks from MergingConditionUtils. Tables first need a mergeable primary key; then every
 * non-temporary column of the table's transfer must be accepted by the column merging map.
 */
package com._1c.dmf.internal.migrationbuilder.mergingconditions;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbIndex;
import com._1c.dmf.internal.migrationbuilder.dbspace.MergePair;
import com._1c.dmf.internal.migrationbuilder.dbspace.MergingMap;
import com._1c.dmf.internal.migrationbuilder.dbspace.TableMergePair;
import com._1c.dmf.internal.migrationbuilder.optimizers.merging.IMergingConditions;
import com._1c.dmf.internal.migrationbuilder.optimizers.merging.MergingConditionUtils;
import com._1c.dmf.sqlframework.IDbmsVersion;

import java8.util.stream.StreamSupport;

/**
 * {@link IMergingConditions} for PostgreSQL
 */
class PostgresqlMergingConditions implements IMergingConditions
{
	/**
	 * DBMS version handed in by MergingConditionsFactory at construction.
	 */
	private final IDbmsVersion postgresVersion;

	PostgresqlMergingConditions(IDbmsVersion postgresVersion)
	{
		this.postgresVersion = postgresVersion;
	}

	@Override
	public boolean isCompatibleColumns(MergePair<IDbColumn> columnMergePair)
	{
		return MergingConditionUtils.columnCanBeMerged(columnMergePair);
	}

	@Override
	public boolean canIndexesBeMerged(MergePair<IDbIndex> indexMergePair,
			MergingMap<IDbColumn, MergePair<IDbColumn>> columnsMergingMap)
	{
		return MergingConditionUtils.indexCanRename(indexMergePair, columnsMergingMap);
	}

	@Override
	public boolean canTablesBeMerged(TableMergePair tableMergePair)
	{
		// Checked first so the scan over the transfer's columns is skipped when the key cannot
		// merge.
		if (!MergingConditionUtils.primaryKeyCanBeMerged(tableMergePair))
		{
			return false;
		}
		//every non-temporary column of the transfer must be mergeable, column order is not checked
		return !StreamSupport.stream(tableMergePair.getDbTransfer()
				.getColumns())
				.filter(c -> !c.isTemporary())
				.anyMatch(c -> !tableMergePair.getColumnsMergingMap()
						.canBeMerged(c));

	}
}
