/*
 * Describes how table data is moved during a migration, as an ordered list of table transfers of
 * three kinds. One is computed from a Source with per-column source expressions, one rewrites the
 * table named by a table reference using SQL expressions, and one fills a table from a SQL query.
 * The concrete transfer kinds and ColumnTransfer have package-private constructors, so code
 * elsewhere creates them through the static factories, which copy the caller's lists into
 * immutable ones. A column transfer pairs a target column name and type with a payload whose type
 * depends on the transfer kind.
 */
package com._1c.dmf.model.migration;

import static com.google.common.base.Preconditions.checkNotNull;

import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.TableSource;
import com._1c.dmf.sql.operators.TableReference;
import com.google.common.collect.ImmutableList;

import java.util.List;

public class DataTransfer
{
	private final ImmutableList<TableTransfer> tableTransfers;

	public static DataTransfer dataTransfer(List<TableTransfer> tableTransfers)
	{
		// ImmutableList.copyOf throws on null elements, so a null transfer in the list fails here.
		return new DataTransfer(ImmutableList.copyOf(tableTransfers));
	}

	/**
	 * The payload type T ties a column to its transfer kind: ColumnSourceExpression for server
	 * processing, SqlExpression for intra-table transfers.
	 */
	public static <T> ColumnTransfer<T> columnTransfer(
		SqlIdentifier columnName,
		SqlType columnType,
		T transfer)
	{
		return new ColumnTransfer<>(columnName, columnType, transfer);
	}

	public static TransferWithServerProcessing transferWithServerProcessing(
		SqlIdentifier tableName,
		Source source,
		List<ColumnTransfer<ColumnSourceExpression>> columnTransfers)
	{
		return new TransferWithServerProcessing(tableName, source,
			ImmutableList.copyOf(columnTransfers));
	}

	public static IntraTableTransfer intraTableTransfer(
		TableReference tableReference,
		TableSource tableSource,
		List<ColumnTransfer<SqlExpression>> columnTransfers)
	{
		return new IntraTableTransfer(tableReference, tableSource,
			ImmutableList.copyOf(columnTransfers));
	}

	public static InDatabaseTransfer inDatabaseTransfer(
		SqlIdentifier tableName,
		SqlQuery source,
		List<SqlIdentifier> columns)
	{
		return new InDatabaseTransfer(tableName, source, ImmutableList.copyOf(columns));
	}

	private DataTransfer(ImmutableList<TableTransfer> tableTransfers)
	{
		checkNotNull(tableTransfers, "tableTransfers must not be null");

		this.tableTransfers = tableTransfers;
	}

	public List<TableTransfer> getTableTransfers()
	{
		return tableTransfers;
	}

	public boolean isEmpty()
	{
		// True when no table needs data moved; MigrationModel uses this in both its emptiness
		// check and its index-only check.
		return tableTransfers.isEmpty();
	}

	/**
	 * One target column of a transfer: the column's name and SQL type, plus the value describing
	 * how the column is filled.
	 */
	public static class ColumnTransfer<T>
	{
		private final SqlIdentifier targetColumnName;
		private final SqlType targetColumnType;
		private final T transfer;

		ColumnTransfer(SqlIdentifier targetColumnName, SqlType targetColumnType, T transfer)
		{
			checkNotNull(targetColumnName, "targetColumnName must not be null");
			checkNotNull(targetColumnType, "targetColumnType must not be null");
			checkNotNull(transfer, "transfer must not be null");

			this.targetColumnName = targetColumnName;
			this.targetColumnType = targetColumnType;
			this.transfer = transfer;
		}

		public SqlIdentifier getTargetColumnName()
		{
			return targetColumnName;
		}

		public SqlType getTargetColumnType()
		{
			return targetColumnType;
		}

		public T getTransfer()
		{
			return transfer;
		}
	}

	/**
	 * Common base holding the target table name, which every subclass must supply non-null and
	 * which toString reports.
	 */
	public abstract static class TableTransfer
	{
		private final SqlIdentifier tableName;

		protected TableTransfer(SqlIdentifier tableName)
		{
			checkNotNull(tableName, "tableName must not be null");

			this.tableName = tableName;
		}

		public SqlIdentifier getTableName()
		{
			return tableName;
		}

		@Override
		public String toString()
		{
			return "Transfer for " + tableName;
		}
	}

	/**
	 * Transfer whose rows are read from a Source, with each target column filled from a column
	 * source expression.
	 */
	public static class TransferWithServerProcessing extends TableTransfer
	{
		private final Source source;
		private final ImmutableList<ColumnTransfer<ColumnSourceExpression>> columnTransfers;

		TransferWithServerProcessing(
			SqlIdentifier tableName,
			Source source,
			ImmutableList<ColumnTransfer<ColumnSourceExpression>> columnTransfers)
		{
			super(tableName);

			checkNotNull(tableName, "tableName must not be null");
			checkNotNull(columnTransfers, "columnTransfers must not be null");

			this.source = source;
			this.columnTransfers = columnTransfers;
		}

		public Source getSource()
		{
			return source;
		}

		public ImmutableList<ColumnTransfer<ColumnSourceExpression>> getColumnTransfers()
		{
			return columnTransfers;
		}

		@Override
		public String toString()
		{
			return "Transfer with server processing for " + getTableName();
		}
	}

	/**
	 * Transfer whose target table is the one named by its table reference, with each target column
	 * computed by a SQL expression over the table source.
	 */
	public static class IntraTableTransfer extends TableTransfer
	{
		private final TableReference tableReference;
		private final TableSource tableSource;
		private final ImmutableList<ColumnTransfer<SqlExpression>> columnTransfers;

		IntraTableTransfer(
			TableReference tableReference,
			TableSource tableSource,
			ImmutableList<ColumnTransfer<SqlExpression>> columnTransfers)
		{
			// The table name is read from the table reference before any check runs, so a null
			// tableReference fails here with a NullPointerException that has no precondition
			// message.
			super(tableReference.getTableName());

			checkNotNull(tableSource, "tableSource must not be null");
			checkNotNull(columnTransfers, "columnTransfers must not be null");

			this.tableReference = tableReference;
			this.tableSource = tableSource;
			this.columnTransfers = columnTransfers;
		}

		public TableReference getTableReference()
		{
			return tableReference;
		}

		public TableSource getTableSource()
		{
			return tableSource;
		}

		public ImmutableList<ColumnTransfer<SqlExpression>> getColumnTransfers()
		{
			return columnTransfers;
		}

		@Override
		public String toString()
		{
			return "Intra table transfer for " + getTableName();
		}
	}

	/**
	 * Transfer filled from a SQL query, listing the target columns by name only, without types or
	 * per-column expressions.
	 */
	public static class InDatabaseTransfer extends TableTransfer
	{
		private final SqlQuery source;
		private final ImmutableList<SqlIdentifier> columns;

		InDatabaseTransfer(
			SqlIdentifier tableName,
			SqlQuery source,
			ImmutableList<SqlIdentifier> columns)
		{
			super(tableName);

			checkNotNull(source, "source must not be null");
			checkNotNull(columns, "columns must not be null");

			this.source = source;
			this.columns = columns;
		}

		public SqlQuery getSource()
		{
			return source;
		}

		public ImmutableList<SqlIdentifier> getColumns()
		{
			return columns;
		}

		@Override
		public String toString()
		{
			return "In database transfer for " + getTableName();
		}
	}
}
