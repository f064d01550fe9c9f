/*
 * Turns constant transfer values for newly added columns into column defaults. It handles each
 * target table fed by exactly one transfer. It picks target-only, non-nullable columns with no
 * default whose transfer expression is constant. It copies that expression into the column
 * definition as the default and drops the column from the transfer. The nested detector rejects
 * column and table references, so only self-contained expressions qualify.
 */
package com._1c.dmf.internal.migrationbuilder.optimizers;

import com._1c.dmf.internal.migrationbuilder.IDbSpaceOptimizer;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTransfer;
import com._1c.dmf.internal.migrationbuilder.specialsql.DbColumnExpression;
import com._1c.dmf.internal.migrationbuilder.specialsql.DbTableReference;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.TableSource;
import com.e1c.annotations.Nullable;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.List;

import java8.util.stream.StreamSupport;

/**
 * Transform {@link IDbTransfer} to column's default for new columns
 */
public class NewColumnsOptimizer implements IDbSpaceOptimizer
{
	@Override
	public void optimize(IDbSpace dbSpace)
	{
		ConstantDetector constantDetector = new ConstantDetector();
		for (IDbTable table : dbSpace.getTables())
		{
			Collection<IDbTransfer> transfers = dbSpace.getTransfers(table);
			// Skips tables absent from the target, or fed by zero or several transfers;
			// getOnlyElement below relies on exactly one transfer.
			if (!table.presentInTarget() || transfers.size() != 1)
			{
				continue;
			}
			IDbTransfer dbSqlTransfer = Iterables.getOnlyElement(transfers);

			List<IDbColumn> toRemove = StreamSupport.stream(table.getColumns())
					.filter(column -> column.presentOnlyInTarget()
							&& !column.onTarget()
									.getColumnDefinition()
									.isNullable()
							&& column.onTarget()
							.getColumnDefinition()
							.getDefaultExpression() == null
							&& dbSqlTransfer.hasSqlExpression(column)
							&& constantDetector.isConstant(dbSqlTransfer.getColumnExpression(column)))
					.toList();

			// Example: when all three columns of a three-column transfer qualify, the first stays
			// and two become defaults; when only two of three qualify, both are moved.
			if (!toRemove.isEmpty() && toRemove.size() == dbSqlTransfer.getColumns()
					.size())
			{
				//keep the first column in the transfer so that it does not become empty
				toRemove = StreamSupport.stream(toRemove).skip(1).toList();
			}

			for (IDbColumn column : toRemove)
			{
				// The default is set before removeColumn because the expression is read from the
				// transfer, and it would no longer be there afterwards.
				column.onTarget()
						.setColumnDefinition(column.onTarget()
								.getColumnDefinition()
								.withDefault(dbSqlTransfer.getColumnExpression(column)));
				dbSqlTransfer.removeColumn(column);
			}
		}

	}

	/**
	 * Constant detector that treats {@link DbColumnExpression} and {@link DbTableReference} as non-constant.
	 */
	private static class ConstantDetector extends com._1c.dmf.sqlframework.visitor.ConstantDetector
	{
		/**
		 * Column expressions count as non-constant; every other expression is judged by the base
		 * detector.
		 */
		@Override
		public Boolean visit(@Nullable SqlExpression sqlExpression)
		{
			if (sqlExpression instanceof DbColumnExpression)
			{
				return false;
			}
			return super.visit(sqlExpression);
		}

		@Override
		public Boolean visit(@Nullable TableSource tableSource)
		{
			if (tableSource instanceof DbTableReference)
			{
				return false;
			}
			return super.visit(tableSource);
		}
	}

}
