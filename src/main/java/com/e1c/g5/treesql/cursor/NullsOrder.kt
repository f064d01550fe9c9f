/*
 * Only two placements: nulls before all non-null values, or after them.
 */
package com.e1c.g5.treesql.cursor

/**
 * Where a DBMS places nulls in an ascending order.
 */
enum class NullsOrder {
    First,
    Last,
}
