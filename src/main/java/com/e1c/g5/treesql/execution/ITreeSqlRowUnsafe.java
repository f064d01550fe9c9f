package com.e1c.g5.treesql.execution;

/**
 * Direct access to the values of a result row, without copying.
 */
public interface ITreeSqlRowUnsafe {

    /**
     * The backing array of the row itself: a write to it changes the row.
     */
    Object[] getValues();
}
