/*
 * Table projection that compares by name: two projections with equal names are equal and hash
 * alike, unlike column projections, which keep identity equality.
 */
package com._1c.dmf.internal.migrationbuilder.dbspace.impl;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTableProjection;
import com._1c.dmf.sql.SqlIdentifier;
import com.google.common.base.Preconditions;

public class DbTableProjection implements IDbTableProjection {
    private final SqlIdentifier name;

    public DbTableProjection(SqlIdentifier name) {
        // Equality, hashing and toString all depend on this name, so it must not be null.
        Preconditions.checkNotNull(name, "name must not be null");
        this.name = name;
    }

    @Override
    public SqlIdentifier getName() {
        return name;
    }

    @Override
    public String toString() {
        return name.toString();
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof DbTableProjection && name.equals(((DbTableProjection) o).name));
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
