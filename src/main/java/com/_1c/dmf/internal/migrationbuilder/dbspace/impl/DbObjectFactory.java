/*
 * Creates the concrete database-space objects behind their interfaces: a new empty space, and
 * table, column and index projections built from a name and, for columns, a definition and a
 * computed flag. Each method is a plain constructor call.
 */
package com._1c.dmf.internal.migrationbuilder.dbspace.impl;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumnProjection;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbIndexProjection;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbObjectFactory;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTableProjection;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.operators.ColumnDefinition;

public class DbObjectFactory implements IDbObjectFactory {
    @Override
    public IDbSpace createDbSpace() {
        // Each call returns a separate space; no state is shared between the spaces it creates.
        return new DbSpace();
    }

    @Override
    public IDbTableProjection createDbTable(SqlIdentifier name) {
        return new DbTableProjection(name);
    }

    @Override
    public IDbColumnProjection createDbColumn(SqlIdentifier name, ColumnDefinition columnDefinition, boolean computed) {
        return new DbColumnProjection(name, columnDefinition, computed);
    }

    @Override
    public IDbIndexProjection createDbIndex(SqlIdentifier name) {
        return new DbIndexProjection(name);
    }
}
