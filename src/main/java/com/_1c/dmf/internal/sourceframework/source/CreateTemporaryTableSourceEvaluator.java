/*
 * Materializes the rows of a source as a temporary table. When no SQL source id is given, the rows
 * go into an in-memory table store held by the evaluation context. Otherwise an SQL table is
 * created and filled with INSERT statements, sent in batches through the executor for that id. The
 * row set is evaluated first and closed when the copy finishes. The resulting engine has no
 * columns.
 */
package com._1c.dmf.internal.sourceframework.source;

import com._1c.dmf.internal.sourceframework.CommonConstantCreator;
import com._1c.dmf.internal.sourceframework.EmptySourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEngine;
import com._1c.dmf.internal.sourceframework.ISourceEvaluationContext;
import com._1c.dmf.internal.sourceframework.ISourceEvaluator;
import com._1c.dmf.internal.sourceframework.ISqlConstantCreator;
import com._1c.dmf.internal.sourceframework.TemporaryTableStorage;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.source.CreateTemporaryTableSource;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.operators.Column;
import com._1c.dmf.sql.operators.ColumnDefinition;
import com._1c.dmf.sql.operators.SqlOperators;
import com._1c.dmf.sql.operators.TableDescription;
import com._1c.dmf.sqlframework.ISqlExecutor;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.util.List;

public class CreateTemporaryTableSourceEvaluator implements ISourceEvaluator<CreateTemporaryTableSource> {

	/**
	 * Upper bound on operators per executed batch, counting the CREATE TABLE statement as well as
	 * the inserts.
	 */
	private static final int MAX_OPERATORS_IN_BATCH = 10_000;

	@Override
	public ISourceEngine evaluate(CreateTemporaryTableSource source, ISourceEvaluationContext context) {
		ISourceEngine sourceEngine = context.evaluate(source.getData());
		// The row set is closed by try-with-resources even if storing or inserting fails.
		try (IRowSet rowSet = sourceEngine.getRowSet(null)) {
			if (source.getSqlSourceId() == null) {
				saveOnServer(rowSet, source.getTableName(), context);
			} else {
				TableDescription tableName = context.getSqlTemporaryTableName(source.getTableName(),
						source.getSqlSourceId());
				insertToSql(rowSet, tableName, source.getSqlColumns(),
						context.getSqlExecutors().get(source.getSqlSourceId()),
						CommonConstantCreator.getConstantCreator(context.getDbType(source.getSqlSourceId())));
			}
		}

		return new EmptySourceEngine(ImmutableList.of());
	}

	@Override
	public Class<CreateTemporaryTableSource> evaluableType() {
		return CreateTemporaryTableSource.class;
	}

	/**
	 * Copies every remaining row into the storage created for the table name, using a detached row
	 * for each one.
	 */
	private static void saveOnServer(IRowSet rowSetOnSql, SourceIdentifier tableName, ISourceEvaluationContext context) {
		TemporaryTableStorage.IRowStorage storage = context.createTemporaryTable(tableName);
		while (rowSetOnSql.next()) {
			storage.add(rowSetOnSql.getDetachedRow());
		}
	}

	@SuppressWarnings("nls")
	private static void insertToSql(IRowSet rowSet, TableDescription tableName, List<ColumnDefinition> sqlColumns,
			ISqlExecutor sqlExecutor, ISqlConstantCreator constantCreator) {
		// Every row column needs an SQL column definition, so a count mismatch is rejected before
		// anything is sent to the server.
		if (rowSet.getColumns().size() != sqlColumns.size()) {
			throw new SourceException(String.format("Types must be defined for all columns. Found %s;%s", //$NON-NLS-1$
					rowSet.getColumns(), sqlColumns));
		}

		ImmutableList.Builder<Column> columns = ImmutableList.builderWithExpectedSize(sqlColumns.size());
		ImmutableList.Builder<SqlIdentifier> columnNamesBuilder = ImmutableList.builderWithExpectedSize(
				sqlColumns.size());
		for (int i = 0; i < sqlColumns.size(); ++i) {
			// The row set's columns are cast to ColumnSourceExpression, so a column of another
			// expression type fails here with a ClassCastException.
			SqlIdentifier columnName = ((ColumnSourceExpression) rowSet.getColumns().get(i)).getColumnName()
					.toSqlName();
			columnNamesBuilder.add(columnName);
			columns.add(SqlOperators.column(columnName, sqlColumns.get(i)));
		}
		ImmutableList<SqlIdentifier> columnNames = columnNamesBuilder.build();

		try {
			List<SqlOperator> batch = Lists.newArrayListWithCapacity(MAX_OPERATORS_IN_BATCH);
			// The CREATE TABLE goes first in the first batch, so the table exists before the
			// inserts that follow it. That first batch therefore holds one create and 9,999
			// inserts.
			batch.add(SqlOperators.createTable(tableName, columns.build(), ImmutableSet.of(), false));

			while (rowSet.next()) {
				IRow row = rowSet.getRow();
				ImmutableList.Builder<SqlExpression> values = ImmutableList.builderWithExpectedSize(sqlColumns.size());
				for (int i = 0; i < sqlColumns.size(); ++i) {
					Object rowObject = row.getObject(i);
					values.add(constantCreator.createConstant(rowObject));
				}
				batch.add(SqlOperators.insert(tableName, columnNames, values.build()));

				// Once 10,000 operators have been collected they are executed and the list is
				// cleared. This bounds the batch size for large row sets.
				if (batch.size() == MAX_OPERATORS_IN_BATCH) {
					sqlExecutor.executeBatch(batch);
					batch.clear();
				}
			}

			// Sends the remaining operators, which can be only the CREATE TABLE when the row set
			// is empty.
			if (!batch.isEmpty()) {
				sqlExecutor.executeBatch(batch);
			}
		} catch (Throwable ex) {
			// On any failure the table is dropped so that no partly filled table remains. A failed
			// drop is swallowed, so the original error is the one that reaches the caller.
			try {
				sqlExecutor.execute(SqlOperators.dropTable(tableName, true));
			} catch (Throwable e) {
				// ignore
			}
			throw ex;
		}
	}

}
