/*
 * Holds a table's columns and indexes as objects of the database space in insertion-ordered sets.
 * Adding an object checks that the table exists in the requested position, except for temporary
 * columns, which always go to the target. Lookup scans the columns by position and name, removal
 * finds the stored object through DbObject.findObject, and merging goes through
 * DbObject.mergeDbObjects and the internalMerge hook.
 */
package com._1c.dmf.internal.migrationbuilder.dbspace.impl;

import com._1c.dmf.internal.migrationbuilder.dbspace.DbPosition;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumnProjection;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbIndex;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbIndexProjection;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTableProjection;
import com._1c.dmf.sql.SqlIdentifier;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * A table with its columns and indexes; columns and indexes keep the order they were added in.
 */
public class DbTable extends DbObject<IDbTableProjection> implements IDbTable {
    private final boolean temporary;
    /**
     * LinkedHashSet keeps insertion order and ignores an object equal to one already present,
     * including when internalMerge combines two tables.
     */
    private final LinkedHashSet<DbColumn> columns = new LinkedHashSet<>();
    private final LinkedHashSet<DbIndex> indexes = new LinkedHashSet<>();

    public DbTable(DbPosition position, IDbTableProjection projection, boolean temporary) {
        super(position, projection);
        this.temporary = temporary;
    }

    @Override
    public boolean isTemporary() {
        return temporary;
    }

    @Override
    public List<IDbColumn> getColumns() {
        // Returns a copy: a snapshot that later adds and removes do not change, and that cannot be
        // used to modify the table.
        return ImmutableList.copyOf(columns);
    }

    @Override
    public List<IDbIndex> getIndexes() {
        return ImmutableList.copyOf(indexes);
    }

    @Override
    public IDbColumn addColumn(DbPosition position, IDbColumnProjection projection) {
        // Fails with IllegalArgumentException when presentIn(position) is false, for example when
        // adding a source column to a table that exists only in the target.
        Preconditions.checkArgument(presentIn(position), "Table %s must present in position %s", this, position);
        DbColumn column = new DbColumn(position, projection, false);
        columns.add(column);
        return column;
    }

    /**
     * A temporary column exists only in the target position.
     */
    @Override
    public IDbColumn addTemporaryColumn(IDbColumnProjection projection) {
        DbColumn column = new DbColumn(DbPosition.TARGET, projection, true);
        columns.add(column);
        return column;
    }

    @Nullable
    @Override
    public IDbColumn getColumn(DbPosition position, SqlIdentifier columnId) {
        for (DbColumn column : columns) {
            // presentIn is tested first, so projectOn is only called for a position the column
            // has; the first match in insertion order wins, and null means no column has that name
            // there.
            if (column.presentIn(position) && column.projectOn(position).getName().equals(columnId)) {
                return column;
            }
        }
        return null;
    }

    @Override
    public void removeColumn(IDbColumn column) {
        // The set holds DbColumn instances while callers pass an IDbColumn, so the stored object
        // is looked up through DbObject.findObject before removal.
        columns.remove(DbObject.findObject(columns, column));
    }

    @Override
    public IDbIndex addIndex(DbPosition position, IDbIndexProjection projection) {
        Preconditions.checkArgument(presentIn(position), "Table %s must present in position %s", this, position);
        DbIndex index = new DbIndex(position, projection);
        indexes.add(index);
        return index;
    }

    @Override
    public void removeIndex(IDbIndex dbIndex) {
        indexes.remove(DbObject.findObject(indexes, dbIndex));
    }

    /**
     * The source column becomes a projection of the target column.
     */
    public void mergeColumns(IDbColumn sourceColumn, IDbColumn targetColumn) {
        DbObject.mergeDbObjects(columns, sourceColumn, targetColumn);
    }

    public void mergeIndexes(IDbIndex sourceIndex, IDbIndex targetIndex) {
        DbObject.mergeDbObjects(indexes, sourceIndex, targetIndex);
    }

    /**
     * Columns and indexes of the merged table join this table's.
     */
    @Override
    protected void internalMerge(DbObject<IDbTableProjection> sourceDbObject) {
        // Because of the cast, only a DbTable can be merged in; any other implementation throws
        // ClassCastException.
        DbTable source = (DbTable) sourceDbObject;
        // The source's columns and indexes are appended after this table's own, keeping their
        // order.
        columns.addAll(source.columns);
        indexes.addAll(source.indexes);
    }
}
