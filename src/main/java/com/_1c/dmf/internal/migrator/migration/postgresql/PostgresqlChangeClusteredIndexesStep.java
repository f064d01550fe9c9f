/*
 * Migration step that sets PostgreSQL tables to cluster on the given indexes. Each name is looked
 * up among the indexes reported by database introspection, and the step throws MigratorException
 * if one is missing. When an index is not yet clustered, an alter-table clustering operator is
 * executed on its owning table. Lookup uses the bare index name, not a table-qualified one.
 */
package com._1c.dmf.internal.migrator.migration.postgresql;

import com._1c.dmf.internal.migrator.migration.IMigrationStep;
import com._1c.dmf.internal.migrator.migration.MigrationContext;
import com._1c.dmf.migrator.MigratorException;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.operators.CreateIndexOperator;
import com._1c.dmf.sql.operators.SqlOperators;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Предоставляет алгоритм для создания кластерных индексов в Postgresql 
 */
public final class PostgresqlChangeClusteredIndexesStep implements IMigrationStep {

    private final ImmutableList<SqlIdentifier> indexNames;

    /**
     * Создаёт экземпляр с указанным списком индексов, которые нужно пересоздать как кластерные
     *
     * @param indexNames список индексов, которые нужно пересоздать как кластерные
     */
    public PostgresqlChangeClusteredIndexesStep(ImmutableList<SqlIdentifier> indexNames) {
        Preconditions.checkNotNull(indexNames, "indexNames must not be null");
        this.indexNames = indexNames;
    }

    @Override
    public MigrationStepResult run(MigrationContext context) {
        // Introspection runs even for an empty list, and uniqueIndex throws if two reported
        // indexes share the same name.
        Map<SqlIdentifier, CreateIndexOperator> exitingIndexes = Maps.uniqueIndex(
                context.getDatabaseIntrospection().getIndexes(), CreateIndexOperator::getIndexName);
        for (SqlIdentifier indexName : indexNames) {
            CreateIndexOperator exitingIndex = exitingIndexes.get(indexName);
            if (exitingIndex == null) {
                throw new MigratorException(IMessagesList.Messages.database_does_not_contain_index(indexName));
            }

            // Already-clustered indexes are skipped, and columns and uniqueness are not checked
            // here.
            if (!exitingIndex.isClustered()) {
                context.getSqlConnection().execute(
                        SqlOperators.alterTable(exitingIndex.getTableName(), SqlOperators.clusterOn(indexName)));
            }
        }
        return MigrationStepResult.successfulEmpty();
    }
}
