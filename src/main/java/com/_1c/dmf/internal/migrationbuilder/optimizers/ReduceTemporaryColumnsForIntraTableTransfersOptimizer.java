/*
 * Inlines temporary columns that exist only to carry data within one table. A table qualifies when
 * it receives exactly one transfer and that transfer is intra-table. Each of its temporary columns
 * that has an SQL expression accepted by UsedTablesCollector.checkUsedTables is dropped from both
 * the transfer and the table, and its expression is kept. If any index still projects a dropped
 * column, a MigrationBuilderException is thrown. Otherwise every SQL in the space is rewritten so
 * each reference to a dropped column becomes a copy of its expression, bound to the table
 * reference at that use site.
 */
package com._1c.dmf.internal.migrationbuilder.optimizers;

import com._1c.dmf.internal.migrationbuilder.IDbSpaceOptimizer;
import com._1c.dmf.internal.migrationbuilder.dbspace.DbPosition;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbIndex;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbIndexProjection;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbObject;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTransfer;
import com._1c.dmf.internal.migrationbuilder.specialsql.DbColumnExpression;
import com._1c.dmf.internal.migrationbuilder.specialsql.DbTableReference;
import com._1c.dmf.internal.migrationbuilder.specialsql.SpecialCloneSqlVisitor;
import com._1c.dmf.migrationbuilder.MigrationBuilderException;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.TableSource;
import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Оптимизатор убирающий временные поля используемые исключительно для перетаска данных в одной таблице.
 */
public class ReduceTemporaryColumnsForIntraTableTransfersOptimizer implements IDbSpaceOptimizer {

    @Override
    public void optimize(IDbSpace dbSpace) {
        // Shared across all tables, it maps each removed column to the expression it carried and
        // feeds both the index check and the SQL rewrite.
        Map<IDbColumn, SqlExpression> columnToReduce = Maps.newHashMap();
        for (IDbTable dbTable : dbSpace.getTables()) {
            Collection<IDbTransfer> transfers = dbSpace.getTransfers(dbTable);

            // Tables with zero incoming transfers, or with several, are skipped entirely.
            if (transfers.size() == 1) {
                IDbTransfer dbTransfer = Iterables.getOnlyElement(transfers);

                if (dbTransfer.isIntraTable()) {
                    // The list is built before any removal, so the table's columns are not
                    // modified while they are being streamed.
                    List<IDbColumn> columnFromTableToReduce = StreamSupport.stream(dbTable.getColumns())
                            .filter(IDbObject::isTemporary)
                            .filter(dbTransfer::hasSqlExpression)
                            .filter(dbColumn -> UsedTablesCollector.checkUsedTables(dbTransfer.getColumnExpression(dbColumn), dbTable))
                            .collect(Collectors.toList());

                    for (IDbColumn dbColumn : columnFromTableToReduce) {
                        // The expression is captured before removeColumn, so this line must stay
                        // ahead of the two removals.
                        columnToReduce.put(dbColumn, dbTransfer.getColumnExpression(dbColumn));
                        dbTransfer.removeColumn(dbColumn);
                        dbTable.removeColumn(dbColumn);
                    }
                }
            }
        }

        // This check runs only after every table has been processed; the exception message joins
        // the offending indexes with commas.
        List<IDbIndex> indexesWithReducedColumns = indexesWithColumns(dbSpace, columnToReduce.keySet());

        if (!indexesWithReducedColumns.isEmpty()) {
            throw new MigrationBuilderException(IMessagesList.Messages.indexes_contain_temporary_columns(Joiner.on(", ").join(indexesWithReducedColumns)));
        }

        // processSql is skipped when nothing was removed.
        if (!columnToReduce.isEmpty()) {
            dbSpace.processSql(new ColumnReplacer(columnToReduce));
        }
    }

    private List<IDbIndex> indexesWithColumns(IDbSpace dbSpace, Set<IDbColumn> columns) {
        List<IDbIndex> result = Lists.newArrayList();
        
        for (IDbTable dbTable : dbSpace.getTables()) {
            for (IDbIndex dbIndex : dbTable.getIndexes()) {
                for (IDbIndexProjection projection : dbIndex.getProjections()) {
                    for (IDbColumn dbColumn : projection.getColumns()) {
                        if (columns.contains(dbColumn)) {
                            result.add(dbIndex);
                        }
                    }
                }
            }
        }
        
        return result;
    }
    
    /**
     * A clone visitor that swaps each reference to a removed column for its stored expression;
     * references to other columns are rebuilt with the table reference the visitor passes in.
     */
    private static class ColumnReplacer extends SpecialCloneSqlVisitor {
        private final Map<IDbColumn, SqlExpression> columnToReplace;

        private ColumnReplacer(Map<IDbColumn, SqlExpression> columnToReplace) {
            this.columnToReplace = columnToReplace;
        }

        @Override
        protected SqlExpression visitDbColumnExpression(TableSource visitedTableReference, IDbColumn dbColumn) {
            if (columnToReplace.containsKey(dbColumn)) {
                // A fresh TableReferenceReplacer is made for each occurrence, because its replaced
                // flag allows only one table reference per expression. Example: removed column T
                // carried r.A + 1, where r referenced the table; a use q.T becomes q.A + 1.
                return new TableReferenceReplacer((DbTableReference) visitedTableReference).visit(columnToReplace.get(dbColumn));
            } else {
                return new DbColumnExpression((DbTableReference) visitedTableReference, dbColumn);
            }
        }
    }

    /**
     * Clones a stored expression while rebinding its table reference to replaceTo; the expression
     * may reach replaceTo's table through one reference only.
     */
    private static class TableReferenceReplacer extends SpecialCloneSqlVisitor {
        private final DbTableReference replaceTo;
        private boolean replaced = false;

        TableReferenceReplacer(DbTableReference replaceTo) {
            this.replaceTo = replaceTo;
        }

        @Override
        protected SqlExpression visitDbColumnExpression(TableSource visitedTableReference, IDbColumn dbColumn) {
            return new DbColumnExpression((DbTableReference) visitedTableReference, dbColumn);
        }

        @Override
        protected TableSource visitDbTableReference(DbPosition position, IDbTable dbTable) {
            // A reference to any other table cannot be rebound, so it aborts with an exception.
            if (!replaceTo.getDbTable().equals(dbTable)) {
                throw new MigrationBuilderException(
                        IMessagesList.Messages.temporary_column_expression_contains_reference_to_another_table(dbTable));
            }
            // Any table reference visited after the first one throws, even one to the same table.
            if (replaced) {
                throw new MigrationBuilderException(
                        IMessagesList.Messages.temporary_column_expression_contains_different_references_to_table(dbTable));
            }

            replaced = true;
            return replaceTo;
        }
    }
}
