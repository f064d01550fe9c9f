/*
 * Drops transfers that carry no columns, but only intra-table ones; an empty transfer between
 * tables stops the build with an error naming its target table.
 */
package com._1c.dmf.internal.migrationbuilder.optimizers;

import com._1c.dmf.internal.migrationbuilder.IDbSpaceOptimizer;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTransfer;
import com._1c.dmf.migrationbuilder.MigrationBuilderException;
import com.google.common.collect.Lists;

import java.util.List;

import java8.util.stream.StreamSupport;

/**
 * Removing {@link IDbTransfer} that has no columns
 */
public class EmptyDbTransfersOptimizer implements IDbSpaceOptimizer
{
	@Override
	public void optimize(IDbSpace dbSpace)
	{
		List<IDbTransfer> emptyTransfers = Lists.newArrayList();
		// Removal waits until the loop ends, so the transfer collection is not changed while it is
		// iterated, and a thrown error leaves every transfer in place.
		for (IDbTransfer dbTransfer : dbSpace.getTransfers())
		{
			if (dbTransfer.getColumns()
					.isEmpty())
			{
				if (!dbTransfer.isIntraTable())
				{
					throw new MigrationBuilderException(
							IMessagesList.Messages.transfer_for_table_has_no_columns(dbTransfer.getTargetTable()));
				}
				else
				{
					emptyTransfers.add(dbTransfer);
				}
			}
		}
		StreamSupport.stream(emptyTransfers)
				.forEach(dbSpace::remove);
	}
}
