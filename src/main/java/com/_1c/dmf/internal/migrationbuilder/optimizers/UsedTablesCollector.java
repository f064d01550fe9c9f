/*
 * Aggregator that answers true as soon as any table reference in the visited expression equals the
 * given table, combining the answers for each reference with OR from a start of FALSE.
 */
package com._1c.dmf.internal.migrationbuilder.optimizers;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.internal.migrationbuilder.specialsql.SpecialSqlAggregator;
import com._1c.dmf.sql.SqlExpression;

/**
 * Tells whether SQL of the database space refers to a table.
 */
public final class UsedTablesCollector extends SpecialSqlAggregator<Boolean> {
    private final IDbTable dbTable;

    private UsedTablesCollector(IDbTable dbTable) {
        super(Boolean.FALSE, (a, b) -> a || b);
        this.dbTable = dbTable;
    }

    /**
     * @return true if the expression refers to the table
     */
    public static boolean checkUsedTables(SqlExpression sqlExpression, IDbTable dbTable) {
        // Creates a new instance for each call, so no state carries over between checks.
        return new UsedTablesCollector(dbTable).visit(sqlExpression);
    }

    @Override
    protected Boolean visitDbTableReference(IDbTable table) {
        return dbTable.equals(table);
    }
}
