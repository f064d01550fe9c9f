/*
 * Walks rows forward: call next, then read the row through getRow, or through getDetachedRow to
 * keep it past the next move.
 */
package com._1c.dmf.source;

/**
 * Rows of an evaluated source, read one by one.
 */
public interface IRowSet extends IEntityWithColumns, AutoCloseable {

    /**
     * @return true if moved to the next row
     */
    boolean next();

    /**
     * @return the current row; valid until the next call of {@link #next()}
     */
    IRow getRow();

    /**
     * @return a copy of the current row that stays valid after {@link #next()}
     */
    IRow getDetachedRow();

    @Override
    void close();
}
