/*
 * Replaces table sources, and temporary-table sources that carry a SqlSourceId, with SQL sources
 * whose query selects every column of the table under that column's own name. One visitor holding
 * the source-base context is built in the constructor and reused for every optimizeSource call.
 * Other source kinds are left to the NonCloningSqlSourceVisitor base class.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.internal.sourceframework.ISourceBaseContext;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.source.source.OrderedColumns;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.Sources;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.operators.SelectOperator;
import com._1c.dmf.sql.operators.SqlOperators;
import com._1c.dmf.sql.operators.TableReference;
import com.e1c.g5rt.utils.common.UuidUtil;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Заменяет источники-таблицы и временные таблицы (с заданным {@link SqlSourceId}) на SQL-источники
 * с запросом SELECT всех колонок из этих таблиц.
 */
public class RemoveTableSourceOptimizer implements ISourceOptimizer {

	/**
	 * Built once per optimizer and shared by all optimizeSource calls.
	 */
	private RemoveTableSourceVisitor visitor;

	public RemoveTableSourceOptimizer(ISourceBaseContext context) {
		this.visitor = new RemoveTableSourceVisitor(context);
	}

	@Override
	public Source optimizeSource(Source source) {
		return visitor.visit(source);
	}

	/**
	 * Визитор который вместо SQL-таблицы в таблицу возвращает SELECT SQL-запрос с использованием этой таблицы в качестве
	 * источника данных.
	 */
	private static class RemoveTableSourceVisitor extends NonCloningSqlSourceVisitor {
		private final ISourceBaseContext context;

		/**
		 * @param context контекст исходной БД
		 */
		private RemoveTableSourceVisitor(ISourceBaseContext context) {
			// A null context fails here with NullPointerException, at construction, rather than at
			// the first temporary table.
			Preconditions.checkNotNull(context, "context must not be null");
			this.context = context;
		}

		@Override
		protected Source visitTableSource_(SourceIdentifier alias, SqlIdentifier visitedTableName,
			List<SqlIdentifier> visitedColumns, List<Class<?>> columnClasses, SqlSourceId sqlSourceId) {

			final TableReference table = SqlOperators.table(visitedTableName);
			// Each column is assigned to itself: for columns [a, b] the query selects a = table.a
			// and b = table.b in that order, so the SQL source exposes the same names as the
			// table.
			final SelectOperator selectQuery = SqlOperators.select(StreamSupport.stream(visitedColumns)
				.map((name) -> SqlOperators.assign(name, SqlExpressions.column(table, name)))
				.collect(Collectors.toList()), SqlOperators.from(table));
			return Sources.sqlSource(alias, selectQuery, columnClasses, Collections.emptyList(), sqlSourceId);
		}

		@Override
		protected Source visitTemporaryTableSource(SourceIdentifier alias, SourceIdentifier temporaryTableName,
			OrderedColumns<Class<?>> columnClasses, SqlSourceId sqlSourceId) {

			// Only temporary tables with a SqlSourceId are rewritten; any others go through the
			// base class handling unchanged.
			if (sqlSourceId != null) {
				// The first identifier is a new random UUID string on every visit, so two visits
				// of the same temporary table produce different references. The table name itself
				// is resolved by the context from the temporary name and the SqlSourceId.
				final TableReference table = SqlOperators.table(
					SqlIdentifier.name(UuidUtil.createRandomUUID().toString()),
					context.getSqlTemporaryTableName(temporaryTableName, sqlSourceId));
				// Column names are converted with toSqlName and follow the order of
				// OrderedColumns, matching the column classes taken from getColumnExpressions
				// below.
				final SelectOperator selectQuery = SqlOperators.select(
					StreamSupport.stream(columnClasses.getColumnNames())
						.map(SourceIdentifier::toSqlName)
						.map((name) -> SqlOperators.assign(name, SqlExpressions.column(table, name)))
						.collect(Collectors.toList()),
					SqlOperators.from(table));
				return Sources.sqlSource(alias, selectQuery, columnClasses.getColumnExpressions(),
					Collections.emptyList(), sqlSourceId);
			}

			return super.visitTemporaryTableSource(alias, temporaryTableName, columnClasses, sqlSourceId);
		}
	}
}
