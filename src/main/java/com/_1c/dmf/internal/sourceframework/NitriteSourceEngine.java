/*
 * Reads rows from a NoSQL store for one source alias. The optional filter is evaluated against
 * each call's external row to build the store query, the optional order is passed through, and the
 * results are converted into a row set that also carries the external row.
 */
package com._1c.dmf.internal.sourceframework;

import static com.google.common.base.Preconditions.checkNotNull;

import com._1c.dmf.internal.sourceframework.nitrite.function.NitriteExpressionFunction;
import com._1c.dmf.nosql.INoSqlStore;
import com._1c.dmf.nosql.OrderOptions;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.source.ColumnNameAndClass;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

public class NitriteSourceEngine implements ISourceEngine {

	private final SourceIdentifier alias;
	private final INoSqlStore noSqlStore;
	private final ImmutableList<ColumnSourceExpression> columnsOrder;
	private final ImmutableMap<SourceIdentifier, Integer> columnsMap;
	private final ImmutableList<ColumnNameAndClass> columns;
	private final NitriteExpressionFunction filter;
	private final OrderOptions order;

	public NitriteSourceEngine(SourceIdentifier alias, INoSqlStore noSqlStore,
			ImmutableList<ColumnSourceExpression> columnsOrder,
			ImmutableList<ColumnNameAndClass> columns,
			@Nullable NitriteExpressionFunction filter,
			@Nullable OrderOptions order) {
		checkNotNull(alias, "alias must not be null");
		checkNotNull(noSqlStore, "noSqlStore must not be null");
		checkNotNull(columnsOrder, "columnsOrder must not be null");
		checkNotNull(columns, "columns must not be null");
		this.alias = alias;
		this.noSqlStore = noSqlStore;
		this.columnsOrder = columnsOrder;
		// Built from the column names in columnsOrder, so positions in the map follow that list.
		this.columnsMap = ProjectionSourceEngine.buildColumnsMap(Lists.transform(columnsOrder, ColumnSourceExpression::getColumnName));
		this.columns = columns;
		this.filter = filter;
		this.order = order;
	}

	@Override
	public IRowSet getRowSet(@Nullable IRow externalRow) {
		// With no filter the store is queried with a null filter; otherwise the filter is
		// evaluated for this external row on every call.
		return RowSetWithExternal.create(NoSqlRowSet.getRowSet(alias, columnsOrder, columnsMap, columns,
				noSqlStore.executeQuery(filter == null ? null : filter.evaluate(externalRow), order)),
				externalRow);
	}
}
