/*
 * For each table that exists only on the source side of the database space, reads the live table
 * definitions through the data source's introspection and reconciles the source-side column
 * definitions with them. Introspected tables are indexed by name once, then each table's source
 * columns are matched by name, and a missing table or column raises MigrationBuilderException.
 * When a model definition is not compatible with the database one, the source projection takes the
 * database definition, with a warning logged unless introspection asks to skip warnings.
 */
package com._1c.dmf.internal.migrationbuilder.dbspacebuilders;

import com._1c.dmf.internal.migrationbuilder.IChangesModelMapping;
import com._1c.dmf.internal.migrationbuilder.IDbSpaceBuilder;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbObject;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.migrationbuilder.MigrationBuilderException;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.operators.Column;
import com._1c.dmf.sql.operators.ColumnDefinition;
import com._1c.dmf.sql.operators.CreateTableOperator;
import com._1c.dmf.sqlframework.IDatabaseIntrospection;
import com._1c.dmf.sqlframework.ISqlDataSource;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates column definitions from database introspection (gets actual column definitions from data space).
 *
 * @param <ChangesModelMapping> mapping between changes in model into database space.
 * @see ISqlDataSource
 * @see IDatabaseIntrospection
 */
public class DbColumnDefinitionsFromDatabase<ChangesModelMapping extends IChangesModelMapping<?, ?, ?, ?, ?>>
	implements IDbSpaceBuilder<ChangesModelMapping>
{
	private static final Logger LOGGER = LoggerFactory.getLogger(DbColumnDefinitionsFromDatabase.class);
	private final ISqlDataSource sqlDataSource;

	/**
	 * Creates an instance of DbColumnDefinitionsFromDatabase.
	 *
	 * @param sqlDataSource database.
	 */
	public DbColumnDefinitionsFromDatabase(ISqlDataSource sqlDataSource)
	{
		Preconditions.checkNotNull(sqlDataSource, "sqlDataSource must not be null");

		this.sqlDataSource = sqlDataSource;
	}

	@Override
	public void build(IDbSpace dbSpace, ChangesModelMapping mapping)
	{
		// Only tables with no target projection are checked, since only they are expected to
		// already exist in the database.
		List<IDbTable> onlySourceTable = StreamSupport
			.stream(dbSpace.getTables())
			.filter(IDbObject::presentOnlyInSource)
			.collect(Collectors.toList());

		// Introspection is requested only when there is at least one such table.
		if (!onlySourceTable.isEmpty())
		{
			IDatabaseIntrospection introspection = sqlDataSource.getIntrospection();
			boolean skipWarnings = introspection.skipWarnings();

			// Guava's uniqueIndex throws IllegalArgumentException if two introspected tables share
			// a name.
			Map<SqlIdentifier, CreateTableOperator> tables = Maps.uniqueIndex(
				introspection.getTables(),
				CreateTableOperator::getTableName);

			for (IDbTable dbTable : onlySourceTable)
			{
				SqlIdentifier tableName = dbTable.onSource().getName();

				if (!tables.containsKey(tableName))
				{
					throw new MigrationBuilderException(IMessagesList.Messages.table_not_found(tableName));
				}

				// Rebuilt per table; toMap fails with IllegalStateException if the introspected
				// table lists the same column name twice.
				Map<SqlIdentifier, ColumnDefinition> columnDefinitions = StreamSupport
					.stream(tables.get(tableName).getColumns())
					.collect(Collectors.toMap(Column::getName, Column::getDefinition));

				for (IDbColumn dbColumn : dbTable.getColumns())
				{
					// Columns that exist only on the target side have no database counterpart yet,
					// so they are skipped.
					if (!dbColumn.presentInSource())
					{
						continue;
					}

					SqlIdentifier columnName = dbColumn.onSource().getName();

					if (!columnDefinitions.containsKey(columnName))
					{
						throw new MigrationBuilderException(
							IMessagesList.Messages.table_does_not_have_column(tableName, columnName));
					}

					ColumnDefinition modelDefinition = dbColumn.onSource().getColumnDefinition();
					ColumnDefinition dbDefinition = columnDefinitions.get(columnName);

					boolean isCompatibleDefinition = introspection.isCompatibleDefinitions(modelDefinition, dbDefinition);
					// All three conditions must hold to warn, so equal or compatible definitions
					// never log, and skipWarnings silences only the log, not the overwrite below.
					if (!skipWarnings && !Objects.equals(modelDefinition, dbDefinition) && !isCompatibleDefinition)
					{
						LOGGER.warn(
							IMessagesList.Messages.column_definitions_not_equals(
								columnName,
								tableName,
								dbDefinition,
								modelDefinition));
					}

					// Compatible definitions keep the model's definition; otherwise the database's
					// actual definition replaces it, even when warnings are skipped.
					if (!isCompatibleDefinition)
						dbColumn.onSource().setColumnDefinition(dbDefinition);
				}
			}
		}
	}
}
