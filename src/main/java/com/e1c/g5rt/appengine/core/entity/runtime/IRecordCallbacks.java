package com.e1c.g5rt.appengine.core.entity.runtime;

/**
 * Only fill and copy hooks. Write hooks for records live in IRecordSetCallbacks, because records
 * are written through record sets.
 */
public interface IRecordCallbacks<TRecord extends G5Record, TRecordData extends G5RecordData>
{
    /*
     * Called when a record is read from data layer
     */
    public void onFill(TRecord record);

    /*
     * Called when a copy of this record is made
     */
    public void onCreateCopy(TRecord record, TRecordData recordData);
}
