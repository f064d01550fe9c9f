package com._1c.dmf.internal.migrationbuilder.optimizers;

import com._1c.dmf.internal.migrationbuilder.IDbSpaceOptimizer;
import com._1c.dmf.internal.migrationbuilder.dbspace.DbPosition;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com.google.common.base.Preconditions;

import java8.util.stream.StreamSupport;

/**
 * Delete columns projections in specified position for tables present only in that position.
 * Does not touch temporary columns, they should either be merged to other columns during optimization,
 * or simply deleted by {@link NotUsedTemporaryColumnsOptimizer}.
 */
public class DeleteColumnsProjectionsOptimizer implements IDbSpaceOptimizer
{

	private final DbPosition position;

	public DeleteColumnsProjectionsOptimizer(DbPosition position)
	{
		Preconditions.checkNotNull(position, "position must not be null");
		this.position = position;
	}

	@Override
	public void optimize(IDbSpace dbSpace)
	{
		// Only non-temporary tables present solely in position are affected. Within them, each
		// non-temporary column loses its projection in position; the table's own projection is
		// kept.
		StreamSupport.stream(dbSpace.getTables())
				.filter(dbTable -> dbTable.presentOnlyIn(position) && !dbTable.isTemporary())
				.flatMap(dbTable -> StreamSupport.stream(dbTable.getColumns()))
				.filter(dbObject -> dbObject.presentIn(position) && !dbObject.isTemporary())
				.forEach(dbObject -> dbObject.deleteProjection(position));
	}

	@Override
	public String toString()
	{
		return "DeleteColumnsProjectionsOptimizer{" + "position=" + position + '}';
	}
}
