/*
 * Reads every index from the database introspection and attaches those whose table exists only on
 * the source side as source-position indexes. Source-only tables are keyed by source name, and
 * each index's key columns and then included columns are resolved by name against that table's
 * source-present columns. A name that does not resolve raises MigrationBuilderException. Indexes
 * on any other table are ignored, and introspection is not queried at all when there are no
 * source-only tables.
 */
package com._1c.dmf.internal.migrationbuilder.dbspacebuilders;

import com._1c.dmf.internal.migrationbuilder.IChangesModelMapping;
import com._1c.dmf.internal.migrationbuilder.IDbSpaceBuilder;
import com._1c.dmf.internal.migrationbuilder.dbspace.DbPosition;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbIndexProjection;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbObject;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbObjectFactory;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.migrationbuilder.MigrationBuilderException;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.operators.CreateIndexOperator;
import com._1c.dmf.sqlframework.ISqlDataSource;
import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.Set;

import java8.util.function.Functions;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Creates {@link IDbIndex index} from database introspection (gets index information from data space).
 *
 * @param <ChangesModelMapping> mapping between changes in model into database space.
 * @see ISqlDataSource
 * @see IDatabaseIntrospection
 */
public class DbIndexesBuilderFromDatabase<ChangesModelMapping extends IChangesModelMapping<?, ?, ?, ?, ?>>
	implements IDbSpaceBuilder<ChangesModelMapping>
{
	private final ISqlDataSource sqlDataSource;
	private final IDbObjectFactory dbObjectFactory;

	/**
	 * Creates an instance of DbIndexesBuilderFromDatabase.
	 *
	 * @param sqlDataSource connection to database.
	 * @param dbObjectFactory factory of database objects.
	 */
	public DbIndexesBuilderFromDatabase(ISqlDataSource sqlDataSource, IDbObjectFactory dbObjectFactory)
	{
		Preconditions.checkNotNull(sqlDataSource, "sqlDataSource must not be null");
		Preconditions.checkNotNull(dbObjectFactory, "dbObjectFactory must not be null");
		this.sqlDataSource = sqlDataSource;
		this.dbObjectFactory = dbObjectFactory;
	}

	/**
	 * Builds {@link IDbIndex database space indexes} ({@link IDbIndex}) from introspection data.
	 *
	 * @param dbSpace database space with existing or empty tables.
	 * @param mapping mapping that connected model entities with tables in database space.
	 *
	 * @throws NullPointerException if dbSpace is null.
	 */
	@Override
	public void build(IDbSpace dbSpace, ChangesModelMapping mapping)
	{
		Preconditions.checkNotNull(dbSpace, "dbSpace must not be null");

		// Keyed by source-side table name; toMap throws IllegalStateException if two source-only
		// tables share a name.
		Map<SqlIdentifier, IDbTable> dbTableMap = StreamSupport
			.stream(dbSpace.getTables())
			.filter(IDbObject::presentOnlyInSource)
			.collect(Collectors.toMap(table -> table.onSource().getName(), Functions.identity()));

		if (!dbTableMap.isEmpty())
		{
			// Introspection returns indexes for all tables, not only the source-only ones, so each
			// is filtered through the map below.
			Set<CreateIndexOperator> indexes = sqlDataSource.getIntrospection().getIndexes();

			for (CreateIndexOperator indexOperator : indexes)
			{
				SqlIdentifier indexName = indexOperator.getIndexName();
				SqlIdentifier tableName = indexOperator.getTableName();

				IDbTable dbTable = dbTableMap.get(tableName);

				// A null here means the index's table is not source-only or not in the space, and
				// the index is skipped rather than treated as an error.
				if (dbTable != null)
				{
					IDbIndexProjection dbIndex = dbObjectFactory.createDbIndex(indexName);
					dbIndex.setUnique(indexOperator.isUnique());
					dbIndex.setClustered(indexOperator.isClustered());

					// Rebuilt per index; columns absent from the source side are left out, so an
					// index naming a target-only column fails below.
					Map<SqlIdentifier, IDbColumn> columnMap = StreamSupport
						.stream(dbTable.getColumns())
						.filter(IDbObject::presentInSource)
						.collect(Collectors.toMap(column -> column.onSource().getName(), Functions.identity()));

					// Key columns are added in the order introspection reports them, before any
					// included columns.
					for (SqlIdentifier columnName : indexOperator.getColumnNames())
					{
						if (!columnMap.containsKey(columnName))
						{
							throw new MigrationBuilderException(
								IMessagesList.Messages.index_contains_column_missing_in_table(
									indexOperator.getIndexName(),
									indexOperator.getTableName(),
									columnName));
						}

						dbIndex.add(columnMap.get(columnName));
					}

					// Included columns are resolved the same way but reported with a separate
					// message so the two kinds of missing column can be told apart.
					for (SqlIdentifier columnName : indexOperator.getIncludedColumns())
					{
						if (!columnMap.containsKey(columnName))
						{
							throw new MigrationBuilderException(
								IMessagesList.Messages.index_contains_additional_column_missing_in_table(
									indexOperator.getIndexName(),
									indexOperator.getTableName(),
									columnName));
						}

						dbIndex.addIncluded(columnMap.get(columnName));
					}

					// The index is attached only after all its columns resolve, so a failure
					// leaves this index off the table, though indexes added in earlier iterations
					// remain.
					dbTable.addIndex(DbPosition.SOURCE, dbIndex);
				}
			}
		}
	}
}
