/*
 * Three modes: automatic, forced or disabled use of a DMF source.
 */
package com.e1c.g5.treesql.execution

enum class TreeSqlDmfSourceUsage {
    AUTO,
    FORCE,
    DISABLE,
}
