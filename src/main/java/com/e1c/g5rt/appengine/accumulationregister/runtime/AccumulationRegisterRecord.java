/*
 * Types the shared recorder-subordinated record for accumulation registers. It also keeps the main
 * filter key layout, which the base constructor does not take. reference casts the base's record
 * key. getMainFilterKey builds a new key from the record's current property values on every call,
 * so the key follows later changes to the recorder.
 */
package com.e1c.g5rt.appengine.accumulationregister.runtime;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties;
import com.e1c.g5rt.appengine.core.entity.runtime.G5RecorderSubordinatedRecord;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.appengine.core.entity.runtime.IValueDigestComputer;

/**
 * A record of an accumulation register: its recorder, its index among the recorder's records, its period and its
 * dimensions and resources; the recorder and the index are its key.
 */
public final class AccumulationRegisterRecord extends G5RecorderSubordinatedRecord
{
    /**
     * Used only to build main filter keys; the base receives the record, record key and
     * permissions layouts.
     */
    private final IStructureLayoutEx mainFilterKeyLayout;

    public AccumulationRegisterRecord(IStructureLayoutEx layout, IStructureLayoutEx recordKeyLayout,
        IStructureLayoutEx permissionsComputeDataLayout, IStructureLayoutEx mainFilterKeyLayout, Object[] fieldValues,
        IEntityProperties metadata, IValueDigestComputer digestComputer)
    {
        super(layout, recordKeyLayout, permissionsComputeDataLayout, fieldValues, metadata, digestComputer);
        this.mainFilterKeyLayout = mainFilterKeyLayout;
    }

    @Override
    public AccumulationRegisterRecordG5ProjectType getG5Type()
    {
        return (AccumulationRegisterRecordG5ProjectType) super.getG5Type();
    }

    @Override
    public AccumulationRegisterRecordKey reference()
    {
        return (AccumulationRegisterRecordKey) getRecordKey();
    }

    /** The key of the records of the same recorder. */
    public AccumulationRegisterMainFilterKey getMainFilterKey()
    {
        // Each key field except the empty-content one is read from the record's properties by its
        // English name.
        return AccumulationRegisterMainFilterKey.create(mainFilterKeyLayout, name -> getPropertyValue(name));
    }
}
