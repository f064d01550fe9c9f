/*
 * Holds the working model of a database for migration building: tables with their projections,
 * temporary tables, transfers per target table, and controls. Tables are found by position and
 * name through an index table, and temporary tables are also found by name alone. Table merging
 * folds a source-side table into a target-side one, points the name index at the result, merges
 * columns and indexes, gives target-only non-nullable columns a default, and reshapes the merge
 * transfer. It then rewrites every stored SQL and source expression through processSql so that
 * references to merged tables and columns point at the survivors. Table groups are finally
 * re-keyed to the merged tables as well.
 */
package com._1c.dmf.internal.migrationbuilder.dbspace.impl;

import com._1c.dmf.internal.migrationbuilder.dbspace.DbPosition;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumnProjection;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbControl;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbIndex;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbObject;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTableProjection;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTransfer;
import com._1c.dmf.internal.migrationbuilder.dbspace.MergePair;
import com._1c.dmf.internal.migrationbuilder.dbspace.MergingMap;
import com._1c.dmf.internal.migrationbuilder.dbspace.TableMergePair;
import com._1c.dmf.internal.migrationbuilder.specialsql.DbColumnExpression;
import com._1c.dmf.internal.migrationbuilder.specialsql.DbTableReference;
import com._1c.dmf.internal.migrationbuilder.specialsql.SpecialCloneSqlVisitor;
import com._1c.dmf.migrationbuilder.MigrationBuilderException;
import com._1c.dmf.model.ControlStaticInfo;
import com._1c.dmf.model.migration.ResultMapping;
import com._1c.dmf.sourceframework.visitor.CloneSqlSourceVisitor;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.TableSource;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.operators.ColumnDefinition;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Table;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import java8.lang.Iterables;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class DbSpace implements IDbSpace {
    
    /**
     * Keeps insertion order, so processSql and getTables walk tables in the order they were added.
     */
    private LinkedHashSet<DbTable> tables = new LinkedHashSet<>();
    private Map<SqlIdentifier, IDbTable> temporaryTables = Maps.newHashMap();
    /**
     * Maps each (position, name) pair to its table; merge redirects the entries of a merged-away
     * table to the table that absorbed it.
     */
    private Table<DbPosition, SqlIdentifier, DbTable> tableByNameIndex = HashBasedTable.create();
    /**
     * Transfers are keyed by their target table, with several transfers allowed for one table,
     * kept in the order they were added.
     */
    private ListMultimap<DbTable, DbTransfer> transfers = ArrayListMultimap.create();
    private List<DbControl> controls = Lists.newArrayList();
    private Table<DbPosition, DbTable, List<DbTable>> tableGroups = HashBasedTable.create();

    @Override
    public Collection<IDbTable> getTables() {
        return Collections.<IDbTable> unmodifiableSet(tables);
    }

    @Override
    public Collection<IDbTable> getTemporaryTables() {
        // Returns the map's values view directly, without the read-only wrapper the other getters
        // use.
        return temporaryTables.values();
    }

    @Override
    public Collection<IDbControl> getControls() {
        return Collections.<IDbControl> unmodifiableList(controls);
    }

    @Override
    public Collection<IDbTransfer> getTransfers() {
        return Collections.<IDbTransfer> unmodifiableCollection(transfers.values());
    }

    @Override
    public Collection<IDbTransfer> getTransfers(IDbTable dbTable) {
        // Throws NoSuchElementException when the table does not belong to this space; a known
        // table with no transfers gives an empty collection.
        DbTable table = DbObject.findObject(tables, dbTable);
        return Collections.<IDbTransfer> unmodifiableCollection(transfers.get(table));
    }

    @Override
    @Nullable
    public IDbTable getTable(DbPosition dbPosition, SqlIdentifier name) {
        // Falls back to a temporary table by name whatever position was asked for, so a temporary
        // table is found even at SOURCE.
        IDbTable dbTable = tableByNameIndex.get(dbPosition, name);
        if (dbTable == null) {
            dbTable = temporaryTables.get(name);
        }
        return dbTable;
    }

    @Override
    public IDbTable addTable(DbPosition position, IDbTableProjection projection) {
        // A second table added with the same position and name replaces the earlier one in the
        // name index, but both stay in the table set.
        DbTable dbTable = new DbTable(position, projection, false);
        tables.add(dbTable);
        tableByNameIndex.put(position, projection.getName(), dbTable);
        return dbTable;
    }

    @Override
    public IDbTable addTemporaryTable(IDbTableProjection projection) {
        // Temporary tables always live at TARGET and are registered in three places: the table
        // set, the name index and the temporary map.
        DbTable dbTable = new DbTable(DbPosition.TARGET, projection, true);
        tables.add(dbTable);
        tableByNameIndex.put(DbPosition.TARGET, projection.getName(), dbTable);
        temporaryTables.put(projection.getName(), dbTable);
        return dbTable;
    }

    @Override
    public IDbControl addControl(boolean critical, ControlStaticInfo staticInfo, @Nullable ResultMapping resultMapping) {
        DbControl dbControl = new DbControl(critical, staticInfo, resultMapping);
        controls.add(dbControl);
        return dbControl;
    }

    @Override
    public IDbTransfer addTransfer(IDbTable targetTable) {
        // Used only to check that the table belongs to this space; the transfer itself is built
        // with the caller's table object.
        DbTable dbTable = DbObject.findObject(tables, targetTable);

        DbTransfer dbTransfer = new DbTransfer(targetTable);
        transfers.put(dbTable, dbTransfer);

        return dbTransfer;
    }

    @Override
    public void merge(final MergingMap<IDbTable, TableMergePair> mergingMap) {
        // These two maps collect old-to-new references across all merge pairs, and the visitor
        // below uses them to rewrite every stored expression in a single pass.
        final Map<IDbTable, DbTable> tableReplacementMap = Maps.newHashMap();
        final Map<IDbColumn, IDbColumn> columnReplacementMap = Maps.newHashMap();

        for (TableMergePair tablePair : mergingMap.getMergingPairs()) {
            // A source table that still has its own transfers cannot be merged, since those
            // transfers would be keyed by a table that no longer exists after the merge.
            if (!getTransfers(tablePair.getFromSource()).isEmpty()) {
                throw new MigrationBuilderException(IMessagesList.Messages.for_merging_table_must_not_have_transfers(tablePair.getFromSource()));
            }

            // Removes the source table from the table set and moves its projections into the
            // target table, which is returned as the merged table.
            DbTable mergedTable = DbObject.mergeDbObjects(tables, tablePair.getFromSource(), tablePair.getFromTarget());
            tableReplacementMap.put(tablePair.getFromSource(), mergedTable);
            // Iterates over a copy because put changes cell values while the loop runs. Entries
            // that named the source table, such as (SOURCE, its name), now point at the merged
            // table.
            for (Table.Cell<DbPosition, SqlIdentifier, DbTable> cell : Lists.newArrayList(tableByNameIndex.cellSet())) {
                if (cell.getValue().equals(tablePair.getFromSource())) {
                    tableByNameIndex.put(cell.getRowKey(), cell.getColumnKey(), mergedTable);
                }
            }

            for (MergePair<IDbColumn> columnsPair : tablePair.getColumnsMergingMap().getMergingPairs()) {
                mergedTable.mergeColumns(columnsPair.getFromSource(), columnsPair.getFromTarget());
                // Recorded so that column expressions that refer to the source column are
                // rewritten to the target column later.
                columnReplacementMap.put(columnsPair.getFromSource(), columnsPair.getFromTarget());
            }

            for (MergePair<IDbIndex> indexesPair : tablePair.getIndexesMergingMap().getMergingPairs()) {
                mergedTable.mergeIndexes(indexesPair.getFromSource(), indexesPair.getFromTarget());
            }

            // Provide a default for newly added non-nullable columns
            for (IDbColumn column : mergedTable.getColumns()) {
                // A column that exists only at target is new, so existing rows need a value. A NOT
                // NULL column without a default gets a typed NULL constant as its default;
                // nullable columns and columns that already have a default are left as they are.
                if (column.presentOnlyInTarget()) {
                    ColumnDefinition cd = column.onTarget().getColumnDefinition();
                    if (!cd.isNullable() && cd.getDefaultExpression() == null) {
                        column.onTarget().setColumnDefinition(
                                cd.withDefault(SqlExpressions.constant(cd.getSqlType(), null)));
                    }
                }
            }

            DbTransfer dbTransfer = (DbTransfer) tablePair.getDbTransfer();
            // Marks the transfer as working inside one table, using the pair's table reference.
            dbTransfer.setIntraTable(tablePair.getTableReference());
            // Remove the unnecessary from source to target transfer columns
            List<IDbColumn> columnToRemove = StreamSupport.stream(dbTransfer.getColumns()).
                    filter(IDbObject::presentInSource).
                    collect(Collectors.toList());
            Iterables.forEach(columnToRemove, dbTransfer::removeColumn);
        }

        // Retraverse all sql-expressions and update table references
        processSql(new SpecialCloneSqlVisitor() {
            @Override
            protected SqlExpression visitDbColumnExpression(TableSource visitedTableReference, IDbColumn dbColumn) {
                // Columns with no replacement entry keep their original column; only the table
                // reference around them is the newly visited one.
                return new DbColumnExpression((DbTableReference) visitedTableReference,
                        java8.util.Maps.getOrDefault(columnReplacementMap, dbColumn, dbColumn));
            }

            @Override
            protected TableSource visitDbTableReference(DbPosition position, IDbTable dbTable) {
                return new DbTableReference(position, tableReplacementMap.containsKey(dbTable) ?
                        tableReplacementMap.get(dbTable) :
                        dbTable);
            }
        });

        // Replace all invalid tables with references to merged objects
        Iterables.forEach(tableGroups.values(),
                tableGroup -> java8.util.Lists.replaceAll(tableGroup,
                        table -> java8.util.Maps.getOrDefault(tableReplacementMap, table, table)));

        // The table set is fixed before the loop runs, so each old key of a group is moved to its
        // replacement table once per position. A group already stored under the replacement key
        // would be overwritten.
        for (DbPosition position : DbPosition.values()) {
            for (IDbTable dbTable : tableReplacementMap.keySet()) {
                if (tableGroups.contains(position, dbTable)) {
                    List<DbTable> group = tableGroups.get(position, dbTable);
                    tableGroups.remove(position, dbTable);
                    tableGroups.put(position, tableReplacementMap.get(dbTable), group);
                }
            }
        }
    }

    @Override
    public void remove(IDbTransfer dbTransfer) {
        Preconditions.checkNotNull(dbTransfer, "dbTransfer must not be null");

        // Looks the transfer up by identity, not equals, and throws MigrationBuilderException when
        // this space does not hold that exact instance.
        DbTransfer transfer = StreamSupport.stream(transfers.values())
                .filter(tr -> tr == dbTransfer)
                .findAny()
                .orElseThrow(() -> new MigrationBuilderException(IMessagesList.Messages.db_space_has_no_db_transfer(dbTransfer)));
        // Removes only the entry under the transfer's own target table, so it depends on that
        // table matching the key the transfer was stored under.
        transfers.remove(transfer.getTargetTable(), transfer);
    }

    @Override
    public void processSql(SpecialCloneSqlVisitor sqlProcessor) {
        Preconditions.checkNotNull(sqlProcessor, "sqlProcessor must not be null");

        // Source-level expressions are visited through this wrapper, which delegates SQL parts to
        // the same visitor, so both kinds see one consistent rewrite.
        CloneSqlSourceVisitor sourceProcessor = new CloneSqlSourceVisitor(sqlProcessor);

        for (DbTable dbTable : tables) {
            for (IDbColumn dbColumn : dbTable.getColumns()) {
                for (IDbColumnProjection projection : dbColumn.getProjections()) {
                    projection.setColumnDefinition(sqlProcessor.visit(projection.getColumnDefinition()));
                }
            }
        }

        for (DbTransfer dbTransfer : transfers.values()) {
            dbTransfer.setRowSource(sourceProcessor.visit(dbTransfer.getRowSource()));
            // Optional parts are visited only when present, since the transfer holds no value for
            // them otherwise.
            if(dbTransfer.isIntraTable()) {
                dbTransfer.setUpdateTableReference((DbTableReference)sqlProcessor.visit(dbTransfer.getUpdateTableReference()));
            }
            if(dbTransfer.hasSqlRowSource()) {
                dbTransfer.setSqlRowSource(sqlProcessor.visit(dbTransfer.getSqlRowSource()));
            }
            // The filter is rewritten only when the transfer is filtered and its filter is held as
            // an SQL expression; a filter held in another form is left unchanged.
            if(dbTransfer.isFiltered() && dbTransfer.hasFilterSqlExpression()) {
                dbTransfer.setFilterExpression(sqlProcessor.visit(dbTransfer.getFilterExpression()));
            }
            for (IDbColumn dbColumn : dbTransfer.getColumns()) {
                if(dbTransfer.hasSqlExpression(dbColumn)) {
                    dbTransfer.setColumnSqlExpression(dbColumn, sqlProcessor.visit(dbTransfer.getColumnExpression(dbColumn)));
                }
                // Unlike the SQL expression above, the source expression of every column is always
                // visited, with no presence check.
                dbTransfer.setColumnSourceExpression(dbColumn, sourceProcessor.visit(dbTransfer.getColumnFunction(dbColumn)));
            }
        }

        for (DbControl control : controls) {
            // setControlSource rejects null, so every control must have its source set before
            // processSql runs.
            control.setControlSource(sourceProcessor.visit(control.getControlSource()));
        }
    }
}
