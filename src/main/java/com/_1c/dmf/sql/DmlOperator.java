/*
 * Abstract base for data-changing operators; it adds only a serialization version to SqlOperator.
 */
package com._1c.dmf.sql;

/**
 * Оператор изменения данных.
 */
public abstract class DmlOperator extends SqlOperator {
    private static final long serialVersionUID = 1L;
}
