/*
 * Writes a record set, with a flag that selects replace mode.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

public interface IRecordSetWriter<TRecord extends G5Record, TRecordSet extends G5RecordSet<TRecord>>
{
    void write(TRecordSet recordSet, boolean replace);
}
