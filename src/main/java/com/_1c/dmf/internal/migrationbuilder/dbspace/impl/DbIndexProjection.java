/*
 * Describes one index as seen at a single database position: a fixed name, unique and clustered
 * flags, key columns and included columns. The flags and column lists are filled in after
 * construction through setters and add methods, and key columns can later be swapped in place with
 * replaceAllColumns. Equality is split in two: equalsExceptNames compares the shape of the index,
 * and equals adds the name on top of it.
 */
package com._1c.dmf.internal.migrationbuilder.dbspace.impl;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbIndexProjection;
import com._1c.dmf.sql.SqlIdentifier;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;

import java8.util.function.UnaryOperator;

public class DbIndexProjection implements IDbIndexProjection {
    /**
     * Only the name is fixed; flags and column lists change after construction, which also changes
     * equals and hashCode.
     */
    private final SqlIdentifier name;
    private boolean unique = false;
    private boolean clustered = false;
    private final List<IDbColumn> columns = Lists.newArrayList();
    private final List<IDbColumn>includedColumns = Lists.newArrayList();

    public DbIndexProjection(SqlIdentifier name) {
        Preconditions.checkNotNull(name, "name must not be null");
        this.name = name;
    }

    @Override
    public SqlIdentifier getName() {
        return name;
    }


    @Override
    public List<IDbColumn> getColumns() {
        // Returns an immutable snapshot, so columns added afterwards do not appear in a list
        // already handed out.
        return ImmutableList.copyOf(columns);
    }

    @Override
    public List<IDbColumn> getIncludedColumns() {
        return ImmutableList.copyOf(includedColumns);
    }

    @Override
    public boolean isUnique() {
        return unique;
    }

    @Override
    public boolean isClustered() {
        return clustered;
    }

    @Override
    public void setUnique(boolean unique) {
        this.unique = unique;
    }

    @Override
    public void setClustered(boolean clustered) {
        this.clustered = clustered;
    }

    @Override
    public void addAll(Collection<IDbColumn> columns) {
        Preconditions.checkNotNull(columns, "columns must not be null");
        this.columns.addAll(columns);
    }

    @Override
    public void add(IDbColumn column) {
        Preconditions.checkNotNull(column, "column must not be null");
        this.columns.add(column);
    }

    @Override
    public void addIncluded(IDbColumn column) {
        Preconditions.checkNotNull(column, "column must not be null");
        includedColumns.add(column);
    }

    @Override
    public void replaceAllColumns(UnaryOperator<IDbColumn> operator) {
        // Replaces each key column in place with the operator's result, keeping order and count;
        // included columns are left untouched.
        java8.util.Lists.replaceAll(columns, operator);
    }


    @Override
    public boolean equalsExceptNames(@Nullable IDbIndexProjection other) {
        // Compares only the flags and the ordered key columns. Name and included columns are
        // ignored, so two indexes on columns (a, b) with different names and different included
        // columns count as equal here, while (a, b) against (b, a) does not.
        return other != null &&
                unique == other.isUnique() &&
                clustered == other.isClustered() &&
                columns.equals(other.getColumns());
    }

    @Override
    public String toString() {
        return getName().toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this==o)
            return true;
        if (!(o instanceof DbIndexProjection))
            return false;
        DbIndexProjection that = (DbIndexProjection)o;
        // Included columns take no part in equality, and a DbIndexProjection never equals another
        // IDbIndexProjection implementation, even though equalsExceptNames would accept one.
        return name.equals(that.name) &&
                equalsExceptNames(that);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares: name, both flags and key columns. Changing
        // any of them after the object is placed in a hash-based collection changes its hash.
        int result = name.hashCode();
        result = 31 * result + (unique ? 1 : 0);
        result = 31 * result + (clustered ? 1 : 0);
        result = 31 * result + columns.hashCode();
        return result;
    }
}
