/*
 * Snapshot of existing database objects used to plan renames. Tables and views are keyed by name,
 * each index name maps to the set of tables that have it, and each table maps to its column names.
 * The varargs factory sorts object names by type and ignores types it does not index. Both
 * factories copy into immutable collections, so the snapshot does not change after creation.
 * Equality and hash code cover all three maps.
 */
package com._1c.dmf.internal.migrator.preparation;

import com._1c.dmf.internal.migrator.DbObjectName;
import com._1c.dmf.sql.SqlIdentifier;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.Multimap;

import java.util.Map;

public class DatabaseObjectCollection
{
    private final ImmutableMap<SqlIdentifier, DbObjectName> tablesAndViews;
    /**
     * Keyed by index name, with table names as values, because one index name can occur on several
     * tables.
     */
    private final ImmutableSetMultimap<SqlIdentifier, SqlIdentifier> indexes;
    private final ImmutableSetMultimap<SqlIdentifier, SqlIdentifier> columns;

    /**
     * Building the map throws IllegalArgumentException when two tables or views share a name.
     * Duplicate column or index entries are merged by the set multimap.
     */
    public static DatabaseObjectCollection databaseObjectCollection(DbObjectName... names)
    {
        ImmutableMap.Builder<SqlIdentifier, DbObjectName> tableAndViews = ImmutableMap.builder();
        ImmutableSetMultimap.Builder<SqlIdentifier, SqlIdentifier> indexes = ImmutableSetMultimap.builder();
        ImmutableSetMultimap.Builder<SqlIdentifier, SqlIdentifier> columns = ImmutableSetMultimap.builder();
        for (DbObjectName name : names)
        {
            switch (name.getType())
            {
            case TABLE:
            case VIEW:
                tableAndViews.put(name.getName(), name);
                break;

            case COLUMN:
                columns.put(name.getParentName(), name.getName());
                break;

            case INDEX:
                indexes.put(name.getName(), name.getParentName());
                break;

            // Other object types, such as constraints, are not tracked.
            default:
                // Do nothing
            }
        }
        return databaseObjectCollection(tableAndViews.build(), indexes.build(), columns.build());
    }

    public static DatabaseObjectCollection databaseObjectCollection(
            Map<SqlIdentifier, DbObjectName> tablesAndViews,
            Multimap<SqlIdentifier, SqlIdentifier> indexes,
            Multimap<SqlIdentifier, SqlIdentifier> columns)
    {
        return new DatabaseObjectCollection(ImmutableMap.copyOf(tablesAndViews),
                ImmutableSetMultimap.copyOf(indexes), ImmutableSetMultimap.copyOf(columns));
    }

    private DatabaseObjectCollection(
            ImmutableMap<SqlIdentifier, DbObjectName> tablesAndViews,
            ImmutableSetMultimap<SqlIdentifier, SqlIdentifier> indexes,
            ImmutableSetMultimap<SqlIdentifier, SqlIdentifier> columns)
    {
        this.tablesAndViews = tablesAndViews;
        this.indexes = indexes;
        this.columns = columns;
    }

    /**
     * Returns null when no table or view has this name.
     */
    @Nullable
    public DbObjectName getTableOrViewName(SqlIdentifier name)
    {
        return tablesAndViews.get(name);
    }

    /**
     * Returns an empty set, not null, when no table has an index with this name.
     */
    public ImmutableSet<SqlIdentifier> getTablesWithIndex(SqlIdentifier name)
    {
        return indexes.get(name);
    }

    /**
     * Returns an empty set for an unknown table.
     */
    ImmutableSet<SqlIdentifier> getColumnNames(SqlIdentifier tableName)
    {
        return columns.get(tableName);
    }

    @Override
    public boolean equals(Object value)
    {
        if (this == value)
        {
            return true;
        }
        if (!(value instanceof DatabaseObjectCollection))
        {
            return false;
        }

        DatabaseObjectCollection that = (DatabaseObjectCollection)value;

        if (!tablesAndViews.equals(that.tablesAndViews))
        {
            return false;
        }
        if (!indexes.equals(that.indexes))
        {
            return false;
        }
        return columns.equals(that.columns);
    }

    @Override
    public int hashCode()
    {
        // Combines the three collection hashes with factor 31, matching the fields compared in
        // equals.
        int result = tablesAndViews.hashCode();
        result = 31 * result + indexes.hashCode();
        result = 31 * result + columns.hashCode();
        return result;
    }
}
