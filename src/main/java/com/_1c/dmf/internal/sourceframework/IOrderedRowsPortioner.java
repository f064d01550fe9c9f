package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.common.collect.MixedStorage;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;

import java.util.Iterator;
import java.util.List;

/**
 * Reads a row set into a storage and cuts it into portions of rows to be sorted on their own.
 */
public interface IOrderedRowsPortioner
{
    /**
     * @return for each portion, the storage ids of its rows
     */
    Iterator<List<Long>> portion(MixedStorage<IRow> rowStorage, IRowSet rowSet);
}
