/*
 * Migration step that makes the requested MSSQL indexes clustered with the requested columns and
 * uniqueness. It reads the current indexes from the context's database introspection and keys them
 * by table-qualified name. For each requested index it fails if the index is absent. Otherwise it
 * issues a clustered create with drop-existing when the columns or uniqueness differ or the index
 * is not clustered, and leaves matching indexes untouched.
 */
package com._1c.dmf.internal.migrator.migration.mssql;

import com._1c.dmf.internal.migrator.DbObjectName;
import com._1c.dmf.internal.migrator.migration.ClusteredIndexInfo;
import com._1c.dmf.internal.migrator.migration.IMigrationStep;
import com._1c.dmf.internal.migrator.migration.MigrationContext;
import com._1c.dmf.migrator.MigratorException;
import com._1c.dmf.sql.operators.CreateIndexOperator;
import com._1c.dmf.sql.operators.SqlOperators;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Создает кластерные индексы в MSSQL
 */
public class MsSqlChangeClusteredIndexesStep implements IMigrationStep {

    private final ImmutableList<ClusteredIndexInfo> indexes;

    /**
     * Создаёт экземпляр с указанным списком индексов, которые нужно пересоздать как кластерные
     *
     * @param indexes список индексов, которые нужно пересоздать как кластерные
     */
    public MsSqlChangeClusteredIndexesStep(ImmutableList<ClusteredIndexInfo> indexes) {
        Preconditions.checkNotNull(indexes, "indexes must not be null");
        this.indexes = indexes;
    }

    @Override
    public MigrationStepResult run(MigrationContext context) {
        // Skips introspection entirely when there is nothing to change.
        if (!indexes.isEmpty()) {
            // Keys combine table and index name, and Maps.uniqueIndex throws
            // IllegalArgumentException if two introspected indexes give the same key.
            Map<DbObjectName, CreateIndexOperator> indexMap = Maps.uniqueIndex(
                    context.getDatabaseIntrospection().getIndexes(),
                    op -> DbObjectName.indexName(op.getTableName(), op.getIndexName()));
            for (ClusteredIndexInfo ci : indexes) {
                CreateIndexOperator index = indexMap.get(ci.getName());
                if (index == null)
                    throw new MigratorException(IMessagesList.Messages.database_does_not_contain_index(ci.getName()));
                // Included columns are not compared, so a change only to them does not trigger a
                // rebuild.
                if (!index.getColumnNames().equals(ci.getColumns()) || index.isUnique() != ci.isUnique() || !index.isClustered()){
                    // getName supplies the index name and getParentName the table, and
                    // dropExisting makes the new definition replace the existing index of that
                    // name.
                    context.getSqlConnection().execute(SqlOperators.createIndex(ci.getName().getName(), ci.getName().getParentName(),
                            ci.isUnique(), SqlOperators.clustered(), ci.getColumns(), ci.getIncludedColumns(), SqlOperators.dropExisting()));
                }
            }
        }

        return MigrationStepResult.successfulEmpty();
    }
}
