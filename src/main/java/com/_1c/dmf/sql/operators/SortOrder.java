/*
 * Two sort directions, ascending and descending, with no further state.
 */
package com._1c.dmf.sql.operators;

/**
 * Направление сортировки.
 */
public enum SortOrder {
    ASC,
    DESC
}
