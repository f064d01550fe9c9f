/*
 * A column object of the database space, built for one position and projection, with a temporary
 * flag fixed at construction; DbTable passes false for ordinary columns and true for temporary
 * ones.
 */
package com._1c.dmf.internal.migrationbuilder.dbspace.impl;

import com._1c.dmf.internal.migrationbuilder.dbspace.DbPosition;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumnProjection;

public class DbColumn extends DbObject<IDbColumnProjection> implements IDbColumn {
    private final boolean temporary;

    public DbColumn(DbPosition position, IDbColumnProjection projection, boolean temporary) {
        super(position, projection);
        this.temporary = temporary;
    }

    @Override
    public boolean isTemporary() {
        return temporary;
    }
}
