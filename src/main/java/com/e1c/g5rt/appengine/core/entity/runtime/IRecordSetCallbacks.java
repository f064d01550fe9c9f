package com.e1c.g5rt.appengine.core.entity.runtime;

import java.util.function.Supplier;

public interface IRecordSetCallbacks<TRecord extends G5Record, TRecordSet extends G5RecordSet<TRecord>,
            TRecordData extends G5RecordData, TRecordSetData extends G5RecordSetData<TRecordData>>
{
    /*
     * Called before a record set is written.
     * A supplier for old data is provided.
     */
    public void beforeWrite(TRecordSet recordSet, Supplier<TRecordSetData> oldDataSupplier,
            boolean replace, WriteParameters writeParameters);

    /*
     * Called after a record set is written.
     * A supplier for old data is provided.
     */
    public void afterWrite(TRecordSet recordSet, Supplier<TRecordSetData> oldDataSupplier,
            boolean replace, WriteParameters writeParameters);
}
