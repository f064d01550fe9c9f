/*
 * Types the generic record set filter for accumulation registers. It keeps the main filter key
 * layout so it can build the recorder's key from the filter's own values.
 */
package com.e1c.g5rt.appengine.accumulationregister.runtime;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordSetFilterG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.runtime.G5RecordSetFilter;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

/** The filter of an accumulation register's record set: the recorder whose records the set holds. */
public final class AccumulationRegisterRecordSetFilter extends G5RecordSetFilter
{
    private final IStructureLayoutEx mainFilterKeyLayout;

    public AccumulationRegisterRecordSetFilter(AccumulationRegisterRecordSetFilterG5ProjectType type,
        IStructureLayoutEx keyLayout, IStructureLayoutEx mainFilterKeyLayout)
    {
        super(type, keyLayout);
        this.mainFilterKeyLayout = mainFilterKeyLayout;
    }

    @Override
    public AccumulationRegisterRecordSetFilterG5ProjectType getG5Type()
    {
        return (AccumulationRegisterRecordSetFilterG5ProjectType) super.getG5Type();
    }

    @Override
    public AccumulationRegisterMainFilterKey getMainFilterKey()
    {
        // Each key field except the empty-content one is read with this filter's getValue by its
        // English name, so the key reflects the filter values at call time.
        return AccumulationRegisterMainFilterKey.create(mainFilterKeyLayout, this::getValue);
    }
}
