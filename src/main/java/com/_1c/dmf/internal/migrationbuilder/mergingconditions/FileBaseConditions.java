/*
 * Decides merge compatibility for DBENG8 and SQLITE databases, as chosen by
 * MergingConditionsFactory. Columns must have equal source and target projections. Indexes use the
 * shared rename check. Tables must pass three checks in order.
 */
package com._1c.dmf.internal.migrationbuilder.mergingconditions;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbIndex;
import com._1c.dmf.internal.migrationbuilder.dbspace.MergePair;
import com._1c.dmf.internal.migrationbuilder.dbspace.MergingMap;
import com._1c.dmf.internal.migrationbuilder.dbspace.TableMergePair;
import com._1c.dmf.internal.migrationbuilder.optimizers.merging.IMergingConditions;
import com._1c.dmf.internal.migrationbuilder.optimizers.merging.MergingConditionUtils;

/**
 * {@link IMergingConditions} for file databases
 */
public class FileBaseConditions implements IMergingConditions
{
	@Override
	public boolean isCompatibleColumns(MergePair<IDbColumn> columnMergePair)
	{
		// Compares the source object's source-side projection with the target object's target-side
		// projection using equals, so any difference in the projection rules the column pair out.
		return columnMergePair.getFromSource()
				.onSource()
				.equals(columnMergePair.getFromTarget()
						.onTarget());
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
		// The && chain stops at the first failed check: matching projections, then source and
		// target column sets paired through the merging map in either order, then the primary key.
		return MergingConditionUtils.checkProjections(tableMergePair) && tableMergePair.getColumnsMergingMap()
				.areCollectionsMergedInAnyOrder(tableMergePair.getFromSource()
						.getColumns(), tableMergePair.getFromTarget()
						.getColumns())
				&& MergingConditionUtils.primaryKeyCanBeMerged(tableMergePair);
	}
}
