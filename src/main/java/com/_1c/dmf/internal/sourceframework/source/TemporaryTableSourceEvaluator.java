/*
 * Builds the engine for a temporary table that lives in the context, not in an SQL database. It
 * combines an empty engine, which supplies the table's columns under the source's alias, with the
 * table engine the context returns for the table's name. Sources that carry an SQL source id are
 * rejected.
 */
package com._1c.dmf.internal.sourceframework.source;

import com._1c.dmf.internal.sourceframework.CombinedSourcesEngine;
import com._1c.dmf.internal.sourceframework.EmptySourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEvaluationContext;
import com._1c.dmf.internal.sourceframework.ISourceEvaluator;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.source.source.TemporaryTableSource;
import com.google.common.collect.ImmutableList;

public class TemporaryTableSourceEvaluator implements ISourceEvaluator<TemporaryTableSource> {
	@Override
	public ISourceEngine evaluate(TemporaryTableSource source, ISourceEvaluationContext context) {
		// Any non-null SQL source id means the source must already have been rewritten into
		// another source type, so evaluation stops with a SourceException.
		if (source.getSqlSourceId() != null) {
			// this should not be here at all
			throw new SourceException(
					"Temporary sql table source should be replaced with TableSource before evaluation");
		}

		// we should create empty engine with columns corresponding to temporary table
		ImmutableList.Builder<ColumnSourceExpression> columns = ImmutableList
				.builderWithExpectedSize(source.getColumnClasses().size());
		// Each column is named by the source alias plus the column name, in the order the column
		// classes list them.
		for (SourceIdentifier columnName : source.getColumnClasses().getColumnNames()) {
			columns.add(SourceExpressions.column(source.getAlias(), columnName));
		}
		// The empty engine contributes only the column layout; the rows come from the context's
		// temporary table.
		return new CombinedSourcesEngine(source.getAlias(), new EmptySourceEngine(columns.build()),
				context.getTemporaryTable(source.getTemporaryTableName()));
	}

	@Override
	public Class<TemporaryTableSource> evaluableType() {
		return TemporaryTableSource.class;
	}
}
