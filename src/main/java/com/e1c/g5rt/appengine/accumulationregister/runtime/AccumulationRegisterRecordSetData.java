/*
 * Packs a record set's filter items and records into the set data type. The filter items are
 * wrapped in a FilterData that uses the filter data type from the pack and the same key layout.
 */
package com.e1c.g5rt.appengine.accumulationregister.runtime;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordSetDataG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordSetFilterDataG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.runtime.G5RecordSetData;
import com.e1c.g5rt.appengine.core.entity.runtime.G5RecordSetFilterData;
import com.e1c.g5rt.appengine.core.entity.runtime.G5RecordSetFilterItemData;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

import java.util.List;

/** The data of an accumulation register's record set: its filter's items and its records, as a write handler gets them. */
public final class AccumulationRegisterRecordSetData extends G5RecordSetData<AccumulationRegisterRecordData>
{
    public AccumulationRegisterRecordSetData(AccumulationRegisterRecordSetDataG5ProjectType type,
        IStructureLayoutEx keyLayout, IG5ReadableArray<AccumulationRegisterRecordData> records,
        List<G5RecordSetFilterItemData> filterItems)
    {
        // The filter data's type comes from the set data type's pack, so callers pass only the
        // items and the records.
        super(type, new FilterData(type.getTypePack().getRecordSetFilterDataType(), keyLayout, filterItems), records);
    }

    /** The data of the record set's filter. */
    public static final class FilterData extends G5RecordSetFilterData
    {
        /**
         * Package-private, so only this package builds filter data, through the outer constructor.
         */
        FilterData(AccumulationRegisterRecordSetFilterDataG5ProjectType type, IStructureLayoutEx keyLayout,
            List<G5RecordSetFilterItemData> items)
        {
            super(type, keyLayout, items);
        }
    }
}
