/*
 * Request-scoped helper that registers a data change for exchange plans. It asks the runtime
 * service for a change recorder for the given type pack and parameters, gives that recorder the
 * data key, and then registers the changes.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan;

import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.struct.G5Structure;

import javax.inject.Inject;

@RequestScope
public final class DataExchangeSupport
{
    public final IExchangePlanRuntimeService exchangePlanRuntimeService;

    @Inject
    public DataExchangeSupport(IExchangePlanRuntimeService exchangePlanRuntimeService)
    {
        this.exchangePlanRuntimeService = exchangePlanRuntimeService;
    }

    public void registerChangesIfRequired(IEntityTypePackBase elementTypePack,
                                          IDataExchangeParameters dataExchangeParameters,
                                          G5Structure dataKey)
    {
        IDataChangeRecorder dataChangeRecorder = exchangePlanRuntimeService
                .createDataChangeRecorderIfRequired(elementTypePack, dataExchangeParameters);
        // A null recorder means registration is not required, so the call does nothing at all.
        if (dataChangeRecorder != null)
        {
            // The key is added first, so it is already present when registerChanges runs.
            dataChangeRecorder.addDataKey(dataKey);
            dataChangeRecorder.registerChanges();
        }
    }
}
