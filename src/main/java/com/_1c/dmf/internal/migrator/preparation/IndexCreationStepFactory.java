/*
 * Builds one DDL migration step that creates each requested index as nonclustered, first dropping
 * an index that already uses the same name. For each new index it asks existingObjects which
 * tables hold that index name and decides from that set whether a drop comes before the create.
 */
package com._1c.dmf.internal.migrator.preparation;

import com._1c.dmf.internal.migrator.migration.IMigrationStep;
import com._1c.dmf.internal.migrator.migration.IMigrationStepFactory;
import com._1c.dmf.model.migration.IndexCreation;
import com._1c.dmf.model.migration.NewIndex;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.operators.SqlOperators;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;
import java.util.Set;

public class IndexCreationStepFactory implements IIndexCreationStepFactory {

    private final IMigrationStepFactory stepFactory;

    public IndexCreationStepFactory(IMigrationStepFactory stepFactory) {
        this.stepFactory = stepFactory;
    }

    @Override
    public List<IMigrationStep> create(IndexCreation indexCreation, DatabaseObjectCollection existingObjects) {
        ImmutableList.Builder<SqlOperator> operators = ImmutableList.builder();
        for (NewIndex newIndex : indexCreation.getNewIndexes()) {
            Set<SqlIdentifier> tableWithIndex = existingObjects.getTablesWithIndex(newIndex.getIndexName());
            // With exactly one holder the index is dropped from that table, even if it differs
            // from the target table. With several holders it is dropped only from the target
            // table, and only if the target is among them. With none, no drop is added.
            if (tableWithIndex.size() == 1) { //Old Index name
                SqlIdentifier tableName = Iterables.getOnlyElement(tableWithIndex);
                operators.add(SqlOperators.dropIndex(tableName, newIndex.getIndexName()));
            } else if (tableWithIndex.size() > 1 && tableWithIndex.contains(newIndex.getTableName())) { //New Index name
                operators.add(SqlOperators.dropIndex(newIndex.getTableName(), newIndex.getIndexName()));
            }
            // The clustered flag is passed as the negation of SqlOperators.clustered(), so every
            // index built here is nonclustered.
            operators.add(SqlOperators.createIndex(newIndex.getIndexName(), newIndex.getTableName(), newIndex.isUnique(),
                    !SqlOperators.clustered(),
                    newIndex.getColumns(), newIndex.getIncludedColumns()));
        }
        // All drops and creates go into a single step, so an empty index list still yields one
        // step with no operators.
        return ImmutableList.of(stepFactory.createDdlStep(operators.build()));
    }
}
