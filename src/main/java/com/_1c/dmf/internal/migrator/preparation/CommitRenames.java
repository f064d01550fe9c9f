/*
 * Turns a commit's rename operations into SQL rename operators. Where a rename target name is
 * still held by an existing table, view, column or index, the holder is first moved to a temporary
 * name. The builder takes operations in order and checks each one against a fixed snapshot of
 * existing objects and the renames already recorded. build returns the temporary renames, the
 * model renames and a map from each table's name before the commit to its name after it. The
 * temporary renames must run before the model renames so the target names are free.
 */
package com._1c.dmf.internal.migrator.preparation;

import com._1c.dmf.internal.migrator.DbObjectName;
import com._1c.dmf.migrator.InvalidMigrationModelException;
import com._1c.dmf.model.migration.Commit;
import com._1c.dmf.sql.DbObjectType;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.operators.RenameOperator;
import com._1c.dmf.sql.operators.SqlOperators;
import com.e1c.annotations.Nullable;
import com.google.common.base.Joiner;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.lang.Iterables;

/**
 * CommitRenames contains all renames operations for current commit and uniquely maps
 * table name before current commit to table name after commit.
 */
class CommitRenames
{
    /**
     * Renames that move conflicting existing objects to names from TemporaryNamesManager.
     */
    private final ImmutableList<RenameOperator> temporaryRenames;
    /**
     * One operator per rename operation, in input order, whatever the object type.
     */
    private final ImmutableList<RenameOperator> fromModelRenames;
    /**
     * Maps table names before the commit to their names after it, including tables parked under
     * temporary names.
     */
    private final TableCommitMap tableCommitMap;

    public static CommitRenamesBuilder builder(DatabaseObjectCollection existingObjects)
    {
        return new CommitRenamesBuilder(existingObjects);
    }

    private CommitRenames(ImmutableList<RenameOperator> temporaryRenames,
            ImmutableList<RenameOperator> fromModelRenames, TableCommitMap tableCommitMap)
    {
        this.temporaryRenames = temporaryRenames;
        this.fromModelRenames = fromModelRenames;
        this.tableCommitMap = tableCommitMap;
    }

    public ImmutableList<RenameOperator> getTemporaryRenames()
    {
        return temporaryRenames;
    }

    public ImmutableList<RenameOperator> getFromModelRenames()
    {
        return fromModelRenames;
    }

    public TableCommitMap getTableCommitMap()
    {
        return tableCommitMap;
    }

    /**
     * Mutable and order-sensitive: each add is judged against the renames recorded by earlier
     * adds.
     */
    static class CommitRenamesBuilder
    {
        private final DatabaseObjectCollection existingObjects;
        private final TemporaryNamesManager temporaryNamesManager;

        /**
         * Keyed by the new table name, with the old name as value. Recording a second rename of
         * the same old table under a different new name makes HashBiMap.put throw
         * IllegalArgumentException.
         */
        private final BiMap<SqlIdentifier, SqlIdentifier> renamedTables = HashBiMap.create();
        /**
         * Keyed by the parent table name as given in the operation, that is the table's name after
         * the commit, with old column names as values; renamedIndexes follows the same layout.
         */
        private final Multimap<SqlIdentifier, SqlIdentifier> renamedColumns = HashMultimap.create();
        private final Multimap<SqlIdentifier, SqlIdentifier> renamedIndexes = HashMultimap.create();
        /**
         * Existing table name mapped to the temporary name it was moved to.
         */
        private final Map<SqlIdentifier, SqlIdentifier> temporaryRenamedTables = Maps.newHashMap();
        private final ImmutableList.Builder<RenameOperator> temporaryRenames = ImmutableList.builder();
        private final ImmutableList.Builder<RenameOperator> fromModelRenames = ImmutableList.builder();

        private CommitRenamesBuilder(DatabaseObjectCollection existingObjects)
        {
            this.existingObjects = existingObjects;
            this.temporaryNamesManager = new TemporaryNamesManager(existingObjects);
        }

        /**
         * Merges old-to-new model renames with existing-to-temporary renames. Example: with
         * existing table B and operation A to B, the map is A to B and B to tmp. If a key were in
         * both maps, ImmutableMap.Builder.build would throw IllegalArgumentException.
         */
        public CommitRenames build()
        {
            ImmutableMap.Builder<SqlIdentifier, SqlIdentifier> tableCommitMapBuilder = ImmutableMap.builder();
            tableCommitMapBuilder.putAll(renamedTables.inverse());
            tableCommitMapBuilder.putAll(temporaryRenamedTables);
            return new CommitRenames(temporaryRenames.build(), fromModelRenames.build(),
                    TableCommitMap.tableCommitMap(tableCommitMapBuilder.build()));
        }

        public CommitRenamesBuilder addAll(List<Commit.RenameOperation> renameOperations)
        {
            Iterables.forEach(renameOperations, this::add);
            return this;
        }

