/*
 * Cursor over query results: next advances to the row that the inherited ISqlRow read methods
 * address, and close throws no checked exception.
 */
package com._1c.dmf.sql;

/**
 * Результат запроса, читаемый строка за строкой; методы чтения {@link ISqlRow} относятся к текущей строке.
 */
public interface ISqlRowSet extends ISqlRow, AutoCloseable {

    /**
     * @return true, если удалось перейти к следующей строке
     */
    boolean next();

    @Override
    void close();
}
