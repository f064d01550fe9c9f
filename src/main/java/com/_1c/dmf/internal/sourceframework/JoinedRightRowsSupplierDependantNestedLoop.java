/*
 * Supplies the right rows of a join when they depend on the current left row: each get call hands
 * that left row to the engine and returns the new row set it produces. Columns and aliases are
 * fixed at construction, and the aliases are taken from the given columns.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java8.util.stream.StreamSupport;

/**
 * Класс, который возвращает строки правого источника для текущей строки левого источника.
 * Правый источник зависит от строки левого, поэтому для каждой строки левого источника
 * строки правого запрашиваются у {@link ISourceEngine} заново.
 */
public class JoinedRightRowsSupplierDependantNestedLoop implements JoinedRowSet.RightRowsSupplier
{
	private final ISourceEngine rightEngine;
	private final ImmutableList<ColumnSourceExpression> rightColumns;
	private final ImmutableSet<SourceIdentifier> sourceAliases;

	public JoinedRightRowsSupplierDependantNestedLoop(ISourceEngine rightEngine,
			ImmutableList<ColumnSourceExpression> rightColumns)
	{
		Preconditions.checkNotNull(rightEngine, "rightEngine must not be null");
		Preconditions.checkNotNull(rightColumns, "rightColumns must not be null");
		this.rightEngine = rightEngine;
		this.rightColumns = rightColumns;
		// Aliases come from the column list, so an alias shared by several columns appears once,
		// and an empty column list gives an empty set.
		this.sourceAliases = ImmutableSet.copyOf(StreamSupport.stream(rightColumns)
				.map(ColumnSourceExpression::getSourceAlias)
				.toList());
	}

	@Override
	public ImmutableSet<SourceIdentifier> getPossibleSourceAliases()
	{
		return sourceAliases;
	}

	@Override
	public ImmutableList<ColumnSourceExpression> getColumns()
	{
		return rightColumns;
	}

	@Override
	public void close()
	{
		// do nothing
	}

	@Override
	public IRowSet get(IRow leftRow)
	{
		// Nothing is cached between calls. Closing the returned row set is left to the caller, as
		// JoinedRowSet.next does once it has read all of it.
		return rightEngine.getRowSet(leftRow);
	}
}
