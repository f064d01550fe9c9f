package com.e1c.g5rt.appengine.accumulationregister.runtime;

import com.e1c.g5rt.appengine.core.entity.runtime.IRecordSetCallbacks;

/** The handlers of an accumulation register's record set's events (its module's BeforeWrite, AfterWrite). */
public interface IAccumulationRegisterRecordSetCallbacks extends IRecordSetCallbacks<AccumulationRegisterRecord,
    AccumulationRegisterRecordSet, AccumulationRegisterRecordData, AccumulationRegisterRecordSetData>
{
}
