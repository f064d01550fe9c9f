/*
 * Types the generic record set for accumulation registers. The constructor builds the set's own
 * filter from the filter type in the set type's pack and the two layouts. It starts the records as
 * an empty array of the register's record entity type. The overridden getters only narrow the
 * types.
 */
package com.e1c.g5rt.appengine.accumulationregister.runtime;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordSetG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.runtime.G5RecordSet;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

/** The records of an accumulation register that its filter (the recorder) selects, written and loaded together. */
public final class AccumulationRegisterRecordSet extends G5RecordSet<AccumulationRegisterRecord>
{
    public AccumulationRegisterRecordSet(AccumulationRegisterRecordSetG5ProjectType type, IStructureLayoutEx keyLayout,
        IStructureLayoutEx mainFilterKeyLayout)
    {
        // The filter is always created here, never passed in, so each set has its own filter
        // object.
        super(type, new AccumulationRegisterRecordSetFilter(type.getTypePack().getRecordSetFilterType(), keyLayout,
            mainFilterKeyLayout), G5Array.initOf(type.getTypePack().getEntityType()));
    }

    @Override
    public AccumulationRegisterRecordSetFilter getFilter()
    {
        return (AccumulationRegisterRecordSetFilter) super.getFilter();
    }

    @Override
    public AccumulationRegisterRecordSetG5ProjectType getG5Type()
    {
        return (AccumulationRegisterRecordSetG5ProjectType) super.getG5Type();
    }
}
