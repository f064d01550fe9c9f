/*
 * Builds one DDL step that creates new tables and adds columns to existing tables. It first
 * removes anything in existingObjects that would clash by name. For each new table it drops a
 * table or view of the same name, creates the table, and then creates its clustered index if it
 * has one. For changed tables it drops columns that already exist before adding them again.
 */
package com._1c.dmf.internal.migrator.preparation;

import com._1c.dmf.internal.migrator.DbObjectName;
import com._1c.dmf.internal.migrator.migration.IMigrationStep;
import com._1c.dmf.internal.migrator.migration.IMigrationStepFactory;
import com._1c.dmf.model.migration.SchemaCreation;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.operators.AlterTableOperator;
import com._1c.dmf.sql.operators.Column;
import com._1c.dmf.sql.operators.SqlOperators;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Set;

public class SchemaCreationStepFactory implements ISchemaCreationStepFactory {

    private final IMigrationStepFactory stepFactory;

    public SchemaCreationStepFactory(IMigrationStepFactory stepFactory) {
        this.stepFactory = stepFactory;
    }

    @Override
    public List<IMigrationStep> create(SchemaCreation schemaCreation, DatabaseObjectCollection existingObjects) {
        ImmutableList.Builder<SqlOperator> operators = ImmutableList.builder();
        for (SchemaCreation.NewTable newTable : schemaCreation.getNewTables()) {
            addDropOperatorIfNameNotNull(operators, existingObjects.getTableOrViewName(newTable.getName()));
            operators.add(SqlOperators.createTable(newTable.getName(), newTable.getColumns()));
            if (newTable.hasClusteredIndex()) {
                SqlIdentifier indexName = newTable.getClusteredIndex().getName();
                Set<SqlIdentifier> tablesWithIndex = existingObjects.getTablesWithIndex(indexName);
                // The old index is dropped only when exactly one table holds the name. With
                // several holders no drop is added before the create.
                if (tablesWithIndex.size() == 1) {
                    operators.add(SqlOperators.dropIndex(Iterables.getOnlyElement(tablesWithIndex), indexName));
                }
                operators.add(SqlOperators.createIndex(indexName, newTable.getName(), newTable
                        .getClusteredIndex().isUnique(), SqlOperators.clustered(), newTable
                        .getClusteredIndex().getColumns()));
            }
        }
        // For each changed table, existing column names are fetched once and compared with every
        // new column.
        for (SchemaCreation.ChangedTable changedTable : schemaCreation.getChangedTables()) {
            ImmutableList.Builder<AlterTableOperator.AlterTableAction> newColumns = ImmutableList.builder();
            Set<SqlIdentifier> existingColumns = existingObjects
                    .getColumnNames(changedTable.getTableName());
            List<AlterTableOperator.AlterTableAction> columnsToDrop = Lists.newArrayList();
            for (Column column : changedTable.getNewColumns()) {
                // A clashing column is dropped and then added again with the new definition.
                // Example: new columns a and b where a exists gives ALTER TABLE drop a, followed
                // by ALTER TABLE add a, b.
                if (existingColumns.contains(column.getName())) {
                    columnsToDrop.add(SqlOperators.dropColumn(column.getName()));
                }
                newColumns.add(SqlOperators.addColumn(column.getName(), column.getDefinition()));
            }
            // The drop ALTER is emitted separately and before the add ALTER, so the name is free
            // when it is added again.
            if (!columnsToDrop.isEmpty()) {
                operators.add(SqlOperators.alterTable(changedTable.getTableName(), columnsToDrop));
            }
            operators.add(SqlOperators.alterTable(changedTable.getTableName(), newColumns.build()));
        }
        return ImmutableList.of(stepFactory.createDdlStep(operators.build()));
    }

    /**
     * A null name means no table or view currently holds it, so nothing is dropped.
     */
    private void addDropOperatorIfNameNotNull(ImmutableList.Builder<SqlOperator> operators, @Nullable DbObjectName name) {
        if (name != null) {
            operators.add(DdlScriptHelper.dropObject(name));
        }
    }

}
