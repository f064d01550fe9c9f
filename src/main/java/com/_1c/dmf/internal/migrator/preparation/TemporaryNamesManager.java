/*
 * Generates temporary table, column and index names as a prefix plus an increasing counter,
 * skipping names that existingObjects already reports as taken. Each kind of name has its own
 * counter kept across calls, so one instance never hands out the same name twice. Names are
 * checked only against existingObjects, not against names already returned.
 */
package com._1c.dmf.internal.migrator.preparation;

import com._1c.dmf.sql.SqlIdentifier;

import java8.util.function.Predicate;

/**
 * Worst possible nominator
 */
class TemporaryNamesManager {
    private static final String TEMP_TABLE_NAME_PREFIX = "TempTableNameOnCommit";
    private static final String TEMP_COLUMN_NAME_PREFIX = "TempColumnNameOnCommit";
    private static final String TEMP_INDEX_NAME_PREFIX = "TempIndexNameOnCommit";
    private final DatabaseObjectCollection existingObjects;
    /**
     * Counters start at 0, so the first candidate suffix is _1.
     */
    private int tableCounter = 0;
    private int columnCounter = 0;
    private int indexCounter = 0;

    TemporaryNamesManager(DatabaseObjectCollection existingObjects) {
        this.existingObjects = existingObjects;
    }

    public SqlIdentifier getNextTempTableName() {
        tableCounter = getNextCounter(tableCounter, TEMP_TABLE_NAME_PREFIX,
                name -> existingObjects.getTableOrViewName(name) == null);
        return getSqlIdentifier(TEMP_TABLE_NAME_PREFIX, tableCounter);
    }

    /**
     * The column counter is shared across all tables, so suffixes keep rising even when the table
     * changes.
     */
    public SqlIdentifier getNextTempColumnName(SqlIdentifier tableName) {
        columnCounter = getNextCounter(columnCounter, TEMP_COLUMN_NAME_PREFIX,
                name -> !existingObjects.getColumnNames(tableName)
                        .contains(name));
        return getSqlIdentifier(TEMP_COLUMN_NAME_PREFIX, columnCounter);
    }

    public SqlIdentifier getNextTempIndexName() {
        indexCounter = getNextCounter(indexCounter, TEMP_INDEX_NAME_PREFIX,
                name -> existingObjects.getTablesWithIndex(name)
                        .isEmpty());
        return getSqlIdentifier(TEMP_INDEX_NAME_PREFIX, indexCounter);
    }

    /**
     * The counter always advances at least once and then keeps advancing while the candidate is
     * taken. Example: counter 0 with TempTableNameOnCommit_1 existing tries _2 and returns 2 if
     * that name is free.
     */
    private int getNextCounter(int counter, String prefix, Predicate<SqlIdentifier> check) {
        do {
            counter++;
        } while (!check
                .test(getSqlIdentifier(prefix, counter)));
        return counter;
    }

    private SqlIdentifier getSqlIdentifier(String prefix, int counter) {
        return SqlIdentifier.name(prefix + "_" + counter);
    }
}
