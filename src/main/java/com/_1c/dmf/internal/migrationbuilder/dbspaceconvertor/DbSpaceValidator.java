/*
 * Checks each table present in the target and returns one result per table with problems, holding
 * all of that table's messages; source-only tables are skipped, and an empty list means nothing
 * was found.
 */
package com._1c.dmf.internal.migrationbuilder.dbspaceconvertor;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbIndex;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;

import java.util.ArrayList;
import java.util.List;

/**
 * A table that stays after the migration must have columns there, and its indexes there may use only its own
 * columns that stay too.
 */
public class DbSpaceValidator implements IDbSpaceValidator
{
	@Override
	public List<TableValidationResult> validate(IDbSpace dbSpace)
	{
		List<TableValidationResult> result = new ArrayList<>();
		for (IDbTable table : dbSpace.getTables())
		{
			if (!table.presentInTarget())
			{
				continue;
			}
			List<String> messages = new ArrayList<>();
			// Holds only this table's target columns, so an index column that belongs to another
			// table or exists only in the source is reported.
			List<IDbColumn> columns = new ArrayList<>();
			for (IDbColumn column : table.getColumns())
			{
				if (column.presentInTarget())
				{
					columns.add(column);
				}
			}
			if (columns.isEmpty())
			{
				messages.add(IMessagesList.Messages.table_has_no_columns());
			}
			for (IDbIndex index : table.getIndexes())
			{
				if (!index.presentInTarget())
				{
					continue;
				}
				for (IDbColumn column : index.onTarget().getColumns())
				{
					// Example: with target columns A and B, a target index on A and C gives one
					// message, for C.
					if (!columns.contains(column))
					{
						messages.add(IMessagesList.Messages.index_contains_missing_column(index, column));
					}
				}
			}
			if (!messages.isEmpty())
			{
				result.add(new TableValidationResult(table, messages));
			}
		}
		return result;
	}
}