        /**
         * The conflict check runs before the operation is recorded, so the check never sees the
         * current operation. Types other than table, column and index only get a model rename.
         */
        public CommitRenamesBuilder add(Commit.RenameOperation ro)
        {
            if (ro.getDbObjectType().equals(DbObjectType.TABLE))
            {
                addTemporaryTableRenameIfNeeded(ro.getOldName(), ro.getNewName());
                renamedTables.put(ro.getNewName(), ro.getOldName());
            }
            else if (ro.getDbObjectType().equals(DbObjectType.COLUMN))
            {
                addTemporaryColumnRenameIfNeeded(ro.getParentName(), ro.getOldName(), ro.getNewName());
                renamedColumns.put(ro.getParentName(), ro.getOldName());
            }
            else if (ro.getDbObjectType().equals(DbObjectType.INDEX))
            {
                addTemporaryIndexRenameIfNeeded(ro.getParentName(), ro.getOldName(), ro.getNewName());
                renamedIndexes.put(ro.getParentName(), ro.getOldName());
            }
            fromModelRenames.add(SqlOperators.rename(ro.getDbObjectType(), ro.getParentName(), ro.getOldName(),
                    ro.getNewName()));
            return this;
        }

        /**
         * A table rename is rejected if a column or index under oldName was renamed earlier. The
         * existing holder of newName is skipped when an earlier operation already renamed it away,
         * because renamedTables values are old names. Example: with existing A and B, first B to C
         * and then A to B, no temporary rename is added. The holder keeps its own type, so a view
         * is moved as a view.
         */
        private void addTemporaryTableRenameIfNeeded(
                SqlIdentifier oldName, SqlIdentifier newName)
        {
            if (renamedColumns.containsKey(oldName)) {
                throw new InvalidMigrationModelException(IMessagesList.Messages.columns_was_renamed_before_table(
                        Joiner.on(", ").join(renamedColumns.get(oldName)), oldName));
            }
            if (renamedIndexes.containsKey(oldName)) {
                throw new InvalidMigrationModelException(IMessagesList.Messages.indexes_was_renamed_before_table(
                        Joiner.on(", ").join(renamedIndexes.get(oldName)), oldName));
            }
            if (renamedTables.containsValue(newName))
            {
                // The table is already renamed and temporary renames no needed.
                return;
            }
            DbObjectName existingTable = existingObjects.getTableOrViewName(newName);
            if (existingTable == null)
            {
                // In current state there is no table.
                return;
            }
            SqlIdentifier tempName = temporaryNamesManager.getNextTempTableName();
            temporaryRenames.add(
                    SqlOperators.rename(existingTable.getType(), existingTable.getName(), tempName));
            temporaryRenamedTables.put(existingTable.getName(), tempName);
        }

        /**
         * tableName is mapped back through renamedTables to the table's existing name. A temporary
         * move is needed when that table has a column named newName and no earlier operation
         * renamed that column away. Example: T renamed to U, then U.a renamed to b, where T
         * already has b: column b of T is moved to a temporary name. The rename targets the table
         * under its temporary name when the table was parked, because temporary renames run before
         * model renames.
         */
        private void addTemporaryColumnRenameIfNeeded(SqlIdentifier tableName,
                SqlIdentifier oldName, SqlIdentifier newName)
        {
            SqlIdentifier oldTableName = java8.util.Maps.getOrDefault(renamedTables, tableName, tableName);
            if (existingObjects.getColumnNames(oldTableName).contains(newName) &&
                    !renamedColumns.get(tableName).contains(newName))
            {
                temporaryRenames.add(
                        SqlOperators.rename(DbObjectType.COLUMN,
                                java8.util.Maps.getOrDefault(temporaryRenamedTables, oldTableName, oldTableName),
                                newName,
                                temporaryNamesManager.getNextTempColumnName(oldTableName)));
            }
        }

        /**
         * Adds a temporary rename of the conflicting index only when getTableFromTempRenameIndex
         * finds a table that holds it.
         */
        private void addTemporaryIndexRenameIfNeeded(SqlIdentifier tableName,
                SqlIdentifier oldName, SqlIdentifier newName)
        {
            SqlIdentifier tableForRenameIndex = getTableFromTempRenameIndex(tableName, newName);
            if (tableForRenameIndex != null)
            {
                temporaryRenames.add(
                        SqlOperators.rename(DbObjectType.INDEX,
                                tableForRenameIndex,
                                newName,
                                temporaryNamesManager.getNextTempIndexName()));
            }
        }

        /**
         * Returns the table, under its name at the time temporary renames run, whose existing
         * index named newName must be moved; it returns null if there is none. When several tables
         * have such an index, only the operation's own table, mapped to its old name, is
         * considered. When exactly one table has it, that table is used, and its name is mapped
         * through renamedTables.inverse() to look up renamedIndexes. When no table has it, the
         * result is null.
         */
        @Nullable
        private SqlIdentifier getTableFromTempRenameIndex(SqlIdentifier tableName, SqlIdentifier newName)
        {
            SqlIdentifier result = null;
            Set<SqlIdentifier> tables = existingObjects.getTablesWithIndex(newName);
            if (tables.size() > 1)
            {
                SqlIdentifier oldTableName = java8.util.Maps.getOrDefault(renamedTables, tableName, tableName);
                if (tables.contains(oldTableName) &&
                        !renamedIndexes.get(tableName).contains(newName))
                {
                    result = oldTableName;
                }
            }
            else if (tables.size() == 1)
            {
                SqlIdentifier oldTableName = com.google.common.collect.Iterables.getOnlyElement(tables);
                if (!renamedIndexes.get(
                        java8.util.Maps.getOrDefault(renamedTables.inverse(), oldTableName, oldTableName))
                        .contains(newName))
                {
                    result = oldTableName;
                }
            }
            // Gives the temporary name when the table itself was parked.
            return result == null ? null :
                    java8.util.Maps.getOrDefault(temporaryRenamedTables, result, result);
        }
    }
}
