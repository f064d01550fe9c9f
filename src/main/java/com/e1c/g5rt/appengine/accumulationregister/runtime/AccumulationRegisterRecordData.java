/*
 * Types the generic record data for accumulation registers; it adds nothing and passes the layout
 * and field values to the base.
 */
package com.e1c.g5rt.appengine.accumulationregister.runtime;

import com.e1c.g5rt.appengine.core.entity.runtime.G5RecordData;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

/** The data of an accumulation register's record, such as a record set's previous records. */
public final class AccumulationRegisterRecordData extends G5RecordData
{
    public AccumulationRegisterRecordData(IStructureLayoutEx layout, Object[] fieldValues)
    {
        super(layout, fieldValues);
    }
}
