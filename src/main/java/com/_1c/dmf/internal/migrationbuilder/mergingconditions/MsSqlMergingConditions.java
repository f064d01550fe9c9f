/*
 * Merge rules for Microsoft SQL Server. Tables need at least one target column accepted by the
 * column merging map, plus a mergeable primary key. Columns use the shared column check. Indexes
 * merge either as a pair of clustered indexes whose projections pass the shared check, or when the
 * shared rename check allows it.
 */
package com._1c.dmf.internal.migrationbuilder.mergingconditions;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbIndex;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbIndexProjection;
import com._1c.dmf.internal.migrationbuilder.dbspace.MergePair;
import com._1c.dmf.internal.migrationbuilder.dbspace.MergingMap;
import com._1c.dmf.internal.migrationbuilder.dbspace.TableMergePair;
import com._1c.dmf.internal.migrationbuilder.optimizers.merging.IMergingConditions;
import com._1c.dmf.internal.migrationbuilder.optimizers.merging.MergingConditionUtils;

import java8.util.stream.StreamSupport;

/**
 * {@link IMergingConditions} for Microsoft SQL Server
 */
class MsSqlMergingConditions implements IMergingConditions
{
	@Override
	public boolean canTablesBeMerged(TableMergePair tableMergePair)
	{
		//tables may be merged if they have at least one common column
		return StreamSupport.stream(tableMergePair.getFromTarget()
				.getColumns())
				.anyMatch(c -> tableMergePair.getColumnsMergingMap()
						.canBeMerged(c))
				&& MergingConditionUtils.primaryKeyCanBeMerged(tableMergePair);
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
		IDbIndexProjection indexSource = indexMergePair.getFromSource()
				.onSource();
		IDbIndexProjection indexTarget = indexMergePair.getFromTarget()
				.onTarget();

		// Because && binds tighter than ||, this reads as (projections pass and both sides
		// clustered) or rename allowed. For example, two non-clustered indexes still merge if
		// indexCanRename returns true.
		return MergingConditionUtils.checkProjections(indexMergePair) && indexSource.isClustered()
				&& indexTarget.isClustered()
				|| MergingConditionUtils.indexCanRename(indexMergePair, columnsMergingMap);
	}
}
