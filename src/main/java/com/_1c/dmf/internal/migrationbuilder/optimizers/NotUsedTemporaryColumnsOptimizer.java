/*
 * Deletes temporary columns that no transfer or control reads. A collector first walks every
 * transfer's row source, SQL row source, filter and column expressions, plus every control's
 * source, and records each temporary column it meets. Only after that full pass are unrecorded
 * temporary columns removed from their tables and from the transfers of those tables. This way a
 * column used by a later transfer is not dropped early.
 */
package com._1c.dmf.internal.migrationbuilder.optimizers;

import com._1c.dmf.internal.migrationbuilder.IDbSpaceOptimizer;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbControl;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbObject;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTransfer;
import com._1c.dmf.internal.migrationbuilder.specialsql.SpecialSqlAggregator;
import com._1c.dmf.sourceframework.visitor.SqlSourceAggregator;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

import java8.lang.Iterables;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Removing temporary columns that are not used by transfers and controls
 */
public class NotUsedTemporaryColumnsOptimizer implements IDbSpaceOptimizer
{
	@Override
	public void optimize(IDbSpace dbSpace)
	{
		TemporaryColumnsCollector collector = new TemporaryColumnsCollector();

		Iterables.forEach(dbSpace.getTransfers(), collector::collectFromDbTransfer);
		Iterables.forEach(dbSpace.getControls(), collector::collectFromDbControl);

		for (IDbTable dbTable : dbSpace.getTables())
		{
			// Candidates are gathered into a list before any removal, so the table's columns are
			// not changed while they are being streamed.
			List<IDbColumn> columnsToRemove = StreamSupport.stream(dbTable.getColumns()).filter(
					dbColumn -> dbColumn.isTemporary() && !collector.usedTemporaryColumns.contains(dbColumn))
					.collect(Collectors.toList());

			for (IDbColumn dbColumn : columnsToRemove)
			{
				// The column is detached from each transfer of its table that lists it, then from
				// the table itself.
				for (IDbTransfer dbTransfer : dbSpace.getTransfers(dbTable))
				{
					if (dbTransfer.getColumns()
							.contains(dbColumn))
					{
						dbTransfer.removeColumn(dbColumn);
					}
				}
				dbTable.removeColumn(dbColumn);
			}
		}

		//Last resort removing old temporary columns
		Iterables.forEach(dbSpace.getTables(), table -> StreamSupport.stream(table.getColumns())
				.filter(IDbObject::isTemporary)
				.filter(column -> !collector.usedTemporaryColumns.contains(column))
				.forEach(table::removeColumn));
	}

	private class TemporaryColumnsCollector
	{
		/**
		 * Filled by the visitor below and read by both removal passes in optimize.
		 */
		private Set<IDbColumn> usedTemporaryColumns = Sets.newConcurrentHashSet();
		private SpecialSqlAggregator<Void> collector;

		protected TemporaryColumnsCollector()
		{
			// A null start value and a combiner returning null mean the aggregation result is
			// discarded; only the side effect of recording temporary columns matters.
			this.collector = new SpecialSqlAggregator<Void>(null, (v1, v2) -> null)
			{
				@Override
				protected Void visitDbColumnExpression(Void visitedTableReference, IDbColumn dbColumn)
				{

					if (dbColumn.isTemporary())
					{
						usedTemporaryColumns.add(dbColumn);
					}
					return null;
				}
			};
		}

		public void collectFromDbTransfer(IDbTransfer dbTransfer)
		{
			// The row source is always visited; the SQL row source and filter only when present,
			// then each column that has an expression.
			new SqlSourceAggregator<>(collector).visit(dbTransfer.getRowSource());
			if (dbTransfer.hasSqlRowSource())
			{
				collector.visit(dbTransfer.getSqlRowSource());
			}
			if (dbTransfer.hasFilterSqlExpression())
			{
				collector.visit(dbTransfer.getFilterExpression());
			}
			StreamSupport.stream(dbTransfer.getColumns()).filter(dbTransfer::hasSqlExpression)
					.map(dbTransfer::getColumnExpression)
					.forEach(collector::visit);
		}

		public void collectFromDbControl(IDbControl dbControl)
		{
			new SqlSourceAggregator<>(collector).visit(dbControl.getControlSource());
		}
	}
}
