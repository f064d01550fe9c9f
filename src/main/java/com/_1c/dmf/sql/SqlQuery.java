package com._1c.dmf.sql;

/**
 * Оператор, который возвращает строки.
 */
public abstract class SqlQuery extends SqlOperator {
    private static final long serialVersionUID = 1L;
}
