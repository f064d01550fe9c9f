/*
 * Abstract base for schema-changing operators; it adds only a serialization version to
 * SqlOperator.
 */
package com._1c.dmf.sql;

/**
 * Оператор изменения схемы базы данных.
 */
public abstract class DdlOperator extends SqlOperator {
    private static final long serialVersionUID = 1L;
}
