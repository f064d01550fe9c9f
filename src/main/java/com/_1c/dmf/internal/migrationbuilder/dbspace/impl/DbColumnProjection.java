/*
 * Holds a column's name, its current definition and a computed flag. The name and the flag are
 * fixed, the definition can be replaced through setColumnDefinition, and null is rejected both at
 * construction and when set.
 */
package com._1c.dmf.internal.migrationbuilder.dbspace.impl;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumnProjection;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.operators.ColumnDefinition;
import com.google.common.base.Preconditions;

/**
 * Column definitions change while the space is processed, so a column projection is identified by itself.
 */
public class DbColumnProjection implements IDbColumnProjection {
    private final SqlIdentifier name;
    private final boolean computed;
    /**
     * The only mutable field; a replaced definition is seen by everything holding this projection.
     */
    private ColumnDefinition columnDefinition;

    public DbColumnProjection(SqlIdentifier name, ColumnDefinition columnDefinition, boolean computed) {
        Preconditions.checkNotNull(name, "name must not be null");
        Preconditions.checkNotNull(columnDefinition, "columnDefinition must not be null");
        this.name = name;
        this.columnDefinition = columnDefinition;
        this.computed = computed;
    }

    @Override
    public SqlIdentifier getName() {
        return name;
    }

    @Override
    public ColumnDefinition getColumnDefinition() {
        return columnDefinition;
    }

    @Override
    public void setColumnDefinition(ColumnDefinition columnDefinition) {
        Preconditions.checkNotNull(columnDefinition, "columnDefinition must not be null");
        this.columnDefinition = columnDefinition;
    }

    @Override
    public boolean isComputed() {
        return computed;
    }

    /**
     * Shows only the name, so two distinct projections with the same name print alike.
     */
    @Override
    public String toString() {
        return name.toString();
    }
}
