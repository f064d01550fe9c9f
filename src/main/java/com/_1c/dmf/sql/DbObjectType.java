/*
 * Lists five kinds of database object: table, column, index, view and constraint.
 */
package com._1c.dmf.sql;

/**
 * Вид объекта базы данных.
 */
public enum DbObjectType {
    TABLE,
    COLUMN,
    INDEX,
    VIEW,
    CONSTRAINT
}
